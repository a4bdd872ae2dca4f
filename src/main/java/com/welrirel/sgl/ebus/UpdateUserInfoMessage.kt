package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage

/**
 * Asks for the user's info to be reloaded and shown.
 */
class UpdateUserInfoMessage : EventBusMessage<Any>(null)
