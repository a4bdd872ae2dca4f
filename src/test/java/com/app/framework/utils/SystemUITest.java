/*
 * Starts a Robolectric activity, calls SystemUI.callPhone with a number, and reads the intent it
 * started from the activity's shadow.
 */
package com.app.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SystemUI.callPhone hands the number to the dialler as a telephone address. */
@RunWith(RobolectricTestRunner.class)
public class SystemUITest {

    @Test
    public void callPhoneAsksForTheNumberGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SystemUI.INSTANCE.callPhone(activity, "10086");

        // getNextStartedActivity returns the intent callPhone asked to start; nothing is actually
        // launched.
        Uri data = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("tel", data.getScheme());
        assertEquals("10086", data.getSchemeSpecificPart());
    }
}
