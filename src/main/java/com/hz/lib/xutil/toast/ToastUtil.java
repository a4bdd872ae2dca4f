/*
 * Shows text in one reused Toast built from a custom layout, and hops to the main thread when
 * called from another thread. The first call inflates the layout and creates the toast. Later
 * calls only replace the text and duration on the same view.
 */
package com.hz.lib.xutil.toast;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hz.lib.xutil.AppContext;
import com.hz.lib.xutil.R;
import com.hz.lib.xutil.res.ResourceStrings;

public final class ToastUtil {
    private static Toast toast;

    public static void show(int message) {
        show(ResourceStrings.getString(message));
    }

    public static void show(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void show(final String message, final int duration) {
        if (isMainThread()) {
            showToast(message, duration);
        } else {
            AppContext.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    showToast(message, duration);
                }
            });
        }
    }

    private static boolean isMainThread() {
        // Threads without a Looper get null here, so they count as not the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private static void showToast(String message, int duration) {
        // The first call builds the toast with AppContext's context. Later calls look up tv_info
        // in that same view and overwrite its text.
        if (toast == null) {
            toast = createToast(AppContext.getContext(), message, duration);
        } else {
            ((TextView) toast.getView().findViewById(R.id.tv_info)).setText(message);
            toast.setDuration(duration);
        }
        toast.show();
    }

    private static Toast createToast(Context context, String message, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        Toast toast = new Toast(context);
        toast.setView(view);
        TextView tv = view.findViewById(R.id.tv_info);
        if (tv != null) {
            tv.setText(message);
            // An alpha of 100 out of 255 makes the text background about 39% opaque. It is set
            // only when the toast is first created.
            int normalBg = 100;
            if (tv.getBackground() != null) {
                tv.getBackground().setAlpha(normalBg);
            }
        }
        toast.setDuration(duration);
        return toast;
    }

    public static void cancel() {
        if (toast != null) {
            // Hides the toast but keeps the instance, so the next show reuses it.
            toast.cancel();
        }
    }
}
