package com.zaltadex.lib.xutil.file;

import android.content.Context;

import com.hz.sdk.core.utils.FileUtils2;
import com.zaltadex.lib.xutil.AppContext;

import java.io.IOException;
import java.io.InputStream;

/**
 * Data files the app ships in its assets.
 */
public final class AssetFiles {
    private AssetFiles() {
    }

    /** The text of the asset file name, "" when there is none. */
    public static String readText(String name) {
        Context context = AppContext.getContext();
        if (context == null || name == null || name.isEmpty()) {
            return "";
        }
        try (InputStream in = context.getAssets().open(name)) {
            return FileUtils2.readText(in);
        } catch (IOException e) {
            return "";
        }
    }
}
