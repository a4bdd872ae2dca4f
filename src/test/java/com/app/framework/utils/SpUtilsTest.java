/*
 * Exercises SpUtils on a BaseApp application: typed put and get pairs on the default store and on
 * a named one, the stored JSON wrapper that pairs each value with a day string, and the generic
 * putValue and getValue that choose a reader from the default's type.
 */
package com.app.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.app.framework.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** SpUtils keeps each value with the day it was written and reads it back only on that day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class SpUtilsTest {

    @Test
    public void storesAndReadsEachType() {
        assertTrue(SpUtils.putString("name", "gold"));
        assertTrue(SpUtils.putInt("count", 7));
        assertTrue(SpUtils.putLong("since", 1_700_000_000_000L));
        assertTrue(SpUtils.putBoolean("shown", true));
        assertTrue(SpUtils.putFloat("ratio", 0.5f));
        assertTrue(SpUtils.putIntIn("other", "count", 9));

        assertEquals("gold", SpUtils.getString("name", ""));
        assertEquals(7, SpUtils.getInt("count", 0));
        assertEquals(1_700_000_000_000L, SpUtils.getLong("since", 0L));
        assertTrue(SpUtils.getBoolean("shown", false));
        assertEquals(0.5f, SpUtils.getFloat("ratio", 0f), 0f);
        assertEquals(9, SpUtils.getIntIn("other", "count", 0));
        assertEquals(7, SpUtils.getInt("count", 0)); // the named store is a store of its own
        // A key never written gives back the default passed in.
        assertEquals(-1, SpUtils.getInt("missing", -1));
    }

    @Test
    public void valueOfAnotherDayHasExpired() {
        SharedPreferences sp = SpUtils.getDefaultPrefs();
        SpUtils.putInt("visits", 3);
        // The raw entry is JSON for an SpTimeValueBean whose key is today's date as
        // DateUtils2.formatToday writes it.
        SpTimeValueBean<?> stored = JsonUtils.fromJson(sp.getString("visits", ""), SpTimeValueBean.class);
        assertEquals(DateUtils2.formatToday(), stored.getKey());

        // the same value, written on a day that is not today
        sp.edit().putString("visits", JsonUtils.toJson(new SpTimeValueBean<>("1999-12-31", 3))).commit();
        // The value is still 3, but its key "1999-12-31" is not today, so getInt returns the
        // default 0 and readString returns "none".
        assertEquals(0, SpUtils.getInt("visits", 0));
        assertEquals("none", SpUtils.readString(sp, "visits", "none"));
    }

    @Test
    public void genericValuesFollowTheDefaultsType() {
        SpUtils.putValue("level", 4);
        SpUtils.putValue("tags", Collections.singletonList("a"));
        assertEquals(4, SpUtils.getValue("level", 0));
        // A list is read back with a String default, which gives its JSON text.
        assertEquals("[\"a\"]", SpUtils.getValue("tags", ""));
        assertEquals(2.5d, SpUtils.getValue("level", 2.5d)); // no reader for doubles: the default comes back
        // remove and contains work on the SharedPreferences passed in, here the default store.
        SpUtils.remove(SpUtils.getDefaultPrefs(), "level");
        assertFalse(SpUtils.contains(SpUtils.getDefaultPrefs(), "level"));
    }
}
