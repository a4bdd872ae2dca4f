package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage

/**
 * The floating red bags' state has changed.
 */
class RefreshStateEvent : EventBusMessage<Any>(null)
