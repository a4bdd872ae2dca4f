/*
 * Builds hex-style UUID strings, either name-based (MD5 of the input bytes, so equal input gives
 * equal output) or random, with a runtime-resolved regex removed from the text.
 */
package com.hz.sdk.core.utils;

import android.text.TextUtils;

import com.welrirel.sgl.StringResolver;

import java.util.UUID;

public class UuidUtils {
    public static String nameUuid(String src) throws Throwable {
        // A null or empty source throws NullPointerException rather than hashing nothing.
        if (TextUtils.isEmpty(src)) {
            throw new NullPointerException(StringResolver.resolve("", ""));
        }
        // getBytes uses the platform default charset, so the output depends on it for non-ASCII
        // input.
        String raw = UUID.nameUUIDFromBytes(src.getBytes()).toString();
        return raw.replaceAll(StringResolver.resolve("", ""), "");
    }

    public static String randomUuid() {
        UUID uuid = UUID.randomUUID();
        String raw = uuid.toString();
        return raw.replaceAll(StringResolver.resolve("", ""), "");
    }
}
