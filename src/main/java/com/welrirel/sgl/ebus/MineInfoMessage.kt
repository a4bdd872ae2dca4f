package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.welrirel.sgl.net.bean.MineInfo

/**
 * The user's info, fresh from the server.
 */
class MineInfoMessage(info: MineInfo?) : EventBusMessage<MineInfo>(info)
