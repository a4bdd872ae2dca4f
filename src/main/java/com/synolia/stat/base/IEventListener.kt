package com.synolia.stat.base

/**
 * 事件上报结果回调
 */
interface IEventListener : BehaviorStatistics
