/*
 * Turns Android activity lifecycle callbacks into view-session records that are passed to
 * AppLog.receive. On resume, a start record is created with duration -1 and the previously paused
 * activity's name as its extra. On pause, a clone with the measured duration is sent and the
 * current session is cleared. All state is static and shared: a set of created-but-unresumed
 * activity hashes that decides coldStart, the last paused name, a pause timestamp, and a
 * started-activity counter.
 */
package ca.da.ca.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import ca.da.ca.event.SessionEvent;

import com.ralnevan.applog.AppLog;

import java.util.HashMap;
import java.util.HashSet;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    static {
        new HashMap<>();
    }

    /**
     * Holds the hashes added in onActivityCreated; each is removed again by the first resume, by
     * startSession or by destroy.
     */
    public static final HashSet<Integer> sActivityHashes = new HashSet<>(8);

    /**
     * Set on resume or startSession and cleared on pause, so it is null whenever no tracked
     * activity is resumed.
     */
    public static SessionEvent sCurrentSession;

    /**
     * When non-null, getCurrentSession returns this instead of sCurrentSession.
     */
    public static SessionEvent sNextSession;

    /**
     * Name of the last paused session, carried as the next session's extra; reset once the started
     * count drops to zero.
     */
    public static String sLastActivityName;

    /**
     * Millisecond time of the last pause; reset to 0 together with sLastActivityName.
     */
    public static long sBackgroundTime;

    /**
     * Counts each onActivityStarted, but onActivityStopped decrements it only while
     * sLastActivityName is non-null.
     */
    public static int sActiveCount;

    /**
     * Example: "com.app.Main" with category "tab" gives the name "com.app.Main:tab", while an
     * empty or null category keeps "com.app.Main". A null lastActivityName becomes "". The event
     * is handed to AppLog.receive before it is returned.
     */
    public static SessionEvent createSession(String activityName, String category, long time, String lastActivityName) {
        SessionEvent event = new SessionEvent();

        if (!TextUtils.isEmpty(category)) {
            event.name = activityName + ':' + category;
        } else {
            event.name = activityName;
        }

        event.setStartTime(time);


        event.duration = -1;
        event.extra = lastActivityName == null ? "" : lastActivityName;
        AppLog.receive(event);
        return event;
    }

    public static SessionEvent getCurrentSession() {
        SessionEvent session = sCurrentSession;
        if (sNextSession != null) {
            session = sNextSession;

        } else {
            if (session == null) {
                session = null;
            }
        }
        return session;
    }

    /**
     * Opens a session like onActivityResumed but without an Activity, consuming the given hash
     * from the set to decide coldStart.
     */
    public void startSession(String name, int hash) {
        sCurrentSession = createSession(name, "", System.currentTimeMillis(), sLastActivityName);
        sCurrentSession.coldStart = !sActivityHashes.remove(Integer.valueOf(hash)) ? 1 : 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

        sActivityHashes.add(activity.hashCode());
    }

    @Override
    public void onActivityStarted(Activity activity) {

        sActiveCount++;

    }

    @Override
    public void onActivityResumed(Activity actvt) {
        long now = System.currentTimeMillis();

        String name = actvt.getClass().getName();
        sCurrentSession = createSession(name, "", now, sLastActivityName);

        int hash = actvt.hashCode();
        // Because the hash is removed here, only the first resume after onActivityCreated gives
        // coldStart 0, and every later resume of the same instance gives 1.
        boolean contains = sActivityHashes.remove(Integer.valueOf(hash));

        // 1 when the activity was not created in this process run
        sCurrentSession.coldStart = !contains ? 1 : 0;

        if (!actvt.isChild()) {
            Window window = actvt.getWindow();
            if (window != null) {
                View dView = window.getDecorView();
                if (dView != null) {
                    int pHash = dView.hashCode();

                }
            }
        }

    }

    @Override
    public void onActivityPaused(Activity actvt) {
        if (sCurrentSession != null) {
            // Kept so the session started by the next resume records this one's name as its extra.
            sLastActivityName = sCurrentSession.name;
            long now = System.currentTimeMillis();
            sBackgroundTime = now;
            // The clone is re-stamped with the pause time and given the real duration, so this end
            // record differs from the start record, whose duration is -1.
            SessionEvent event = (SessionEvent) sCurrentSession.clone();
            event.setStartTime(now);
            long duration = now - sCurrentSession.startMillis;
            // A non-positive gap becomes 1000; for example, start 5000 and now 5000 gives 1000,
            // while now 8200 gives 3200.
            event.duration = duration <= 0 ? 1000 : duration;

            AppLog.receive(event);

            // Clearing it means a second pause without a resume in between sends nothing.
            sCurrentSession = null;

            if (actvt != null) {
                actvt.isChild();
            }

        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // Once the count reaches zero, no started activity remains, so the next session gets an
        // empty extra and sBackgroundTime returns to 0.
        if (sLastActivityName != null) {
            sActiveCount--;
            if (sActiveCount <= 0) {
                sLastActivityName = null;
                sBackgroundTime = 0;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops the hash of an activity destroyed before it was resumed, so the set does not keep
        // it.
        sActivityHashes.remove(activity.hashCode());
    }

}
