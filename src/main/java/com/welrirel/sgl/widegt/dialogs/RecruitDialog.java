/*
 * Shows a poster image loaded from a URL, with a close icon and a save button. Close calls the
 * callback's onCancel and dismisses. Save calls onConfirm, then makes sure the runtime permissions
 * from PermissionUtils are granted. It writes the poster view's drawing cache to storage, shows a
 * toast for the result, and on success starts another activity by explicit component. A permanent
 * denial opens a PermissionFailDialog that can send the user to the system permission page.
 */
package com.welrirel.sgl.widegt.dialogs;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.zaltadex.lib.xutil.toast.ToastUtil;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.cancel.CancelCallback;
import com.welrirel.sgl.databinding.DialogRecruitBinding;
import com.welrirel.sgl.utils.DebouncedClickListener;
import com.welrirel.sgl.utils.ImageLoader;
import com.welrirel.sgl.utils.ImageFileUtils;
import com.welrirel.sgl.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class RecruitDialog extends BaseBindingDialog<DialogRecruitBinding> {
    /**
     * Set only in onBindingCreated, so it stays null until the dialog's onCreate has run;
     * saveViewAsImage checks for that.
     */
    private DialogRecruitBinding binding;
    private String imageUrl;
    private CancelCallback cancelCallback;
    private AppCompatActivity activity;
    private List<String> deniedPermissions = new ArrayList<>();
    private PermissionFailDialog permissionFailDialog;

    public RecruitDialog(@NonNull AppCompatActivity activity, String imageUrl, CancelCallback cancelCallback) {
        super(activity);
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onBindingCreated(@NonNull DialogRecruitBinding binding) {
        // With back press and outside touch disabled, the close icon is the user's way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.binding = binding;
        // A null or empty URL leaves the poster unloaded, and saving then captures whatever the
        // view shows.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadPrefixedImage(activity, imageUrl, binding.posterImage);
        }
        binding.iconClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                if (cancelCallback != null) {
                    cancelCallback.onCancel();
                }
                dismiss();
            }
        });

        // onConfirm fires before the permission outcome is known, and the dialog stays open after
        // saving.
        binding.btnSave.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                if (cancelCallback != null) {
                    cancelCallback.onConfirm();
                }
                requestPermissions();
            }
        });
    }

    private void saveViewAsImage() {
        if (binding != null) {
            // Caching must be enabled for buildDrawingCache to produce the bitmap that
            // getDrawingCache returns.
            if (!binding.posterImage.isDrawingCacheEnabled()) {
                binding.posterImage.setDrawingCacheEnabled(true);
            }
            binding.posterImage.buildDrawingCache();
            String imagePath = ImageFileUtils.saveBitmapToStorage(getContext(), binding.posterImage.getDrawingCache());

            // A non-empty path counts as saved; only then is the other app launched.
            if (!TextUtils.isEmpty(imagePath)) {
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
                launchTargetApp();
            } else {
                ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
            }
        } else {
            // Reached when the binding was never created, e.g. when inflation in onCreate failed.
            ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
        }
    }


    private void requestPermissions() {
        String[] permissions = PermissionUtils.getRuntimePermissions(getContext());
        // When every permission is already granted, the request is skipped and the image is saved
        // immediately.
        if (!XXPermissions.isGranted(getContext(), permissions)) {
            XXPermissions.with(getContext())
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            saveViewAsImage();
                        }

                        @Override
                        public void onDenied(List<String> denied, boolean never) {
                            // A denial that can still be asked again does nothing; the user can
                            // tap save to retry.
                            if (never) {
                                deniedPermissions = denied;
                                // Each permanent denial creates a new dialog and replaces the
                                // stored reference.
                                permissionFailDialog = new PermissionFailDialog(activity, new PermissionFailDialog.PermissionDialogListener() {
                                    @Override
                                    public void onGetPermission() {
                                        // Opens the system permission page for the denied list. A
                                        // grant there only closes the fail dialog, so the user
                                        // taps save again to store the image.
                                        XXPermissions.startPermissionActivity(activity, denied, new OnPermissionPageCallback() {
                                            @Override
                                            public void onGranted() {
                                                permissionFailDialog.dismissDialog();
                                            }

                                            // After a further denial on the settings page, the
                                            // fail dialog stays open.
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
        } else {
            saveViewAsImage();
        }
    }

    /**
     * The target is an explicit component, so it throws if that activity is absent; the catch
     * turns the failure into a toast.
     */
    public void launchTargetApp() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", "")));
            intent.putExtra(StringResolver.resolve("", ""), true);
            // NEW_TASK allows the start from this dialog's context. CLEAR_TOP brings an existing
            // instance of the target forward and finishes activities above it in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(StringResolver.resolve("", ""));
            getContext().startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
            StringResolver.resolve("", "");
            String errorText = "" + e;
            e.printStackTrace();
        }
    }

}
