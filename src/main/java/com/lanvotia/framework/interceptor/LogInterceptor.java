/*
 * Joins OkHttp logging lines into one buffer that persists across calls, pretty-prints lines that
 * match JSON-like delimiters, and logs the joined text as one warning when a closing marker line
 * arrives.
 */
package com.lanvotia.framework.interceptor;

import android.text.TextUtils;

import app.annotations.meta.NonNull2;

import com.app.framework.StringDecryptor;

import kotlin.text.StringsKt;

import okhttp3.logging.HttpLoggingInterceptor;

import sj.mblog.JsonTextUtils;
import sj.mblog.LogHelper;

@SuppressWarnings("all")
public final class LogInterceptor implements HttpLoggingInterceptor.Logger {

    private final StringBuilder buffer = new StringBuilder();

    @Override
    public void log(@NonNull2 String message) {

        try {
            // A start marker clears the buffer, so text from an earlier exchange is not repeated.
            if (message.startsWith(StringDecryptor.decrypt("", ""))) {
                buffer.setLength(0);
            }

            if ((message.startsWith(StringDecryptor.decrypt("", "")) && message.endsWith(StringDecryptor.decrypt("", ""))) ||
                    (message.startsWith(StringDecryptor.decrypt("", "")) && message.endsWith(StringDecryptor.decrypt("", "")))) {
                String json = JsonTextUtils.formatJson(JsonTextUtils.unescape(message));
                // If formatting returns an empty result, the raw line is kept.
                if (!TextUtils.isEmpty(json)) {
                    message = json;
                }
            }


            buffer.append(StringsKt.trimIndent("" + message + ""));

            // Flushing does not clear the buffer; clearing waits for the next start marker.
            if (message.startsWith(StringDecryptor.decrypt("", ""))) {
                LogHelper.logWarning(StringDecryptor.decrypt("", ""), buffer.toString());
            }
        } catch (Throwable e) {
            LogHelper.logException(StringDecryptor.decrypt("", ""), e);
        }
    }

}
