/*
 * Shows short or long toasts through one static Toast. Whatever toast is still showing is
 * cancelled, so only the newest message stays on screen. Toasts are built from the application
 * context.
 */
package com.welrirel.sgl.widegt;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Shared by both methods, so a long toast is cancelled by a later short one and vice versa.
     */
    private static Toast sToast;

    /**
     * 显示吐司（先取消上一个吐司，再重新创建）
     * Toast.LENGTH_SHORT 显示效果
     */
    public static void showShort(Context context, String text) {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
        // Always true after the block above, so a new Toast is made on every call.
        if (sToast == null) {
            sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        }
        sToast.setText(text);
        sToast.show();
    }

    /**
     * 显示吐司（先取消上一个吐司，再重新创建）
     * Toast.LENGTH_LONG 显示效果
     */
    public static void showLong(Context context, String text) {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
        if (sToast == null) {
            sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        }
        sToast.setText(text);
        sToast.show();
    }
}
