/*
 * Shows a dialog that cannot be cancelled, holding a QR code image loaded from a URL plus an
 * optional title and body text. Save first notifies the listener's onConfirm, then checks or
 * requests the runtime permissions that PermissionUtils returns. Once they are granted, it writes
 * the image view's drawing cache to storage through ImageFileUtils and shows a toast for success
 * or failure. Close notifies onCancel and dismisses the dialog. The public openTargetApp launches
 * an explicit component intent and shows a toast if the launch throws.
 */
package com.welrirel.sgl.widegt.dialogs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.zaltadex.lib.xutil.toast.ToastUtil;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.cancel.CancelCallback;
import com.welrirel.sgl.databinding.DialogWxCustomerBinding;
import com.welrirel.sgl.utils.DebouncedClickListener;
import com.welrirel.sgl.utils.ImageLoader;
import com.welrirel.sgl.utils.ImageFileUtils;
import com.welrirel.sgl.utils.PermissionUtils;

import java.util.List;

/**
 * 微信在线客服
 */
public class WxCustomerDialog extends BaseBindingDialog<DialogWxCustomerBinding> {

    private Activity activity;
    private String imageUrl;
    private CancelCallback listener;
    /**
     * Kept in a field so that both the settings-page callback and the cancel callback can dismiss
     * the same instance.
     */
    private PermissionFailDialog permissionDialog;
    /**
     * Assigned in onBindingCreated, and saveQrCode depends on it, so saving is only valid after
     * the binding has been created.
     */
    private ImageView qrCodeView;
    private String title;
    private String content;

    /**
     * Leaves title and content null, so onBindingCreated keeps the texts set by the layout.
     */
    public WxCustomerDialog(@NonNull Activity context, String imageUrl, CancelCallback listener) {
        super(context);
        this.activity = context;
        this.imageUrl = imageUrl;
        this.listener = listener;
    }

    public WxCustomerDialog(@NonNull Activity context, String title, String imageUrl, String content, CancelCallback listener) {
        super(context);
        this.activity = context;
        this.imageUrl = imageUrl;
        this.listener = listener;
        this.title = title;
        this.content = content;
    }

    /**
     * 保存QR  Code
     */
    private void saveQrCode() {
        // Captures whatever the view currently renders. If ImageLoader has not finished loading,
        // the saved bitmap is the view's current content, not the QR image.
        if (!qrCodeView.isDrawingCacheEnabled()) {
            qrCodeView.setDrawingCacheEnabled(true);
        }
        qrCodeView.buildDrawingCache();
        String path = ImageFileUtils.saveBitmapToStorage(getContext(), qrCodeView.getDrawingCache());
        // An empty or null path from ImageFileUtils is treated as failure and gets the second
        // toast.
        if (!TextUtils.isEmpty(path)) {
            ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
        } else {
            ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
        }
    }

    /**
     * 请求权限 并执行保存接口
     */
    private void requestPermissionsAndSave() {
        final String[] permissions = PermissionUtils.getRuntimePermissions(getContext());
        // 检查这些权限是否授予过
        if (!XXPermissions.isGranted(getContext(), permissions)) {
            XXPermissions.with(getContext())
                    .permission(permissions)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> grantedList, boolean allGranted) {
                            saveQrCode();
                        }

                        @Override
                        public void onDenied(List<String> deniedList, boolean hasPermanentDenied) {
                            // A denial that is not permanent does nothing, so the user must tap
                            // Save again to be asked again.
                            if (hasPermanentDenied) {
                                // 被勾选了不再询问
                                permissionDialog = new PermissionFailDialog(activity, new PermissionFailDialog.PermissionDialogListener() {
                                    @Override
                                    public void onGetPermission() {
                                        // Returning from the settings page with the permissions
                                        // granted only dismisses the PermissionFailDialog. The
                                        // image is not saved until Save is tapped again.
                                        XXPermissions.startPermissionActivity(activity, deniedList, new OnPermissionPageCallback() {
                                            @Override
                                            public void onGranted() {
                                                permissionDialog.dismissDialog();
                                            }

                                            @Override
                                            public void onDenied() {

                                            }
                                        });
                                    }

                                    @Override
                                    public void onCancel() {
                                        permissionDialog.dismissDialog();
                                    }
                                });
                                permissionDialog.showDialog();
                            }
                        }
                    });
        } else {
            saveQrCode();
        }

    }

    public void openTargetApp() {
        try {
            Intent sendIntent = new Intent();
            ComponentName cop = new ComponentName(
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", ""));
            sendIntent.putExtra(StringResolver.resolve("", ""), true);
            // FLAG_ACTIVITY_NEW_TASK lets the intent be started from the dialog's context, which
            // may not be an activity task. CLEAR_TOP reuses an existing instance of the target
            // activity.
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            sendIntent.setAction(StringResolver.resolve("", ""));
            sendIntent.setComponent(cop);
            // If the target app is missing or the start fails, the catch block below shows a toast
            // instead of crashing.
            getContext().startActivity(sendIntent);
        } catch (Exception e) {
            ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
            StringResolver.resolve("", "");
            String error = "" + e;
            e.printStackTrace();
        }
    }

    @Override
    public void onBindingCreated(@NonNull DialogWxCustomerBinding binding) {

        // Back press and outside touches cannot close the dialog, so the close icon is the only
        // way out and always reports onCancel.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        qrCodeView = binding.ivQrcode;

        // With an empty URL the image view keeps what the layout set.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadPrefixedImage(activity, imageUrl, binding.ivQrcode);
        }

        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.desNtv.setText(content);
        }

        binding.btnSave.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // onConfirm fires before the permission check, whether or not the save later
                // succeeds, and the dialog stays open afterwards.
                if (listener != null) listener.onConfirm();
                requestPermissionsAndSave();
            }
        });
        binding.iconClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // The listener is notified before dismiss, so it runs while the dialog is still
                // showing.
                if (listener != null) listener.onCancel();
                dismiss();
            }
        });
    }
}
