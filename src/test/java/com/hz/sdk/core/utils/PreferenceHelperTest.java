/*
 * Checks PreferenceHelper against Robolectric's application. Values of each type written through
 * the put methods read back, missing keys give their fallbacks, remove forgets a key, and a named
 * store keeps its own values apart from the default one. setUp initialises CoreSdk before any
 * store is touched, then clears both the default store and the "other" store with a commit. The
 * last test shows that SpHelper.getDefault and SharedPrefsStore.getNamedInstance hand back the
 * very objects PreferenceHelper gives.
 */
package com.hz.sdk.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hz.sdk.core.CoreSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @Before
    public void setUp() {
        CoreSdk.init(RuntimeEnvironment.getApplication());
        // Both stores are cleared before every test, so a key written by one test cannot satisfy
        // the missing-key checks in another.
        PreferenceHelper.getDefault().clearWithCommit(true);
        PreferenceHelper.getNamedInstance("other").clearWithCommit(true);
    }

    @Test
    public void storesAndReadsValues() {
        PreferenceHelper prefs = PreferenceHelper.getDefault();
        prefs.putInt2("count", 3);
        prefs.putLong2("time", 42L);
        prefs.putBoolean("flag", true);
        prefs.putFloat2("ratio", 0.5f);
        assertEquals(3, prefs.getInt("count", 0));
        assertEquals(42L, prefs.getLongOrMinusOne("time"));
        assertTrue(prefs.getBoolean("flag"));
        // A delta of 0 demands the exact float back; 0.5f is exactly representable, so no rounding
        // comes into it.
        assertEquals(0.5f, prefs.getFloatOrMinusOne("ratio"), 0f);
    }

    @Test
    public void missingKeysGiveTheDefaultsAndRemoveForgets() {
        PreferenceHelper prefs = PreferenceHelper.getDefault();
        assertEquals(-1L, prefs.getLongOrMinusOne("absent"));
        assertEquals(-1, prefs.getIntOrMinusOne("absent"));
        assertFalse(prefs.getBoolean("absent"));
        assertEquals("fallback", prefs.getString("absent", "fallback"));
        // Written with a commit so that contains sees the key at once.
        prefs.putIntWithCommit("gone", 1, true);
        assertTrue(prefs.contains("gone"));
        prefs.removeWithCommit("gone", true);
        assertFalse(prefs.contains("gone"));
    }

    @Test
    public void namedStoresAreSeparateAndTheOtherNamesGiveTheSameStores() {
        PreferenceHelper.getDefault().putInt2("n", 1);
        PreferenceHelper.getNamedInstance("other").putInt2("n", 2);
        assertEquals(1, PreferenceHelper.getDefault().getInt("n", 0));
        assertEquals(2, PreferenceHelper.getNamedInstance("other").getInt("n", 0));
        // assertSame, not assertEquals: the other accessors must return the cached instance
        // itself, not a new helper over the same store.
        assertSame(PreferenceHelper.getDefault(), SpHelper.getDefault());
        assertSame(PreferenceHelper.getNamedInstance("other"), SharedPrefsStore.getNamedInstance("other"));
    }
}
