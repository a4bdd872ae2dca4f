/*
 * Wraps an Android CountDownTimer so a countdown can be paused, resumed and cancelled, with
 * leftTime tracking the remaining milliseconds as each tick arrives. The callbacks are set through
 * chained setters and read at each tick. resumeTime builds a fresh timer from leftTime.
 * cancelCountDown and onDestroy clear the timer, so a later resume does nothing.
 */
package com.welrirel.sgl.utils

import android.os.CountDownTimer

class CountDownUtil {
    private var countDownTimer: CountDownTimer? = null

    private var onTick: ((Long)->Unit)? = null
    private var onFinish: (()->Unit)? = null

    private var leftTime: Long = 0L
    private var countInterval = 0L

    fun hadSetCallback() = onTick != null && onFinish != null
    /**
     * Stays true after pauseCountDown, because pausing cancels the timer but keeps both the timer
     * reference and leftTime.
     */
    fun isRunning() = countDownTimer != null && leftTime > 0
    fun pauseCountDown() {
        countDownTimer?.cancel()
    }

    fun startCountDown(downTime: Long, countDownInterval: Long = 1000) : CountDownUtil{
        leftTime = downTime
        countInterval = countDownInterval
        // Cancels any earlier timer so that two timers never drive the same callbacks.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(downTime, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                leftTime = millisUntilFinished
                onTick?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                leftTime = 0L
                onFinish?.invoke()
            }
        }
        countDownTimer?.start()
        return this
    }

    fun onDestroy(){
        countDownTimer?.cancel()
        leftTime = 0L
        onTick = null
        onFinish = null
        countDownTimer = null
    }

    fun setOnFinish(onFinish: () -> Unit) : CountDownUtil{
        this.onFinish = onFinish
        return this
    }

    fun setOnTick(onTick: (Long) -> Unit) : CountDownUtil{
        this.onTick = onTick
        return this
    }

    fun cancelCountDown(){
        countDownTimer?.cancel()
        leftTime = 0L
        countDownTimer = null
    }

    /**
     * A time above 0 replaces the saved remainder; for example, after a pause at 4200 ms,
     * resumeTime() restarts for 4200 ms at the earlier interval.
     */
    fun resumeTime(time: Long = 0L) {
        if (countDownTimer != null && leftTime > 0) {
            if (time > 0L) {
                leftTime = time
            }
            startCountDown(leftTime, countInterval)
        }
    }

}
