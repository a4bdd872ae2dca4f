/*
 * Queues product event-action statistics for sending in the background through one shared manager.
 * request checks the key and value, then passes them and the optional listener to a thread-pool
 * worker, which builds the request, sends it and hands the response to the listener.
 */
package event.product

import android.text.TextUtils
import com.hz.sdk.core.net.SuccessCallback
import com.hz.sdk.core.task.TaskManager
import com.hz.sdk.core.task.TimeEventListener
import com.welrirel.sgl.StringResolver
import com.synolia.stat.base.BehaviorStatistics
import sdk.stat.request.product.EventActionStatRequest as ProductEventActionRequest

class EventActionStatManager {
    companion object {

        /**
         * Created eagerly when the class loads, so getInstance always returns this same object.
         */
        private val instance = EventActionStatManager()

        @Synchronized
        fun getInstance(): EventActionStatManager = instance
    }


    @Synchronized
    fun request(key: Int, value: String?, listener: BehaviorStatistics?) {
        // Keys of zero or below and null or empty values are dropped silently, and the listener is
        // never called.
        if (key <= 0 || TextUtils.isEmpty(value)) {
            return
        }
        // The worker receives key, value and listener as its arguments
        TaskManager.getInstance().runOnThreadPool(
            object : TimeEventListener(key, value, listener) {
                override fun work(vararg params: Any) {

                    // These casts follow the constructor argument order (key, value, listener),
                    // and the listener may be null.
                    val key = params[0] as Int
                    val value = params[1] as String
                    val listener = params[2] as BehaviorStatistics?

                    try {
                        ProductEventActionRequest(key, value).sendRequest(
                            StringResolver.resolve("", ""),
                            object : SuccessCallback {
                                override fun onSuccess(response: String) {
                                    listener?.onSuccess(response)
                                }
                            }
                        )
                    } catch (tr: Throwable) {
                        // Any Throwable from building or sending is caught here, so none escapes
                        // onto the pool thread.
                        tr.printStackTrace()
                        listener?.onSuccess(tr.message ?: "")
                    }
                }
            }
        )
    }

}
