package stat.base

import com.synolia.stat.base.BehaviorStatistics

/**
 * 事件上报结果回调
 */
interface IEventListener : BehaviorStatistics
