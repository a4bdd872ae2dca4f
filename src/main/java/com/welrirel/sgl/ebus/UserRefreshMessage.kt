package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage

/**
 * The user has changed (signed in, rewarded): reload what shows the user.
 */
class UserRefreshMessage : EventBusMessage<Any>(null)
