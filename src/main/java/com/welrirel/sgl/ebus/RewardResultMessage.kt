package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage

/**
 * A reward request has ended (either way).
 */
class RewardResultMessage : EventBusMessage<Any>(null)
