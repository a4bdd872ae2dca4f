/*
 * Shows a fixed layout with two text buttons that report to a PermissionDialogListener. The
 * permission button forwards onGetPermission and leaves the dialog open. The cancel button
 * dismisses the dialog and then forwards onCancel. Back presses and outside touches are turned off
 * both through the setters and through the overridden queries.
 */
package com.welrirel.sgl.widegt.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.welrirel.sgl.R;
import com.welrirel.sgl.base.mvp.dialog.BaseDialog;

public class PermissionFailDialog extends BaseDialog {

    public interface PermissionDialogListener {
        void onGetPermission();

        void onCancel();
    }

    private TextView permissionButton;
    private TextView cancelButton;
    private PermissionDialogListener listener;

    public PermissionFailDialog(Activity activity, PermissionDialogListener listener) {
        super(activity);
        this.listener = listener;
        setCancelableOnBack(false);
        setCancelOnTouchOutside(false);
        setWidthRatio(0.85f);
        initViews();
    }

    private void initViews() {
        permissionButton = (TextView) findView(R.id.tv_get_permission);
        cancelButton = (TextView) findView(R.id.tv_cancel);

        permissionButton.setOnClickListener(this::onGetPermissionClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    /**
     * The dialog is not dismissed here; the listener decides when to close it, for example after
     * the permission page reports a grant.
     */
    private void onGetPermissionClicked(View view) {
        if (listener != null) {
            listener.onGetPermission();
        }
    }

    /**
     * Dismissing first means the listener already sees the dialog closed when onCancel runs.
     */
    private void onCancelClicked(View view) {
        dismissDialog();
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCancelableOnBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permisssion_fail;
    }
}
