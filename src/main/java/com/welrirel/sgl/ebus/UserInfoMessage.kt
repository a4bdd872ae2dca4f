/*
 * Passes a nullable MineInfo to EventBusMessage and adds nothing else.
 */
package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.welrirel.sgl.net.bean.MineInfo

class UserInfoMessage(msg: MineInfo?) : EventBusMessage<MineInfo>(msg){

}
