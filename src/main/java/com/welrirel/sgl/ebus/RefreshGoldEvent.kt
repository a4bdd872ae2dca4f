package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage

/**
 * The gold has changed: the screens that show it reload it.
 */
class RefreshGoldEvent : EventBusMessage<Any>(null)
