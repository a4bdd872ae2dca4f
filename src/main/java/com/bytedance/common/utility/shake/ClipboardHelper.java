/*
 * Copies a labelled piece of text to the system clipboard through one of two strategies, chosen
 * once when the class loads. From API 11 a plain-text ClipData carrying the label is set as the
 * primary clip. Below that, the older text clipboard manager takes only the text and drops the
 * label. Null arguments make copyToClipboard do nothing, and any throwable from the clipboard
 * service is swallowed.
 */
package com.bytedance.common.utility.shake;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * 方便的Clipboard工具类，按SDK版本选择实现
 */
public class ClipboardHelper {

    private static ClipboardImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= 11 /**Build.VERSION_CODES.HONEYCOMB*/) {
            impl = new HoneycombClipboard();
        } else {
            impl = new LegacyClipboard();
        }
    }

    public static void copyToClipboard(Context context, CharSequence label, CharSequence content) {
        if (context != null && label != null && content != null) {
            try {
                // Runs the strategy picked in the static block; callers get no signal if setting
                // the clip fails.
                impl.setClip(context, label, content);
            } catch (Throwable ignore) {
            }
        }
    }

    interface ClipboardImpl {
        void setClip(Context context, CharSequence label, CharSequence text);
    }

    static class HoneycombClipboard implements ClipboardImpl {

        @TargetApi(11)
        @Override
        public void setClip(Context context, CharSequence label, CharSequence text) {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(label, text);
            manager.setPrimaryClip(clipData);
        }
    }

    static class LegacyClipboard implements ClipboardImpl {

        @SuppressWarnings("deprecation")
        @Override
        public void setClip(Context context, CharSequence label, CharSequence text) {
            android.text.ClipboardManager manager = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setText(text);
        }
    }
}
