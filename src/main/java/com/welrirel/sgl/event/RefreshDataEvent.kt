package com.welrirel.sgl.event

import com.lanvotia.framework.bean.eventbus.EventBusMessage

/**
 * Asks the main screen to reload the user's data.
 */
class RefreshDataEvent : EventBusMessage<Any>(null)
