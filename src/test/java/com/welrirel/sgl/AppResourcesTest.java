/*
 * Checks resource facts the app's code depends on: matching lengths in the bottom tab arrays,
 * distinct selected and unselected tab drawables, two tab colour strings that parse to different
 * colours, and fixed styleable indexes for three custom views. Resources come from the Robolectric
 * application.
 */
package com.welrirel.sgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resource contracts the app's code rests on. */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** BottomNavView.setItems walks the unselected icons and indexes names and selected icons alike. */
    @Test
    public void bottomTabTextsAndIconsLineUp() {
        // The three arrays are indexed in parallel, so a length mismatch would index past the end
        // of one of them.
        String[] names = res.getStringArray(R.array.main_tab_item_text);
        TypedArray unselect = res.obtainTypedArray(R.array.main_tab_item_icon_unselect);
        TypedArray select = res.obtainTypedArray(R.array.main_tab_item_icon_select);
        try {
            assertEquals(4, names.length); // RMainActivity's four fragments
            assertEquals(names.length, unselect.length());
            assertEquals(names.length, select.length());
            for (int i = 0; i < names.length; i++) {
                // getResourceId returns the default 0 when an entry is not a resource, and
                // getDrawable would throw for it, so this also checks each entry is a real
                // drawable.
                assertNotNull(res.getDrawable(unselect.getResourceId(i, 0), null));
                assertNotNull(res.getDrawable(select.getResourceId(i, 0), null));
                // The icons for the two states must differ, or a tab's selection would not show.
                assertNotEquals(unselect.getResourceId(i, 0), select.getResourceId(i, 0));
            }
        } finally {
            // TypedArrays are recycled in finally, so a failed assertion still releases them.
            unselect.recycle();
            select.recycle();
        }
        // BottomNavView parses these while its class loads
        assertNotEquals(Color.parseColor(res.getString(R.string.main_BottomNavView_select_color_string)),
                Color.parseColor(res.getString(R.string.main_BottomNavView_unselect_color_string)));
    }

    /** AppDownloadButton, CircularProgressView and ColourTextView read their attributes by position. */
    @Test
    public void widgetAttributesSitWhereTheirCodeReadsThem() {
        // AppDownloadButton attribute indexes, listed in the order the assertion below expects
        // them.
        int[] button = {R.styleable.AppDownloadButton_installBg, R.styleable.AppDownloadButton_installColor,
                R.styleable.AppDownloadButton_downloadingColor, R.styleable.AppDownloadButton_openBg,
                R.styleable.AppDownloadButton_openColor, R.styleable.AppDownloadButton_earnNowBg,
                R.styleable.AppDownloadButton_earnNowText, R.styleable.AppDownloadButton_earnNowColor,
                R.styleable.AppDownloadButton_pausedColor, R.styleable.AppDownloadButton_downloadProgressDrawable};
        // Expected to run 1 to 10 in list order: installBg is 1 and downloadProgressDrawable is
        // 10; index 0 is not pinned.
        for (int i = 0; i < button.length; i++) assertEquals(i + 1, button[i]);
        // After 10 the next pinned index is 12; 11 is left unchecked.
        assertEquals(12, R.styleable.AppDownloadButton_descTextSize);
        assertEquals(13, R.styleable.AppDownloadButton_updateBg);
        assertEquals(14, R.styleable.AppDownloadButton_updateColor);

        int[] circle = {R.styleable.CircularProgressView_backWidth, R.styleable.CircularProgressView_backColor,
                R.styleable.CircularProgressView_progColor, R.styleable.CircularProgressView_progMiddleColor,
                R.styleable.CircularProgressView_progress, R.styleable.CircularProgressView_progStartColor,
                R.styleable.CircularProgressView_progWidth};
        int[] colour = {R.styleable.ColourTextView_middleColor, R.styleable.ColourTextView_endColor,
                R.styleable.ColourTextView_useGradient, R.styleable.ColourTextView_remeasureOnMeasure,
                R.styleable.ColourTextView_animated, R.styleable.ColourTextView_startColor,
                R.styleable.ColourTextView_fontAssetPath};
        // Both views' attributes start at 0, so backWidth is 0 and progWidth is 6, middleColor is
        // 0 and fontAssetPath is 6.
        for (int i = 0; i < circle.length; i++) assertEquals(i, circle[i]);
        for (int i = 0; i < colour.length; i++) assertEquals(i, colour[i]);
    }
}
