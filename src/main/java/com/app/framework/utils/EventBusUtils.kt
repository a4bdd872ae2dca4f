package com.app.framework.utils

import org.greenrobot.eventbus.EventBus

/**
 * 类描述：EventBus 工具类
 */

object EventBusUtils {

    /**
     * 发送EventBus事件
     *
     * @param any
     */
    fun post(any: Any) {
        EventBus.getDefault().post(any)
    }
}
