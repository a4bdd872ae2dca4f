/*
 * Shows a customer's QR code image in a dialog that cannot be cancelled, and lets the user save
 * that image and then launch another app. The save button checks the runtime permissions listed by
 * PermissionUtils. If they are already held it saves at once; otherwise it asks XXPermissions and
 * saves when they are granted. A permanent denial opens a PermissionFailDialog that can send the
 * user to the system permission page. Saving reads the binding field, which is set in
 * onBindingCreated, so that must run before a save.
 */
package com.welrirel.sgl.widegt.dialogs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.hz.lib.xutil.toast.ToastUtil;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.listener.DialogOkOrNotListener;
import com.welrirel.sgl.databinding.DialogQrcodeCustomerBinding;
import com.welrirel.sgl.net.bean.CustomerBean;
import com.welrirel.sgl.utils.ImageFileUtils;
import com.welrirel.sgl.utils.DebouncedClickListener;
import com.welrirel.sgl.utils.ImageLoader;
import com.welrirel.sgl.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerQrCodeDialog extends BaseBindingDialog<DialogQrcodeCustomerBinding>{

    private CustomerBean customer;
    private DialogQrcodeCustomerBinding binding;
    private Activity activity;
    private DialogOkOrNotListener listener;
    /**
     * A new instance is built on each permanent denial; its own callbacks read this field to
     * dismiss it.
     */
    private PermissionFailDialog permissionFailDialog;
    private List<String> deniedPermissions = new ArrayList<>();

    public CustomerQrCodeDialog(@NonNull Activity activity, CustomerBean customer) {
        super(activity);
        this.activity = activity;
        this.customer = customer;
    }

    /** The dialog of a bare QR code image url; {@code listener} hears the dialog close. */
    public CustomerQrCodeDialog(@NonNull Activity activity, String qrCodeImg, DialogOkOrNotListener listener) {
        // An empty CustomerBean keeps customer non-null, so the image shown comes only from
        // qrCodeImg.
        this(activity, new CustomerBean());
        this.customer.setQrCodeImg(qrCodeImg);
        this.listener = listener;
    }

    private void saveQrCodeImage(){
        // The drawing cache holds the view as it is rendered now, so the saved bitmap is whatever
        // image qrCodeView shows at the moment of saving.
        if (!binding.qrCodeView.isDrawingCacheEnabled()){
            binding.qrCodeView.setDrawingCacheEnabled(true);
        }
        binding.qrCodeView.buildDrawingCache();
        Bitmap bitmap = binding.qrCodeView.getDrawingCache();
        String path = ImageFileUtils.saveBitmapToStorage(getContext(), bitmap);
        // A null or empty path counts as a failed save: a toast is shown and the other app is not
        // opened.
        if (!TextUtils.isEmpty(path)){
            openTargetApp();
        }else {
            ToastUtil.show(StringResolver.resolve("", ""));
        }
    }



    private void requestPermissionsAndSave() {
        String[] permissions = PermissionUtils.getRuntimePermissions(getContext());
        // If every permission is already held, the request dialog is skipped.
        if (XXPermissions.isGranted(getContext(), permissions)){
            saveQrCodeImage();
            return;
        }
        XXPermissions.with(getContext())
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // This runs even when all is false, that is, when only some of the
                        // permissions were granted.
                        saveQrCodeImage();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial gets a follow-up; after a plain denial the user
                        // can tap save again.
                        if (never) {
                            deniedPermissions = permissions;
                            permissionFailDialog = new PermissionFailDialog(activity, new PermissionFailDialog.PermissionDialogListener() {
                                @Override
                                public void onGetPermission() {
                                    // Granting on the settings page only closes the fail dialog;
                                    // saving is not retried, so the user taps save again.
                                    XXPermissions.startPermissionActivity(activity,permissions,new OnPermissionPageCallback() {
                                                @Override
                                                public void onGranted() {
                                                    permissionFailDialog.dismissDialog();
                                                }

                                                @Override
                                                public void onDenied() {

                                                }
                                            });
                                }

                                @Override
                                public void onCancel() {
                                    permissionFailDialog.dismissDialog();
                                }
                            });
                            permissionFailDialog.showDialog();
                        }
                    }
                });
    }

    public void openTargetApp() {
        try {
            Intent intent = new Intent();
            // The intent names an explicit component and carries FLAG_ACTIVITY_NEW_TASK, so it can
            // start from the dialog's context. If the component cannot be started, the exception
            // lands in the catch block and a toast is shown.
            ComponentName cmp = new ComponentName(StringResolver.resolve("",""), StringResolver.resolve("",""));
            intent.putExtra(StringResolver.resolve("",""), true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setComponent(cmp);
            intent.setAction(StringResolver.resolve("",""));
            getContext().startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show(StringResolver.resolve("",""));
            StringResolver.resolve("","");
            String message = "" + e;
            e.printStackTrace();
        }
    }

    @Override
    public void onBindingCreated(@NonNull DialogQrcodeCustomerBinding binding) {
        this.binding = binding;
        // Back and outside touches cannot close the dialog, so iconClose is the only way out and
        // the only path that reports onCancel.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // TextUtils.isEmpty also covers null; an empty URL leaves ivQrcode unloaded.
        if (customer != null
                && customer.getQrCodeImg() != null
                && !TextUtils.isEmpty(customer.getQrCodeImg())){
            ImageLoader.loadImage(getContext(), customer.getQrCodeImg(), binding.ivQrcode);
        }
        binding.btnSave.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
               requestPermissionsAndSave();
            }
        });

        binding.iconClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // The dialog is dismissed before the listener hears onCancel.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }
}
