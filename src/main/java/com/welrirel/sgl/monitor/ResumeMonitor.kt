package com.welrirel.sgl.monitor

import android.os.SystemClock

/**
 * Counts the app's screens coming back to the front, and when the last one did.
 */
object ResumeMonitor {

    var resumeCount = 0
        private set

    /** [SystemClock.elapsedRealtime] of the last resume, 0 before any. */
    var lastResumedAt = 0L
        private set

    @JvmStatic
    fun onActivityResumed() {
        resumeCount++
        lastResumedAt = SystemClock.elapsedRealtime()
    }

    /** Milliseconds since the last resume (0 before any). */
    @JvmStatic
    fun sinceLastResume(): Long {
        return if (lastResumedAt == 0L) 0L else SystemClock.elapsedRealtime() - lastResumedAt
    }
}
