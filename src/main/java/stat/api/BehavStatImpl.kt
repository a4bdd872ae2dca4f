/*
 * Turns three kinds of behaviour-statistics requests into work for ThreadHelper's product
 * single-task executor, each wrapped in a Worker that carries the call's arguments. Inside each
 * Worker, the arguments are read back from the vararg array by position, turned into a request or
 * an event bean, and passed to one of three managers. Timed custom events share the companion's
 * tag map. An event key started with timeType 0 and its later calls therefore carry the same tag.
 */
package stat.api

import android.text.TextUtils
import app.stat.bll.game.event.EventActionManager
import app.stat.bll.game.event.EventDetailsManager
import com.hz.sdk.core.json.JList
import com.hz.sdk.core.task.ThreadHelper
import com.hz.sdk.core.task.Worker
import com.hz.sdk.core.utils.UuidUtils
import com.synolia.stat.bean.CustomEventBean
import com.synolia.stat.bean.CustomEventDetailsBean
import event.product.EventActionStatManager
import stat.base.IEventListener
import java.util.concurrent.ConcurrentHashMap

class BehavStatImpl : BehaviorStatistics {

    companion object {
        /**
         * The instance is created eagerly, but the constructor is still public. The tag map lives
         * in the companion, so every instance shares it.
         */
        private val instance: BehavStatImpl = BehavStatImpl()

        @JvmStatic
        fun getInstance(): BehavStatImpl = instance

        // Tag of the running timed event, per event key; a new one is made when an event starts (timeType 0)
        private val gameEventDetailsTag: MutableMap<String, String> = ConcurrentHashMap<String, String>()
    }

    /**
     * 请求 - 无状态的事件接口
     */
    override fun requestEventAction(
        key: Int,
        value: String?,
        listener: com.synolia.stat.base.BehaviorStatistics?
    ) {
        // The Worker constructor's argument order must match the indices read in work(); a
        // mismatch fails at the casts with ClassCastException.
        ThreadHelper.getInstance().executeProductSingleTask(object : Worker(key, value, listener) {
            override fun work(vararg args: Any?) {
                val eventActionType: Int = args[0] as Int
                val eventId: String? = args[1] as String?
                val listener: com.synolia.stat.base.BehaviorStatistics? = args[2] as com.synolia.stat.base.BehaviorStatistics?
                EventActionStatManager.getInstance().request(eventActionType, eventId, listener);
            }
        })

    }

    /**
     * 请求 - 自定义带状态事件接口
     */
    override fun requestWZEventDetails(
        eventId: String,
        timeType: Int,
        params: Map<String, Any>,
        listener: IEventListener
    ) {
        // A blank id returns without queueing anything. TextUtils.isEmpty also counts null as
        // empty if a Java caller passes one.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        ThreadHelper.getInstance().executeProductSingleTask(object : Worker(eventId, timeType, params, listener) {
            override fun work(vararg args: Any?) {
                val eventId: String = args[0] as String
                val timeType: Int = args[1] as Int
                val params: Map<String, Any>? = args[2] as Map<String, Any>?
                val listener: IEventListener = args[3] as IEventListener
                // Only timeType 0 makes a fresh tag, and it replaces any earlier tag for this key.
                // Example: starting "match" stores tag T, and a later call with timeType 1 reads
                // T. A key that was never started reads a null tag.
                if (timeType == 0) {
                    val eventTag: String = UuidUtils.randomUuid()
                    gameEventDetailsTag.put(eventId, eventTag)
                }
                val bean: CustomEventDetailsBean = CustomEventDetailsBean()
                bean.eventKey = eventId
                bean.timeStamp = System.currentTimeMillis()
                bean.timeType = timeType
                bean.eventTag = gameEventDetailsTag.get(eventId)
                // An empty map leaves eventParams unset. Each entry is sent as its key plus the
                // value's toString(), so 5 becomes "5".
                if (params != null && params!!.size > 0) {
                    bean.eventParams = JList()
                    for (key in params.keys) {
                        val param: CustomEventBean.CustomEventParam =
                            CustomEventBean.CustomEventParam()
                        param.paramKey = key
                        param.paramValue = params.get(key).toString()
                        bean.eventParams.add(param)
                    }
                }
                // The bean goes to customEventInfoStart for every timeType, not only for timeType
                // 0.
                EventDetailsManager.getInstance().customEventInfoStart(bean, listener)
            }
        })
    }

    /**
     * 请求 - 自定义无状态事件接口
     */
    override fun requestWZEventAction(
        eventId: String,
        params: Map<String, Any>,
        listener: IEventListener
    ) {
        // Unlike the details request, there is no blank-id check here, so the id is passed on as
        // given.
        ThreadHelper.getInstance().executeProductSingleTask(object : Worker(eventId, params, listener) {
            override fun work(vararg args: Any?) {
                val eventId: String = args[0] as String
                val params: Map<String, Any>? = args[1] as Map<String, Any>?
                val listener: IEventListener = args[2] as IEventListener
                val bean: CustomEventBean = CustomEventBean()
                bean.eventKey = eventId
                bean.timeStamp = System.currentTimeMillis()
                if (params != null && params!!.size > 0) {
                    bean.eventParams = JList()
                    for (key in params.keys) {
                        val param: CustomEventBean.CustomEventParam =
                            CustomEventBean.CustomEventParam()
                        param.paramKey = key
                        param.paramValue = params.get(key).toString()
                        bean.eventParams.add(param)
                    }
                }
                // Stateless custom events carry no timeType or tag; they go to EventActionManager.
                EventActionManager.getInstance().request(bean, listener)
            }
        })
    }


}
