package com.app.framework.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * One timer at a time on the main thread: a countdown in seconds, or a repeating tick.
 * Starting another one, or [cancel], stops the one running.
 */
class RxTimerUtils private constructor() {

    interface TickListener {
        /** Each second, with the seconds left. */
        fun onTick(aLong: Long)
        fun onFinish()
    }

    interface OnRxCountdown {
        fun doNext(remainder: Long)
        fun onComplete()
    }

    companion object {
        @JvmStatic
        fun newInstance(): RxTimerUtils = RxTimerUtils()
    }

    private var disposable: Disposable? = null

    fun startSecondsCountdown(milliseconds: Long, listener: TickListener) {
        cancel()
        val seconds = milliseconds / 1000
        disposable = Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onTick(seconds - it) }, { it.printStackTrace() }, { listener.onFinish() })
    }

    /** Calls [action] every [delayMillis] milliseconds, the first time after one period. */
    fun startIntervalWithDelay(delayMillis: Long, action: (Long) -> Unit) {
        cancel()
        disposable = Observable.interval(delayMillis, delayMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action(it) }
    }

    fun cancel() {
        disposable?.dispose()
        disposable = null
    }
}
