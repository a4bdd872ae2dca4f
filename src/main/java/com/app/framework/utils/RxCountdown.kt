package com.app.framework.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * One timer at a time on the main thread: a single delay, or a countdown in seconds.
 * Starting another one, or [cancel], stops the one running.
 */
class RxCountdown private constructor() {

    interface TimerCallback {
        fun onFinish()
    }

    interface TickListener {
        /** Each second, with the seconds left. */
        fun doNext(remainder: Long)
        fun onComplete()
    }

    companion object {
        @JvmStatic
        fun create(): RxCountdown = RxCountdown()

        @JvmStatic
        fun newInstance(): RxCountdown = RxCountdown()
    }

    private var disposable: Disposable? = null

    fun timer(milliseconds: Long, callback: TimerCallback) {
        cancel()
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback.onFinish() }
    }

    fun startSecondsCountdown(milliseconds: Long, listener: TickListener) {
        cancel()
        val seconds = milliseconds / 1000
        disposable = Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.doNext(seconds - it) }, { it.printStackTrace() }, { listener.onComplete() })
    }

    fun cancel() {
        disposable?.dispose()
        disposable = null
    }
}
