/*
 * Wraps a nullable HomeDetailBean in EventBusMessage, typed so that null is accepted.
 */
package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.welrirel.sgl.net.bean.HomeDetailBean

class DetailSuccessEvent(message: HomeDetailBean?) : EventBusMessage<HomeDetailBean?>(message) {
}
