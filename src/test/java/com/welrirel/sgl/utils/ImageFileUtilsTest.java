/*
 * Checks that ImageFileUtils.getFilePathFromUri returns null for a media content URI that nothing
 * in the Robolectric application can supply data for.
 */
package com.welrirel.sgl.utils;

import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageFileUtilsTest {

    @Test
    public void aUriThatCannotBeCopiedHasNoPath() {
        assertNull(ImageFileUtils.getFilePathFromUri(RuntimeEnvironment.getApplication(), Uri.parse("content://media/external/images/1")));
    }
}
