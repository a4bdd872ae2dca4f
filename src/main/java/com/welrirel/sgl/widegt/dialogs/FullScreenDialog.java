/*
 * A Dialog subclass that handles window setup for full-screen and sized dialogs, and passes
 * lifecycle events to an optional DialogListener. The one-argument constructor applies the
 * Dialog_style theme, hides navigation, clears the background and dims what lies behind to 0.75.
 * The themed constructor skips all of that. The size helpers rewrite the window's LayoutParams: a
 * non-negative fraction is multiplied by the screen's pixel size, while a negative value passes
 * through as a raw layout constant. Calls to show and dismiss, the back key, and focus gained
 * while attached each notify the listener.
 */
package com.welrirel.sgl.widegt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.welrirel.sgl.R;

public class FullScreenDialog extends Dialog {

    public interface DialogListener {
        void onResume();
        void onShow();
        void onBackPressed();
        void onDismiss();
    }

    /**
     * Used only to read display metrics for the size helpers.
     */
    private Context context;
    private DialogListener listener;
    /**
     * True between attach and detach, so focus changes outside that span do not fire onResume.
     */
    private boolean isAttached;
    /**
     * Zero means no override; the value is applied in onStop.
     */
    private int windowAnimations;


    public FullScreenDialog(Context context) {
        super(context, R.style.Dialog_style);
        this.context = context;
        // IMMERSIVE keeps the navigation bar hidden until the user swipes it back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setDimAmount(0.75f);
    }

    public FullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }



    /**
     * Both dimensions are MATCH_PARENT, so the window fills the screen; bottom gravity anchors the
     * content when it is shorter.
     */
    private void layoutAtBottomFullWidth() {
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wmlp);
        getWindow().setGravity(Gravity.BOTTOM);
    }



    /**
     * setSystemUiVisibility replaces the whole flag set, so this drops the hide-navigation flags
     * set by the constructor. On M and above the light-status-bar flag must be combined with
     * LAYOUT_FULLSCREEN in a single call.
     */
    public static void setStatusBarAppearance(Window window, boolean isLight){
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if (isLight) { // 状态栏文字为深色
                window.getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }else {
                // 状态栏图标为浅色
                window.getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

            // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // the translucent status flag cleared.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    public void setWrapContentHeight() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setWidthFraction(double scale) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Resources res = context.getResources();
        // A negative value passes through unchanged, so MATCH_PARENT (-1) or WRAP_CONTENT (-2)
        // work here. Otherwise, for example, 0.8 on a 1080px-wide screen gives 864px.
        if ( scale < 0 ) {
            lp.width = (int) scale;
        }else {
            lp.width = (int) (res.getDisplayMetrics().widthPixels * scale);
        }
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setWrapContentWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setSize(double widthFraction, double heightFraction) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Resources res = context.getResources();

        if ( widthFraction < 0 ) {
            lp.width = (int) widthFraction;
        }else {
            lp.width = (int) (res.getDisplayMetrics().widthPixels * widthFraction);
        }

        // Same rule for height: 0.5 on a 2400px-tall screen gives 1200px, while -2 stays
        // WRAP_CONTENT.
        if ( heightFraction < 0 ) {
            lp.height = (int) heightFraction;
        }else {
            lp.height = (int) (res.getDisplayMetrics().heightPixels * heightFraction);
        }
        window.setAttributes(lp);
    }

    public void setBottomWidthFraction(double scale) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        Resources res = context.getResources();
        // There is no negative-value branch here, so scale is always treated as a fraction of the
        // screen width.
        lp.width = (int) (res.getDisplayMetrics().widthPixels * scale);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setWindowAnimations3(int mWindowAnimations) {
        this.windowAnimations = mWindowAnimations;
    }

    @Override
    public void dismiss() {
        // The listener is notified after the window has been dismissed.
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }


    public void applyFullScreenFlags(Window window) {
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | // 布局隐藏导航
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |       // 布局全屏
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // 隐藏导航
                        View.SYSTEM_UI_FLAG_FULLSCREEN |      // 隐藏状态栏
                        View.SYSTEM_UI_FLAG_IMMERSIVE // 沉浸模式
        );
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            if (listener != null) {
                listener.onBackPressed();
            }
        }
        // Back still falls through to super, so the dialog's default back handling runs after the
        // listener.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if ( windowAnimations != 0 ) {
            // Applied when the dialog stops; a value of zero leaves the theme's animations in
            // place.
            getWindow().setWindowAnimations(windowAnimations);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This fires on every focus gain while attached, including after show and on return from
        // another window.
        if (isAttached && hasFocus){
            if (listener != null) {
                listener.onResume();
            }
        }

    }

    public void showFullScreen() {
        // Status bar flags are set first, then the window is resized to fill the screen.
        setStatusBarAppearance(getWindow(), true);
        layoutAtBottomFullWidth();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Every content view resets the width to the full screen width and the height to
        // WRAP_CONTENT, so size helpers must be called after this to take effect.
        setWidthFraction(1.0);
    }

    @Override
    public void show() {
        super.show();
        if (listener != null) {
            // onShow fires after the window has been shown.
            listener.onShow();
        }
    }

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

}
