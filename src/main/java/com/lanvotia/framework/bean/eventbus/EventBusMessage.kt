package com.lanvotia.framework.bean.eventbus

/**
 * Base of the events posted on EventBus; [message] is the event's payload.
 */
open class EventBusMessage<T>(var message: T?)
