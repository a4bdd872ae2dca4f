/*
 * Wraps an Int payload in EventBusMessage, adding no members of its own.
 */
package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage

class BackMainMessage(msg: Int) :EventBusMessage<Int>(msg){


}
