/*
 * Loads feed ads from an ad SDK and places them into containers supplied by the caller. Each
 * request is first checked against a daily limit, the ad status and login-risk flags. loadAd
 * queues one Task for each empty container and starts one SDK request sized to that queue. The
 * load listener hands cached ads to the queued tasks in order, records the ones shown, and
 * requests again while tasks remain. The ad cache sits in the companion object and is shared by
 * all instances; the queue, the flags and the shown list belong to each instance.
 */
package com.welrirel.sgl.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.melsavo.adcom.api.feed.HZFeedAd
import com.melsavo.adcom.api.feed.HZFeedLoadListener
import com.melsavo.adcom.api.feed.OnHZFeedListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.adapter.splash.HzInfoFlowAd
import com.hz.sdk.core.utils.DebugLogger
import com.app.framework.utils.SpUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.manager.DynamicConfigManager
import com.welrirel.sgl.utils.AdManager
import com.welrirel.sgl.utils.QuickManager
import stat.api.EventReporter
import java.util.Collections

class NativeExpressTask {

    @JvmField
    var placeId: String? = null
    var expectWidth = DEFAULT_WIDTH
    var expectHeight = DEFAULT_HEIGHT
    /**
     * Number of ads the next request asks for. It is set to the count of pending tasks before each
     * request, and it is later compared with the leftover cache size.
     */
    private var maxNum = 1

    private var isLoading = false
    /**
     * Once true, the public loadAd does nothing and invokes no callback. Only onFeedClosed clears
     * it.
     */
    private var isLoaded = false
    /**
     * Ads rendered through this instance. They are subtracted from the shared cache after each
     * assignment pass, and only these are released by destroy().
     */
    private val mShownNativeExpressList: MutableList<HZFeedAd> = ArrayList()
    /**
     * Queue of containers waiting for an ad. The head is always the next one to be filled.
     */
    private val tasks: MutableList<Task> = ArrayList()

    /**
     * The checks run in a fixed order. The daily-limit check returns silently, while every later
     * rejection calls onFail. Example: with feedDayMax 5 and a stored count of 5, the call returns
     * without a callback. A feedDayMax of 0 turns the limit off.
     */
    @JvmOverloads
    fun loadAd(activity: Activity, location: String, viewGroups: List<ViewGroup>, marginTop: Int = 0, marginBottom: Int = 0, callback: OnNativeExpressCallback? = null) {
        val aid = StringResolver.resolve("", "")
        val day = SpUtils.getInt(aid, 0)
        val config = DynamicConfigManager.getInstance().dynamicConfig
        val feedDayMax = config?.appIn?.adDayMax?.feedDayMax ?: 0

        // 广告展示次数限制
        if (feedDayMax != 0 && day >= feedDayMax) {
            return
        }

        // 不展示广告类型
        if (AdManager.getStatus().isDisabled) {
            callback?.onFail()
            return
        }

        // 登录禁止广告
        val isBanAd = QuickManager.loginRisk?.banAd == 1
        if (isBanAd) {
            DebugLogger.logErrorMessage(StringResolver.resolve("", ""))
            callback?.onFail()
            return
        }

        // 登录禁止信息流广告
        val isBanNative = QuickManager.loginRisk?.banNative == 1

        // 风控后禁止广告
        if (isBanNative || QuickManager.isRiskBlocked()) {
            DebugLogger.logErrorMessage(StringResolver.resolve("", ""))
            callback?.onFail()
            return
        }

        // 无效的布局
        if (viewGroups.size == 0) {
            callback?.onFail()
            return
        }

        // 广告是否有效
        if (AdManager.getStatus().isBlocked) {
            DebugLogger.logErrorMessage(StringResolver.resolve("", ""))
            callback?.onFail()
            return
        }

        if (!isLoaded) {
            // 加载中时保留等待中的任务，由这次加载的连锁反应接着展示
            if (!isLoading) tasks.clear()
            for (viewGroup in viewGroups) {
                // 只为还没有子视图的容器创建任务
                if (viewGroup.childCount == 0) {
                    tasks.add(Task(viewGroup, marginTop, marginBottom, callback))
                }
            }
            // While a request is in flight, new tasks only join the queue. Its success handler
            // then serves them, or onLoadFail fails them.
            if (isLoading) return
            maxNum = tasks.size
            loadAd(activity, location)
        }
    }

    fun destroy() {
        for (nativeExpressADView in mShownNativeExpressList) {
            nativeExpressADView.destroy()
        }
        mShownNativeExpressList.clear()
    }

    fun showNativeExpress(activity: Activity, location: String, viewGroup: ViewGroup, callback: OnNativeExpressCallback?) {
        loadAd(activity, location, arrayListOf(viewGroup), 0, 0, callback)
    }

    /**
     * The flag is set after the request is issued. Both listener callbacks reset it.
     */
    private fun loadAd(activity: Activity, location: String) {
        createAd(activity, location)
        isLoading = true
    }

    private fun createAd(activity: Activity, location: String) {
        val info = HzInfoFlowAd(activity, placeId, location)
        info.setAdSize(260, 0)
        info.setListener(object : HZFeedLoadListener {
            override fun onLoadSuccess(list: List<HZFeedAd>) {
                isLoading = false
                TAG.let { DebugLogger.logError(it, StringResolver.resolve("", "") + list.size) }
                // Ads that arrive for a destroyed activity are released at once. The queued tasks
                // stay queued.
                if (activity.isDestroyed) {
                    list.forEach { it.destroy() }
                    return
                }
                if (list.isNotEmpty()) {
                    // Only the new batch is shuffled. Ads already in the cache keep their places
                    // ahead of it.
                    Collections.shuffle(list)
                    mNativeExpressList.addAll(list)
                }
                if (tasks.size == 0) return
                TAG.let { DebugLogger.logError(it, StringResolver.resolve("", "") + mNativeExpressList.size) }

                // 依次把缓存的广告分配给等待中的任务
                for (i in 0 until mNativeExpressList.size) {
                    if (tasks.size == 0) return
                    val task = tasks[0]
                    // A task without a container is dropped, and the ad at this index is passed
                    // over and stays in the cache.
                    if (task.viewGroup == null) {
                        tasks.removeAt(0)
                        continue
                    }
                    val showed = showAd(activity, task, mNativeExpressList[i])
                    // A false result happens only for a null ad. The task then stays at the head
                    // for the next ad.
                    if (!showed) continue
                    tasks.removeAt(0)
                    mShownNativeExpressList.add(mNativeExpressList[i])
                    task.callback?.onSuccess()
                }

                // 从缓存中移除已展示的广告
                mNativeExpressList.removeAll(mShownNativeExpressList)
                TAG.let { DebugLogger.logError(it, StringResolver.resolve("", "") + mNativeExpressList.size) }
                // True only when the unassigned leftovers exactly match the request size, e.g.
                // maxNum 2 with two ads left over.
                if (mNativeExpressList.size == maxNum) isLoaded = true

                if (tasks.size > 0) { // 其他情况开启连锁反应
                    // The next request asks only for what is still missing. Example: three tasks
                    // and one returned ad lead to a request for two.
                    maxNum = tasks.size
                    loadAd(activity, location)
                }
            }

            // Every queued task fails, including those added during the load. The shared cache is
            // left as it is.
            override fun onLoadFail(error: YWAdError) {
                TAG.let { DebugLogger.logError(it, StringResolver.resolve("", "") + error.errorMsg) }
                EventReporter.submitEvent(StringResolver.resolve("", ""), null)
                isLoading = false
                for (task in tasks) {
                    task.callback?.onFail()
                }
                tasks.clear()
            }
        })
        info.setAdCount(maxNum)
        info.load()
    }

    /**
     * Returning true means show was requested, not that rendering worked. The container is filled
     * later, in onFeedRenderSuccess.
     */
    private fun showAd(activity: Activity, task: Task, hzFeedAd: HZFeedAd?): Boolean {
        if (hzFeedAd == null) {
            return false
        }
        hzFeedAd.setFeedListener(object : OnHZFeedListener {
            override fun onFeedRenderSuccess(v: Float, v1: Float) {
                DebugLogger.logError(TAG, StringResolver.resolve("", ""))
                val view = hzFeedAd.view
                // A persisted counter is increased on each successful render.
                val value = SpUtils.getInt(StringResolver.resolve("", ""), 0)
                SpUtils.putInt(StringResolver.resolve("", ""), value + 1)
                // The new view is added before the old one is removed, so a container keeps only
                // the latest ad. Example: one old child plus the new one makes two, and index 0,
                // the old one, is removed.
                task.viewGroup!!.addView(view)
                if (task.viewGroup!!.childCount > 1) {
                    task.viewGroup!!.removeViewAt(0)
                }
            }

            override fun onFeedRenderFailed(hzAdError: YWAdError) {
                DebugLogger.logError(TAG, StringResolver.resolve("", ""))
            }

            override fun onFeedShown(hzAdInfo: YWAdInfo) {
                DebugLogger.logError(TAG, StringResolver.resolve("", ""))
            }

            override fun onFeedClicked() {
                DebugLogger.logError(TAG, StringResolver.resolve("", ""))
            }

            override fun onFeedClosed() {
                DebugLogger.logError(TAG, StringResolver.resolve("", ""))
                // Closing hides the ad's parent container instead of removing the view. It also
                // clears isLoaded so that a later loadAd can request again.
                val parent: ViewParent? = hzFeedAd.view.parent
                if (parent == null) {
                    throw NullPointerException(StringResolver.resolve("", ""))
                } else {
                    (parent as View).visibility = View.GONE
                    isLoaded = false
                }
            }
        })
        hzFeedAd.show(activity, "")
        return true
    }

    /**
     * The container is nullable and is checked during assignment. The margins are only stored.
     */
    inner class Task(var viewGroup: ViewGroup?, var marginTop: Int, var marginBottom: Int, var callback: OnNativeExpressCallback?)

    /**
     * Invoked once per task: onSuccess after an ad is handed to its container, onFail when a
     * request is rejected or the load fails.
     */
    interface OnNativeExpressCallback {
        fun onSuccess()
        fun onFail()
    }

    companion object {
        private val TAG = NativeExpressTask::class.java.simpleName
        /**
         * Stored statically, so ads left over from one instance can be assigned to tasks of
         * another.
         */
        private val mNativeExpressList: MutableList<HZFeedAd> = ArrayList()
        const val DEFAULT_WIDTH = 300
        const val DEFAULT_HEIGHT = 118
    }
}
