package com.zaltadex.lib.xutil.file;

import android.content.Context;

import com.zaltadex.lib.xutil.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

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
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
