/*
 * Dialog built from a plain context that sizes and places its own window and passes its life
 * events to any number of listeners. show, dismiss, a back key press and regained focus while
 * attached each notify every registered listener, in the map's unspecified order. applyLayout sets
 * gravity, width as a share of the screen, and height on the window. setupWindow instead stretches
 * the window over the screen from the bottom with a light status bar.
 */
package com.welrirel.sgl.base.mvp.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.welrirel.sgl.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 基础对话框
 */
public class PopupDialog extends BaseDialog {

    /**
     * 活动上下文
     */
    private Context context;

    /**
     * Keyed by each listener's hashCode, so adding the same listener twice keeps one entry, and a
     * different listener with an equal hash code replaces the earlier one. A null listener is
     * ignored.
     */
    private ConcurrentHashMap<Integer, PopupDialog.DialogListener> listeners = new ConcurrentHashMap<>();
    /**
     * Separate from the base class's width ratio; only applyLayout writes it.
     */
    protected double widthRatio;
    /**
     * True only between attach and detach, so listeners get onResume only while the window is
     * attached.
     */
    private boolean attached;

    private int windowAnimations;

    public PopupDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
        // Dims what lies behind the dialog by 0.75; the themed constructor sets no dim.
        getWindow().setDimAmount(0.75f);
    }

    public PopupDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void setBottomFullWidth() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Fires on key down, before the base class handles the key, so listeners hear onCancel
            // even when the dialog is not cancelable.
            for (Map.Entry<Integer, PopupDialog.DialogListener> entry : listeners.entrySet()) {
                entry.getValue().onCancel();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();
        for (Map.Entry<Integer, PopupDialog.DialogListener> entry : listeners.entrySet()) {
            entry.getValue().onShow();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A value of 0 means none was set, so the window's animations are left as they are.
        if (windowAnimations != 0) {
            getWindow().setWindowAnimations(windowAnimations);
        }
    }

    public boolean isActivityAlive() {
        // False whenever the context is not an Activity.
        return (context instanceof Activity) && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing();
    }

    public static void setStatusBarLight(Window window, boolean isLight) {
        View decorView = window.getDecorView();
        // Set on every API level. From API 23 it is set again, with the light status bar flag when
        // isLight, and the status bar is made transparent and drawn by the window.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLight) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void setCenterWidth(double widthRatio) {
        applyLayout(Gravity.CENTER, widthRatio, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setSizeWithGravity(int gravity, double widthRatio) {
        applyLayout(gravity, widthRatio, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setCenterSize(double widthRatio, int height) {
        applyLayout(Gravity.CENTER, widthRatio, height);
    }

    public void applyLayout(int gravity, double widthRatio, int height) {
        this.widthRatio = widthRatio;
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, widthRatio 0.9 on a screen 1080 pixels wide gives 972. height is either
        // pixels or a LayoutParams constant such as WRAP_CONTENT.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        params.height = height;
        window.setAttributes(params);
    }

    public void setWindowAnimations2(int windowAnimations) {
        this.windowAnimations = windowAnimations;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time focus returns while the window is attached, including the first focus after
        // show, listeners get onResume again.
        if (attached
                && hasFocus) {
            for (Map.Entry<Integer, PopupDialog.DialogListener> entry : listeners.entrySet()) {
                entry.getValue().onResume();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // super.dismiss tells the base class's single listener first, then each listener in the
        // map is told.
        for (Map.Entry<Integer, PopupDialog.DialogListener> entry : listeners.entrySet()) {
            entry.getValue().onDismiss();
        }
    }

    public void addListener(PopupDialog.DialogListener listener) {
        if (listener == null) {
            return;
        }
        listeners.put(listener.hashCode(), listener);
    }

    public void setImmersiveFlags(Window window) {
        View decorView = window.getDecorView();
        // Hides the status and navigation bars and lays content out behind them. With IMMERSIVE
        // rather than sticky, a swipe brings the bars back until the flags are set again.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    public void setupWindow() {
        // The status bar flags are set first; setBottomFullWidth then makes the window match its
        // parent in width and height, with bottom gravity.
        setStatusBarLight(getWindow(), true);
        setBottomFullWidth();
    }

    public interface DialogListener {

        void onResume();

        void onDismiss();

        void onCancel();

        void onShow();
    }

    /**
     * Source-only markers limited to the library group; they leave nothing in compiled code.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface LibraryOnly {

    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface InternalApi {

    }

    @Override
    public void setContentView(@NonNull View contentView) {
        super.setContentView(contentView);
    }
}
