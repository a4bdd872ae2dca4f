/*
 * Builds MainActivity through its full start and checks that the content root's first child is a
 * LinearLayout and that R.layout.activity_main resolves to the built resource of that name.
 */
package com.app.demo;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welrirel.sgl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void inflatesItsLayoutFromTheBuiltResources() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(LinearLayout.class, content.getChildAt(0).getClass());
        assertEquals("activity_main", activity.getResources().getResourceEntryName(R.layout.activity_main));
    }
}
