/*
 * Drives a plain Activity through its lifecycle with ActivityTracker registered as the
 * application's lifecycle callbacks. It checks that resume opens a session and pause clears it
 * while recording the last activity name and a background time. It then checks that stop clears
 * both. The tracker's fields are static, so the callbacks are unregistered in finally.
 */
package ca.da.ca.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ca.da.ca.event.SessionEvent;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void opensASessionOnResumeAndClosesItOnPause() {
        ActivityTracker tracker = new ActivityTracker();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        try {
            // setup() runs create, start and resume, so the session already exists when it is read
            // below.
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

            SessionEvent session = ActivityTracker.getCurrentSession();
            assertEquals(Activity.class.getName(), session.name);
            // While the activity is resumed, the open session reports a duration of -1.
            assertEquals(-1, session.duration);
            assertEquals("created in this run: not a cold start", 0, session.coldStart);

            controller.pause();
            assertNull(ActivityTracker.sCurrentSession);
            assertEquals(Activity.class.getName(), ActivityTracker.sLastActivityName);
            assertTrue(ActivityTracker.sBackgroundTime > 0);

            // After stop no activity is started, so the name is cleared and the background time is
            // reset to 0.
            controller.stop();
            assertNull("no started activity left", ActivityTracker.sLastActivityName);
            assertEquals(0, ActivityTracker.sBackgroundTime);
        } finally {
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);
        }
    }
}
