package stat.api

import stat.base.IEventListener

/**
 * 行为统计接口
 */
interface BehaviorStatistics {

    /** 无状态的事件 */
    fun requestEventAction(key: Int, value: String?, listener: com.synolia.stat.base.BehaviorStatistics?)

    /** 自定义带状态事件；timeType 0 开始一次计时 */
    fun requestWZEventDetails(eventId: String, timeType: Int, params: Map<String, Any>, listener: IEventListener)

    /** 自定义无状态事件 */
    fun requestWZEventAction(eventId: String, params: Map<String, Any>, listener: IEventListener)
}
