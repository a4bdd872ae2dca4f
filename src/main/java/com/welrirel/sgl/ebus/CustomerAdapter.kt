package com.welrirel.sgl.ebus

import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.welrirel.sgl.net.bean.CustomerBean

/**
 * The customer rows, posted when the withdrawal screen has loaded them.
 */
class CustomerAdapter(list: List<CustomerBean>) : EventBusMessage<List<CustomerBean>>(list)
