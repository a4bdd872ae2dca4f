/*
 * Records custom game events off the calling thread and sends each one as a single-item request,
 * reporting the result to an optional BehaviorStatistics listener. Callers go through the shared
 * instance. customEventInfoStart checks the event and queues it on the thread pool, where the work
 * runs under the manager's lock, so only one task at a time reads or changes eventBeans. Start
 * events are kept in that set, and other events take their duration from a kept start with the
 * same tag before being sent.
 */
package app.stat.bll.game.event

import android.text.TextUtils
import com.hz.sdk.core.json.JSet
import com.hz.sdk.core.net.SuccessCallback
import com.hz.sdk.core.task.ThreadHelper
import com.hz.sdk.core.task.TimeEventListener
import com.hz.sdk.core.utils.DebugLogger
import com.welrirel.sgl.StringResolver
import com.synolia.stat.base.BehaviorStatistics
import com.synolia.stat.bean.CustomEventDetailsBean
import sdk.stat.request.game.WZEventDetailsRequest as GameEventDetailsRequest
import java.util.HashSet

class EventDetailsManager {
    private val eventBeans: MutableSet<CustomEventDetailsBean> = HashSet()

    @Synchronized
    fun customEventInfoStart(
        customEventDetailsBean: CustomEventDetailsBean?,
        behaviorStatistics: BehaviorStatistics?
    ) {
        // A null event or an empty key is dropped silently, and the listener is never called.
        if (customEventDetailsBean == null ||
            TextUtils.isEmpty(customEventDetailsBean.eventKey)
        ) {
            return
        }
        // The bean and listener are passed in here, and the casts at indexes 0 and 1 below expect
        // them back in that order.
        ThreadHelper.TaskManager.getInstance().runOnThreadPool(object : TimeEventListener(customEventDetailsBean, behaviorStatistics) {
            override fun execute(vararg arrayOf: Any) {
                synchronized(this@EventDetailsManager) {
                    var customEventDetailsBean: CustomEventDetailsBean = arrayOf[0] as CustomEventDetailsBean
                    val behaviorStatistics = arrayOf[1] as BehaviorStatistics?
                    // timeType 0 marks a start event; later events take their duration from the matching start.
                    // A new start of the same event takes a new tag, so the earlier start is dropped.
                    if (customEventDetailsBean.timeType == 0) {
                        this@EventDetailsManager.eventBeans.removeAll { TextUtils.equals(it.eventKey, customEventDetailsBean.eventKey) }
                        this@EventDetailsManager.eventBeans.add(customEventDetailsBean)
                    }
                    if (customEventDetailsBean.timeType != 0) {
                        val lit: MutableIterator<*> = this@EventDetailsManager.eventBeans.iterator()
                        while (lit.hasNext()) {
                            val b: CustomEventDetailsBean = lit.next() as CustomEventDetailsBean
                            // Matching is by eventTag, not eventKey. If several kept starts share
                            // a tag, the last one iterated wins, and HashSet order is not fixed.
                            // For example, a start at 1000 and an end at 4500 give 3500.
                            if (TextUtils.equals(b.eventTag, customEventDetailsBean.eventTag)) {
                                customEventDetailsBean.duration =
                                    customEventDetailsBean.timeStamp - b.timeStamp
                            }
                        }
                    }
                    val statisticsBeans: JSet<CustomEventDetailsBean> = JSet()
                    statisticsBeans.add(customEventDetailsBean)
                    try {
                        // Anything thrown while building or sending the request is caught below
                        // and reported as a failure.
                        GameEventDetailsRequest(statisticsBeans).sendRequest(StringResolver.decode("", ""),
                            object : SuccessCallback {
                                override fun onSuccess(result: String) {
                                    DebugLogger.logErrorMessage(StringResolver.decode("", "") + result)
                                    behaviorStatistics?.onSuccess(result)
                                }
                            })
                    } catch (e: Throwable) {
                        DebugLogger.logDebugThrowable(StringResolver.decode("", ""), e)
                        // The listener gets the exception message, or an empty string when the
                        // message is null or empty.
                        behaviorStatistics?.onFailure(if (!TextUtils.isEmpty(e.message)) e.message!! else "")
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Created eagerly when the companion object is loaded.
         */
        private var instance: EventDetailsManager = EventDetailsManager()

        @Synchronized
        fun getInstance(): EventDetailsManager = instance
    }
}
