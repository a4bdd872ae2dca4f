/*
 * Sends one custom event to the server on a pool thread and reports the outcome to an optional
 * listener. The shared instance only schedules the work; the worker wraps the event in a
 * one-element set, sends it, and forwards either the response or the error message.
 */
package app.stat.bll.game.event

import android.text.TextUtils
import com.synolia.stat.base.BehaviorStatistics
import sdk.stat.request.game.WZEventActionRequest as GameEventActionRequest
import com.hz.sdk.core.json.JSet
import com.hz.sdk.core.net.SuccessCallback
import com.hz.sdk.core.task.TaskManager
import com.hz.sdk.core.task.Worker
import com.hz.sdk.core.utils.DebugLogger
import com.welrirel.sgl.StringResolver
import com.synolia.stat.bean.CustomEventBean

class EventActionManager {
    companion object {
        @Synchronized
        fun getInstance(): EventActionManager {
            return IHOLDER
        }

        /**
         * Created eagerly with the companion, so every getInstance call returns this one object.
         */
        private val IHOLDER: EventActionManager = EventActionManager()
    }

    @Synchronized
    fun request(bean: CustomEventBean?, listener: BehaviorStatistics?) {
        // A null bean or empty key is dropped silently, with no listener callback.
        if (bean != null && !TextUtils.isEmpty(bean.eventKey)) {
            // The event is sent from a pool thread
            TaskManager.getInstance().runOnThreadPool(object : Worker(bean, listener) {
                override fun work(vararg args: Any?) {
                    synchronized(this) {
                        val eventBean = args[0] as CustomEventBean
                        val eventListener = args[1] as BehaviorStatistics?
                        val set = JSet<CustomEventBean>()
                        set.add(eventBean)


                        try {
                            GameEventActionRequest(set).sendRequest(StringResolver.resolve("", ""), object : SuccessCallback {
                                override fun onSuccess(response: String) {
                                    DebugLogger.logErrorMessage(StringResolver.resolve("", "") + response)
                                    eventListener?.onSuccess(response)
                                }
                            })
                        } catch (e: Throwable) {
                            DebugLogger.logDebugThrowable(StringResolver.resolve("", ""), e)
                            // A null exception message reaches the listener as an empty string.
                            eventListener?.onError(e.message ?: "")
                        }

                    }
                }
            })
        }
    }
}
