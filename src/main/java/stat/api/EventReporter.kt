/*
 * Queues statistics events and reports elapsed times. submitEvent builds an EventStatBean on a
 * background task and passes it to EventStatManager, and addEvent can limit a key and param pair
 * to one submission per calendar day using a stored timestamp. recordStart and stopTiming share
 * timingMap, so recordStart must run first for a type. stopTiming then sends the elapsed
 * milliseconds to BehavStatImpl through reportTimed.
 */
package stat.api

import android.text.TextUtils
import com.synolia.stat.base.BehaviorStatistics
import app.stat.event.upload.EventStatManager
import com.hz.sdk.core.AppContextHolder
import com.hz.sdk.core.task.TaskManager
import com.hz.sdk.core.task.Worker
import com.hz.sdk.core.utils.DateUtils2
import com.hz.sdk.core.utils.SpHelper
import com.hz.stat.R
import com.welrirel.sgl.StringResolver
import com.synolia.stat.bean.EventStatBean

object EventReporter {
    // Java callers write EventReporter.instance
    @JvmField
    val instance: EventReporter = this

    fun submitEvent(eventKey: String?, eventValue: String?) {
        // The key and value travel through the Worker constructor and are read back by position in
        // work, so their order must match args[0] and args[1].
        TaskManager.getInstance().executeGameSingleTask(object : Worker(eventKey, eventValue) {
            override fun work(vararg args: Any) {
                val eventKey = args[0] as String?
                val eventParam = args[1] as String?
                val bean = EventStatBean()
                bean.eventKey = eventKey
                bean.eventParam = eventParam
                EventStatManager.getInstance().request(bean)
            }
        })
    }

    fun flush() {
        // Locking on the class object makes concurrent flush calls run one at a time.
        synchronized(EventReporter::class.java) {
            EventStatManager.getInstance()
                .uploadByUser()
        }
    }

    fun reportTimed(type: Int, value: String?, listener: BehaviorStatistics?) {
        BehavStatImpl.getInstance().requestEventAction(type, value!!, listener)
    }

    fun uploadEvent(type: Int, value: String?) {
        BehavStatImpl.getInstance().requestEventAction(type, value, null)
    }

    fun getSdkVersionName(): String {
        var versionName = ""
        // The result stays empty when the resource string is empty.
        if (!TextUtils.isEmpty(AppContextHolder.getContext().getString(R.string.stat_verion_name))) {
            versionName = AppContextHolder.getContext().getString(R.string.stat_verion_name)
        }
        return versionName
    }

    @JvmOverloads
    fun recordStart(type: Int, listener: BehaviorStatistics? = null) {
        val map: MutableMap<Int, Long> = timingMap!!
        // Calling this again for the same type overwrites the earlier start, so starts at 5000 and
        // then 7000 keep only 7000.
        map[Integer.valueOf(type)] = System.nanoTime() / 1000000
        if (listener != null) {
            listener.onSuccess(
                StringResolver.resolve(
                    "",
                    ""
                ) + type + StringResolver.resolve("", "")
            )
        }
    }

    /**
     * stop timing and record time
     */
    @JvmOverloads
    fun stopTiming(type: Int, listener: BehaviorStatistics? = null) {
        val map: MutableMap<Int, Long>? = timingMap
        // Without a recorded start, the listener gets an error and nothing is reported.
        if (map != null && map.containsKey(Integer.valueOf(type))) {
            try {
                val end = System.nanoTime() / 1000000
                // A start of 5000 and an end of 5250 send "250". The entry is not removed, so a
                // later stop measures from the same start.
                val sub = end - map.get(Integer.valueOf(type))!!
                reportTimed(type, "" + sub, listener)
            } catch (e: Throwable) {
                listener!!.onError(StringResolver.resolve("", "") + e.message)
            }
        } else {
            if (listener != null) {
                listener.onError(
                    StringResolver.resolve(
                        "",
                        ""
                    ) + type + StringResolver.resolve("", "")
                )
            }
        }
    }

    // With isOnlyOnce, the event is sent at most once a day for this key and param
    fun addEvent(eventKey: String, eventParam: String, isOnlyOnce: Boolean) {
        if (isOnlyOnce) {
            val date =
                SpHelper.getDefault().getLongOrMinusOne(eventKey + eventParam)
            if (!DateUtils2.isSameDayAsToday(date)) {
                submitEvent(eventKey, eventParam)
                // The timestamp is written once the event is queued, not after it uploads.
                SpHelper.getDefault().putLong2(eventKey + eventParam, System.currentTimeMillis())
            }
        } else {
            submitEvent(eventKey, eventParam)
        }
    }

    // Start times in milliseconds, by event type
    private val timingMap: MutableMap<Int, Long>? =
        HashMap<Int, Long>()
}
