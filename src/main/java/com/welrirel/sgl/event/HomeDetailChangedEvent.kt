package com.welrirel.sgl.event

import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.welrirel.sgl.net.bean.HomeDetailBean

/**
 * The home detail (reward switch, max gold) has been reloaded.
 */
class HomeDetailChangedEvent(bean: HomeDetailBean) : EventBusMessage<HomeDetailBean>(bean)
