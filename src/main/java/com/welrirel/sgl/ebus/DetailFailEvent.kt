/*
 * Wraps a nullable String payload in EventBusMessage, so a null message is allowed.
 */
package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage

class DetailFailEvent(message: String?) : EventBusMessage<String?>(message) {
}
