/*
 * Dispatches Runnables to background executors or the Android main thread. A cached pool runs work
 * concurrently, four single-thread executors each keep their own submission order independently of
 * one another, and a main-looper Handler posts, delays or cancels main-thread work.
 */
package com.hz.sdk.core.task

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskManager {

    private val mNormalPool: ExecutorService = Executors.newCachedThreadPool()
    private val mSinglePool: ExecutorService = Executors.newSingleThreadExecutor()
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private val mGameSinglePool: ExecutorService = Executors.newSingleThreadExecutor()
    private val mBizSinglePool: ExecutorService = Executors.newSingleThreadExecutor()
    private val mProductSinglePool: ExecutorService = Executors.newSingleThreadExecutor()

    fun runOnThreadPool(runnable: Runnable?) {
        mNormalPool.execute(runnable)
    }

    fun executeSingleTask(runnable: Runnable?) {
        mSinglePool.execute(runnable)
    }

    fun executeGameSingleTask(runnable: Runnable?) {
        mGameSinglePool.execute(runnable)
    }

    fun executeBizSingleTask(runnable: Runnable?) {
        mBizSinglePool.execute(runnable)
    }

    fun executeProductSingleTask(runnable: Runnable?) {
        mProductSinglePool.execute(runnable)
    }

    fun runOnMainThreadDelayed(runnable: Runnable?, delayMillis: Long) {
        // The !! throws NullPointerException before anything is posted when runnable is null.
        mHandler.postDelayed(runnable!!, delayMillis)
    }

    fun removeMainThreadRunnable(runnable: Runnable?) {
        // Cancels only pending posts of this exact Runnable instance that have not yet run.
        mHandler.removeCallbacks(runnable!!)
    }

    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable runs synchronously before this returns; from any other
        // thread it is queued and runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run()
        } else {
            mHandler.post(runnable)
        }
    }

    companion object {
        /**
         * Created when the companion loads; setInstance replaces it for all later getInstance
         * callers.
         */
        private var instance = TaskManager()

        @JvmStatic
        fun setInstance(manager: TaskManager) {
            instance = manager
        }

        @JvmStatic
        fun getInstance(): TaskManager {
            return instance
        }
    }
}
