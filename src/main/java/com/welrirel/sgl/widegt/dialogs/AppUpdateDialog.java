/*
 * Shows a non-cancelable update dialog for a VersionBean, downloads the new APK with a progress
 * bar and then hands the file to the installer. The constructor runs init, which finds the views,
 * binds the description, picks either a single force-update button or a cancel/confirm pair, and
 * wires the click handlers. Confirm, force-update and finish clicks all go through
 * requestPermissionAndDownload, which asks for runtime permissions and then starts a
 * FileDownloader task. That task's listener switches which controls are visible and, on
 * completion, runs checkInstallPermissionAndInstall. Each stage reports its own integer code to
 * VersionUpdateHelper.startVersionCheck together with the version id and version code.
 */
package com.welrirel.sgl.widegt.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hz.sdk.core.utils.InstallUtils;
import com.app.framework.utils.SdCardUtils;
import com.lanvotia.framework.widegt.ToastUtils;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.base.mvp.dialog.BaseDialog;
import com.welrirel.sgl.net.bean.VersionBean;
import com.welrirel.sgl.utils.PermissionUtils;
import com.welrirel.sgl.utils.ResourceUtils;
import com.welrirel.sgl.utils.VersionUpdateHelper;
import com.welrirel.sgl.widegt.VersionCallback;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holds view references filled by initViews, the VersionBean the UI is bound to, and two flags
 * updated by bindData and by the download listener.
 */
public class AppUpdateDialog extends BaseDialog implements VersionCallback {
    private TextView cancelButton;
    private TextView contentText;
    private TextView confirmButton;
    private TextView downloadProgressText;
    private LinearLayout progressLayout;
    private TextView finishButton;
    private TextView forceUpdateButton;
    private RelativeLayout operateLayout;
    private ImageView titleImage;
    private ProgressBar progressBar;
    private UpdateStyle style;
    private VersionBean versionBean;
    /**
     * Set once in bindData; the download error callback reads it to restore the same buttons
     * bindData chose.
     */
    private boolean isForceUpdate;
    /**
     * Becomes true on the first progress callback that arrives while the dialog is showing, and
     * false again on completion or error.
     */
    private boolean isDownloading;
    /**
     * Resolved once when the class loads, and shown as a toast when the storage permission request
     * is denied.
     */
    public static final String STORAGE_PERMISSION_TIP = ResourceUtils.getString2(R.string.hzwz_tips_app_update_permission);

    /**
     * 更新弹窗显示样式
     */
    public static class UpdateStyle {
        /**
         * For each element, the apply methods try a plain color first, then a resource id, then a
         * drawable, and treat 0 or null as unset, so a color value of 0 can never be chosen as a
         * color.
         */
        public int titleBgColor;
        public int titleBgResId;
        public Drawable titleBgDrawable;
        public int dividerColor;
        public int cancelBgResId;
        public Drawable cancelBgDrawable;
        public int dismissDelay;
        public int cancelTextColor;
        public int cancelTextColorResId;
        public int cancelBgColor;
        /* 确定按钮部分*/
        public int confirmBgResIdAlt;
        public Drawable confirmBgDrawable;
        public int confirmBgColor;
        public int confirmTextColor;
        public int confirmTextColorResId;
        /* 下载完成按钮部分 */
        public Drawable finishBgDrawable;
        public int finishBgColor;
        public int finishBgResId;
        public int finishTextColor;
        public int finishTextColorResId;
        /* 进度条部分 */
        public Drawable progressDrawable;
        /* 进度提示文字部分 */
        public int progressTextColor;
        public int progressTextColorResId;
    }

    /**
     * 更改标题背景的样式
     */
    private void applyTitleStyle() {
        // The style is read into a local and checked for null; with no style, the title keeps the
        // background from the layout.
        final UpdateStyle style = this.style;
        if (style == null) {
            return;
        }
        // Only the first non-empty option wins: if both titleBgColor and titleBgResId are set,
        // only the color is applied.
        if (style.titleBgColor != 0) {
            titleImage.setBackgroundColor(style.titleBgColor);
        } else if (style.titleBgResId != 0) {
            titleImage.setBackgroundResource(style.titleBgResId);
        } else if (style.titleBgDrawable != null) {
            titleImage.setBackground(style.titleBgDrawable);
        }
    }

    /**
     * 改变左侧取消按钮的样式
     */
    private void applyCancelButtonStyle() {
        final UpdateStyle style = this.style;
        if (style == null) {
            return;
        }
        if (style.cancelBgColor != 0) {
            cancelButton.setBackgroundColor(style.cancelBgColor);
        } else if (style.cancelBgResId != 0) {
            cancelButton.setBackgroundResource(style.cancelBgResId);
        } else if (style.cancelBgDrawable != null) {
            cancelButton.setBackground(style.cancelBgDrawable);
        }
        // Text color is its own chain, independent of the background chain, so a color can be set
        // without a background and vice versa.
        if (style.cancelTextColor != 0) {
            cancelButton.setTextColor(style.cancelTextColor);
        } else if (style.cancelTextColorResId != 0) {
            cancelButton.setTextColor(ResourceUtils.getColor2(style.cancelTextColorResId));
        }
    }

    /**
     * 改变右侧确认按钮的样式
     */
    private void applyConfirmButtonStyle() {
        final UpdateStyle style = this.style;
        if (style == null) {
            return;
        }
        if (style.confirmBgColor != 0) {
            confirmButton.setBackgroundColor(style.confirmBgColor);
        } else if (style.confirmBgResIdAlt != 0) {
            confirmButton.setBackgroundResource(style.confirmBgResIdAlt);
        } else if (style.confirmBgDrawable != null) {
            confirmButton.setBackground(style.confirmBgDrawable);
        }
        if (style.confirmTextColor != 0) {
            confirmButton.setTextColor(style.confirmTextColor);
        } else if (style.confirmTextColorResId != 0) {
            confirmButton.setTextColor(ResourceUtils.getColor2(style.confirmTextColorResId));
        }
    }

    /**
     * 设置下载完成按钮样式
     */
    private void applyProgressTextStyle() {
        // Styles finishButton's background and text color; it does not touch the progress text.
        final UpdateStyle style = this.style;
        if (style == null) {
            return;
        }

        if (style.finishBgColor != 0) {
            finishButton.setBackgroundColor(style.finishBgColor);
        } else if (style.finishBgResId != 0) {
            finishButton.setBackgroundResource(style.finishBgResId);
        } else if (style.finishBgDrawable != null) {
            finishButton.setBackground(style.finishBgDrawable);
        }
        if (style.finishTextColor != 0) {
            finishButton.setTextColor(style.finishTextColor);
        } else if (style.finishTextColorResId != 0) {
            finishButton.setTextColor(ResourceUtils.getColor2(style.finishTextColorResId));
        }
    }

    /**
     * 设置进度条样式
     */
    private void applyProgressStyle() {
        final UpdateStyle style = this.style;
        if (style == null) {
            return;
        }
        // The drawable replaces the bar's progress drawable; the text color chain below applies to
        // downloadProgressText.
        if (style.progressDrawable != null) {
            progressBar.setProgressDrawable(style.progressDrawable);
        }
        if (style.progressTextColor != 0) {
            downloadProgressText.setTextColor(style.progressTextColor);
        } else if (style.progressTextColorResId != 0) {
            downloadProgressText.setTextColor(ResourceUtils.getColor2(style.progressTextColorResId));
        }
    }


    /**
     * Stores the style before init and passes a null listener.
     */
    public AppUpdateDialog(AppCompatActivity activity, AppUpdateDialog.UpdateStyle style, VersionBean versionBean) {
        super(activity);
        this.style = style;
        // init looks up views right away, so they must be findable once super(activity) returns.
        init(versionBean, null);
    }

    public AppUpdateDialog(AppCompatActivity activity, AppUpdateDialog.UpdateStyle style, VersionBean versionBean, FullScreenDialog.DialogListener listener) {
        super(activity);
        this.style = style;
        init(versionBean, listener);
    }

    @Override
    public void onSuccess(VersionBean versionBean) {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    protected boolean isCancelableOnBack() {
        return false;
    }

    /**
     * All three cancel flags are false; the cancel button handler is the place in this dialog that
     * calls dismiss.
     */
    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    @Override
    protected DialogType getDialogType() {
        return DialogType.APP_UPDATE;
    }

    /**
     * Null-checked because init calls this before initViews has assigned progressBar, so that
     * first call does nothing.
     */
    private void setProgressVisible(boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same null guard as setProgressVisible; on its first call from init progressLayout is still
     * null.
     */
    private void setProgressLayoutVisible(boolean visible) {
        if (progressLayout != null) {
            progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    void init(VersionBean versionBean, FullScreenDialog.DialogListener dialogListener) {
        this.versionBean = versionBean;
        setDialogListener(dialogListener);
        setProgressVisible(false);
        setProgressLayoutVisible(false);
        // A ratio of 1.0 asks for the full available width.
        setWidthRatio(1.0f);
        initViews();
        // bindData must run after initViews because it writes to contentText, forceUpdateButton
        // and operateLayout; setListeners likewise needs the buttons found.
        bindData();
        setListeners();
    }

    private void initViews() {
        /* 标题背景 */
        titleImage = findViewById(R.id.tv_title);

        /* 版本信息 */
        contentText = findViewById(R.id.tv_update_content);

        /* 取消按钮 */
        cancelButton = findViewById(R.id.tv_left_gray);
        forceUpdateButton = findViewById(R.id.tv_force_update);
        /* 确定按钮 */
        confirmButton = findViewById(R.id.tv_right_red);

        /* 进度条部分 */
        progressLayout = findViewById(R.id.fl_progressbar);
        progressBar = findViewById(R.id.pb_progressbar);
        downloadProgressText = findViewById(R.id.tv_download_progress);
        operateLayout = findViewById(R.id.rl_operate);

        /* 下载完成文案 */
        finishButton = findViewById(R.id.tv_download_finish);
    }

    private void bindData() {
        contentText.setText(versionBean.getDesc());
        // Only the value 1 counts as forced; any other value, including 0, shows the
        // cancel/confirm pair.
        if (versionBean.getIsForceUpdate() == 1) {
            isForceUpdate = true;
            forceUpdateButton.setVisibility(View.VISIBLE);
            operateLayout.setVisibility(View.GONE);
        } else {
            isForceUpdate = false;
            cancelButton.setText(StringResolver.resolve("", ""));
            forceUpdateButton.setVisibility(View.GONE);
            operateLayout.setVisibility(View.VISIBLE);
        }
        // Reports code 1 as soon as the dialog's data is bound.
        VersionUpdateHelper.startVersionCheck(activityRef.get(), versionBean.getVersionId(), versionBean.getVersionCode(), 1);
    }

    private void setListeners() {
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
        forceUpdateButton.setOnClickListener(this::onForceUpdateClick);
        finishButton.setOnClickListener(this::onFinishClick);
    }

    private void onCancelClick(View v) {
        // Dismissal is posted 200 ms later on the main looper; code 3 is reported after dismiss.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                VersionUpdateHelper.startVersionCheck(activityRef.get(), versionBean.getVersionId(), versionBean.getVersionCode(), 3);

            }
        }, 200);

    }

    /**
     * Reports code 2 before any permission prompt, so it is sent even if permissions are later
     * denied.
     */
    private void onConfirmClick(View v) {
        VersionUpdateHelper.startVersionCheck(activityRef.get(), versionBean.getVersionId(), versionBean.getVersionCode(), 2);
        requestPermissionAndDownload();
    }

    /**
     * Same path as confirm: report code 2, then request permissions and download.
     */
    private void onForceUpdateClick(View v) {
        VersionUpdateHelper.startVersionCheck(activityRef.get(), versionBean.getVersionId(), versionBean.getVersionCode(), 2);
        requestPermissionAndDownload();
    }

    /**
     * Reports nothing and runs the whole permission and download path again, so tapping finish
     * downloads the APK anew rather than reusing the saved file.
     */
    private void onFinishClick(View v) {
        requestPermissionAndDownload();
    }

    private void downloadApk() {
        // The directory path comes from getDownloadFilePath, and versionName plus a suffix is
        // appended to it directly, with no separator added here.
        String filePath = getDownloadFilePath(StringResolver.resolve("", "")) + versionBean.getVersionName() + StringResolver.resolve("", "");
        // Resets the bar so a repeated download starts from an empty bar.
        progressBar.setProgress(0);
        FileDownloader.getImpl().create(versionBean.getAppDownUrl())
                .setPath(filePath)
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Clears the flag and hides every control except the finish button, then
                        // tries the install and reports code 5.
                        isDownloading = false;
                        finishButton.setVisibility(View.VISIBLE);
                        operateLayout.setVisibility(View.GONE);
                        forceUpdateButton.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.GONE);
                        checkInstallPermissionAndInstall(filePath);
                        VersionUpdateHelper.startVersionCheck(activityRef.get(), versionBean.getVersionId(), versionBean.getVersionCode(), 5);
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // Code 4 is reported when the task enters the pending state.
                        VersionUpdateHelper.startVersionCheck(activityRef.get(), versionBean.getVersionId(), versionBean.getVersionCode(), 4);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        e.printStackTrace();
                        // Hides the progress area and restores the buttons bindData chose from
                        // isForceUpdate, so the user can retry; code 6 is reported.
                        isDownloading = false;
                        setProgressLayoutVisible(false);
                        forceUpdateButton.setVisibility(isForceUpdate ? View.VISIBLE : View.GONE);
                        operateLayout.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
                        VersionUpdateHelper.startVersionCheck(activityRef.get(), versionBean.getVersionId(), versionBean.getVersionCode(), 6);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // Progress is applied only while the dialog is showing, but the download
                        // itself keeps running when it is not.
                        if (isShowing()) {
                            isDownloading = true;
                            // Percentage of bytes received, e.g. 2,500,000 of 10,000,000 gives
                            // 0.25 * 100 = 25; if totalBytes is 0 the float division gives
                            // Infinity or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
                            int p = Math.round(soFarBytes * 1.0f / totalBytes * 100);
                            progressBar.setProgress(p);
                            progressBar.setMax(100);
                        }
                    }

                    // Pause and warn are ignored, so the bar and buttons stay as they were.
                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }


    /**
     * 检查安装权限并安装
     */
    private void checkInstallPermissionAndInstall(final String filePath) {
        // From Android 8.0 on, installing needs the unknown-sources grant; below that the file
        // goes straight to installApk.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 检查是否有安装未知来源应用的权限
            if (activityRef.get().getPackageManager().canRequestPackageInstalls()) {
                // Already granted, so install without prompting.
                installApk(filePath);
            } else {
                // 请求安装未知来源应用权限
                XXPermissions.with((AppCompatActivity) activityRef.get())
                        .permission(StringResolver.resolve("", ""))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean all) {
                                // 权限获取成功，开始安装
                                installApk(filePath);
                            }

                            @Override
                            public void onDenied(List<String> deniedList, boolean never) {
                                // On denial nothing is installed, and the finish button stays
                                // visible as the only way to try again.
                                OnPermissionCallback.super.onDenied(deniedList, never);
                                // 权限获取失败提示
                                ToastUtils.INSTANCE.showToast(ResourceUtils.getString2(R.string.hzwz_tips_install_permission_failed), Toast.LENGTH_LONG);
                            }
                        });
            }
        } else {
            // 低于 Android 8.0 直接安装
            installApk(filePath);
        }
    }


    private void requestPermissionAndDownload() {
        // Returns silently when the activity is not a FragmentActivity, a null reference included,
        // so no permission prompt or download happens.
        if (!(activityRef.get() instanceof FragmentActivity)) {
            return;
        }
        XXPermissions.with((AppCompatActivity) activityRef.get()).permission(PermissionUtils.getRuntimePermissions(activityRef.get())).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> grantedList, boolean all) {
                // The view switch is skipped if the dialog is no longer showing, but downloadApk
                // is still called.
                if (isShowing()) {
                    forceUpdateButton.setVisibility(View.GONE);
                    operateLayout.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);
                }
                downloadApk();
            }

            @Override
            public void onDenied(List<String> deniedList, boolean never) {
                OnPermissionCallback.super.onDenied(deniedList, never);
                // The buttons are left as they were, so the user can tap again to re-request.
                ToastUtils.INSTANCE.showToast(STORAGE_PERMISSION_TIP, Toast.LENGTH_LONG);
            }
        });

    }


    /**
     * saveVersion runs only if installApk returns without throwing; any Throwable is swallowed,
     * leaving the version unsaved and showing nothing.
     */
    public void installApk(String filePath) {
        try {
            InstallUtils.installApk(new File(filePath), activityRef.get());
            VersionUpdateHelper.saveVersion(versionBean);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Copies an asset to destPath in 1024-byte chunks and returns true only if the whole copy
     * finished without an IOException.
     */
    public boolean copyAssetFile(Context context, String assetKey, String destPath) {
        boolean isOK = false;
        try {
            InputStream is = context.getAssets().open(assetKey);
            // 此处得到了得到了所打开的资源文件的输入流，后续我们可以手动操作IO流了，
            File file = new File(destPath);
            // Its return value is ignored; if the file already exists, FileOutputStream truncates
            // it before writing.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i = 0;
            // read returns -1 at the end of the stream, which stops the loop.
            while ((i = is.read(temp)) > 0) {
                fos.write(temp, 0, i);
            }
            fos.close();
            is.close();
            isOK = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isOK;
    }

    /**
     * Returns an empty string when SdCardUtils.isExternalStorageMounted gives null or empty;
     * otherwise it returns the absolute path of fileName inside that directory.
     */
    public static String getDownloadFilePath(String fileName) {
        String dirPath = SdCardUtils.isExternalStorageMounted();
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        } else {
            File downloadDir = new File(dirPath);
            File downloadFile = new File(downloadDir, fileName);
            return downloadFile.getAbsolutePath();
        }
    }


}
