/*
 * Base dialog that, when built over an activity, inflates a subclass layout, takes its cancel
 * rules from overridable hooks, and sizes its width as a share of the screen when first created.
 * showDialog does nothing once that activity is finishing or destroyed, and show and dismiss each
 * report to one optional listener. The message and error callbacks of DialogView do nothing, and
 * its toast callbacks go to ToastUtil.
 */
package com.welrirel.sgl.base.mvp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zaltadex.lib.xutil.toast.ToastUtil;
import com.welrirel.sgl.R;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.widegt.dialogs.FullScreenDialog;
import com.welrirel.sgl.widegt.dialogs.DialogType;

import java.lang.ref.WeakReference;

public abstract class BaseDialog extends Dialog implements DialogView {

    /**
     * Null when the dialog is built with the context and theme constructor, which makes onCreate
     * skip width sizing and showDialog always show.
     */
    protected WeakReference<Activity> activityRef;
    private float widthRatio = 0.8f;
    private FullScreenDialog.DialogListener dialogListener;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** A dialog of the layout {@link #getLayoutId()} over {@code activity}. */
    public BaseDialog(Activity activity) {
        super(activity, R.style.dialog_style);
        activityRef = new WeakReference<>(activity);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // isCancelable gates both of the other hooks: if it returns false, neither the back key
        // nor an outside touch cancels the dialog, whatever the other two return.
        setCancelable(isCancelable() && isCancelableOnBack());
        setCanceledOnTouchOutside(isCancelable() && isCancelOnTouchOutside());
    }

    /** The dialog's layout; 0 when a subclass sets its own content. */
    protected int getLayoutId() {
        return 0;
    }

    /** Whether the dialog can be cancelled at all. */
    protected boolean isCancelable() {
        return true;
    }

    protected boolean isCancelableOnBack() {
        return true;
    }

    protected boolean isCancelOnTouchOutside() {
        return true;
    }

    protected DialogType getDialogType() {
        return DialogType.NORMAL;
    }

    public void setCancelableOnBack(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    /** The dialog's width as a share of the screen's. */
    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    public void setDialogListener(FullScreenDialog.DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Only the layout dialogs (built over an activity) take widthRatio; a PopupDialog sizes its own window.
        if (window != null && activityRef != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, a screen 1080 pixels wide at the default ratio 0.8 gives 864, and the
            // cast drops any fraction. onCreate runs once, on the first show, so setWidthRatio
            // must be called before then.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setAttributes(params);
        }
    }

    /** Shows the dialog unless its activity is gone. */
    public void showDialog() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        show();
        // The listener hears onShow only through this method, not through a bare show().
        if (dialogListener != null) {
            dialogListener.onShow();
        }
    }

    public void dismissDialog() {
        // Because of the isShowing check, the listener gets no onDismiss for a dialog that is
        // already hidden.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showDefaultToast() {
        ToastUtil.showFilteredToast(StringResolver.resolve(
                "",
                ""
        ));
    }

    @Override
    public final void showToast(String msg) {
        ToastUtil.showFilteredToast(msg);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }
}
