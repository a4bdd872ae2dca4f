/*
 * Keeps a single shared ProgressDialog in a static field, tied to the activity that owns it.
 * showDialog reuses that dialog for the same activity and only updates its message, cancelability
 * and listener. For a different activity it cancels the old dialog and builds a new one. dismiss
 * clears the dialog only for its owner, while dismissCurrent clears it for any owner.
 */
package com.hz.lib.xutil.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class LoadingDialog {
    private static ProgressDialog progressDialog;

    private LoadingDialog() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showMessage(Activity mActivity, String message) {
        showDialog(mActivity, message, false, null);
    }

    public static void showMessageCancelable(Activity mActivity, String message, DialogInterface.OnCancelListener onCancelListener) {
        showDialog(mActivity, message, true, onCancelListener);
    }

    public static void showLoading(Activity mActivity) {
        showDialog(mActivity, "加载中", false, null);
    }

    public static void showLoadingCancelable(Activity mActivity, DialogInterface.OnCancelListener onCancelListener) {
        showDialog(mActivity, "加载中", true, onCancelListener);
    }

    public static void showDialog(Activity mActivity, String message, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        // No dialog is created or changed for a missing or finishing activity.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setMessage(message);
            progressDialog.setOwnerActivity(mActivity);
            progressDialog.setOnCancelListener(onCancelListener);
            progressDialog.setCancelable(cancelable);
        } else if (mActivity.equals(progressDialog.getOwnerActivity())) {
            progressDialog.setMessage(message);
            progressDialog.setCancelable(cancelable);
            progressDialog.setOnCancelListener(onCancelListener);
        } else {
            // Cancelling the old dialog also fires the cancel listener it was given.
            dismissCurrent();

            //创建新的对象。
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(cancelable);
            progressDialog.setOwnerActivity(mActivity);
            progressDialog.setOnCancelListener(onCancelListener);
        }
        // Repeated calls on a visible dialog only update it instead of showing it again.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public static void dismiss(Activity mActivity) {
        // Compares by reference, so calls from an activity that does not own the dialog leave it
        // untouched.
        if (progressDialog != null && progressDialog.getOwnerActivity() == mActivity) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            // Clearing the field lets the next showDialog build a fresh dialog and drops the
            // reference to the activity.
            progressDialog = null;
        }
    }

    public static void dismissCurrent() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            progressDialog = null;
        }
    }
}
