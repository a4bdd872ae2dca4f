package com.welrirel.sgl.event

import com.lanvotia.framework.bean.eventbus.EventBusMessage

/**
 * Asks the main screen to reload the home detail.
 */
class RefreshHomeDetailEvent : EventBusMessage<Any>(null)
