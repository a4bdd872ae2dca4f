package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.welrirel.sgl.net.bean.CustomerBean

/**
 * The customer rows for the red group screen.
 */
class CustomerMessage(list: List<CustomerBean>) : EventBusMessage<List<CustomerBean>>(list)
