/*
 * A FrameLayout button that shows an app's download state from DownloadManager and, on tap,
 * starts, pauses, resumes, installs or opens that app. setData fixes the app identity and derives
 * appKey, and appKey is the key used for every later manager call and for matching download
 * events. The look is redrawn in three ways: refreshStatus polls the manager when data is set, on
 * attach and when the window becomes visible, and onDownloadEvent pushes EventBus updates while
 * attached. Clicks go through onButtonClick, which branches on the manager's current status, may
 * show a DownloadDialog and a runtime-permission request, and ends in startDownload queueing a
 * DownloadApp.
 */
package com.welrirel.sgl.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.zaltadex.lib.xutil.resource.ResourceKeyResolver;
import com.zaltadex.lib.xutil.display.AdStringKeys;
import com.zaltadex.lib.xutil.common.StringUtils;
import com.zaltadex.lib.xutil.common.ClickGuard;
import com.zaltadex.lib.xutil.common.VersionUtils;
import com.zaltadex.lib.xutil.toast.ToastUtil;
import com.hz.sdk.core.AppContextHolder;
import com.hz.sdk.core.utils.AppUtils;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.db.download.DownloadApp;
import com.welrirel.sgl.download.DownloadEvent;
import com.welrirel.sgl.download.DownloadManager;
import com.welrirel.sgl.download.DownloadStatus;
import com.welrirel.sgl.net.bean.AppBean;
import com.welrirel.sgl.utils.ActivityUtils;
import com.welrirel.sgl.utils.PermissionUtils;
import com.welrirel.sgl.widegt.dialogs.DownloadDialog;
import com.welrirel.sgl.widegt.dialogs.PermissionFailDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppDownloadButton extends FrameLayout {
    // ========== 视图组件 ==========
    private RelativeLayout backLayout;
    private ProgressBar progressBar;
    /**
     * Public so callers can change the label directly; updateStatusView overwrites it on the next
     * status change.
     */
    public TextView descText;

    // ========== 资源配置 ==========
    private int earnNowBg, openBg, installBg, progressDrawable;
    /**
     * Drawable resource ids, one per status look, read from styleable attributes with built-in
     * fallbacks and resolved to drawables only when a status is drawn.
     */
    private int updateBg;

    // ========== 尺寸配置 ==========
    private float descTextSize;

    // ========== 颜色配置 ==========
    private int earnNowColor, downloadingColor, pausedColor;
    /**
     * Text colors per status; UNAVAILABLE uses a fixed color instead of one of these.
     */
    private int updateColor, installColor, openColor;

    // ========== 文本配置 ==========
    protected String earnNowText;

    // ========== 应用信息 ==========
    protected String appId;
    /**
     * App identity from setData; it stays null until setData runs, and refreshes on attach or
     * visibility change are skipped until then.
     */
    protected int versionCode;
    protected String packageName;
    protected String appKey;
    protected String downloadUrl;
    protected String versionName;

    /**
     * When it is 1, clicks to start or resume show a DownloadDialog first and the download request
     * runs from its onShow callback.
     */
    protected int openType;
    protected AppBean appBean;//关联信息
    /**
     * Set on attach and detach; requestPermissionAndDownload returns at once while it is true, so
     * no permission prompt or download starts for a detached button.
     */
    private boolean isDetached;
    private PermissionFailDialog permissionDialog;

    public AppDownloadButton(@NonNull Context context) {
        this(context, null);
    }

    public AppDownloadButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads styled attributes, inflates the shared layout into this frame and sets the EARN_NOW
     * look as the initial state before any status is known.
     */
    public AppDownloadButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor nothing below runs, so the preview is an empty frame and every view
        // field stays null.
        if (isInEditMode()) return;
        // 1. 读取属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AppDownloadButton);
        // Arguments are positional indices into the AppDownloadButton styleable array, each paired
        // with the resource used when the attribute is absent.
        earnNowBg = ta.getResourceId(6, R.drawable.shape_common_button_r14_bg4);
        openBg = ta.getResourceId(4, R.drawable.shape_common_button_r14_bg6);
        installBg = ta.getResourceId(1, R.drawable.shape_common_button_r14_bg4);
        progressDrawable = ta.getResourceId(10, R.drawable.shape_common_progress);
        updateBg = ta.getResourceId(13, R.drawable.shape_common_button_r15_bg1);

        // Read as whole pixels; the default is the dp_12 dimension converted to pixels.
        descTextSize = ta.getDimensionPixelSize(12,
                (int) ResourceKeyResolver.getDimen(R.dimen.dp_12));

        earnNowColor = ta.getColor(8, ResourceKeyResolver.getColor(R.color.hzwz_color_ffff));
        downloadingColor = ta.getColor(3, ResourceKeyResolver.getColor(R.color.hzwz_color_ffff));
        pausedColor = ta.getColor(9, ResourceKeyResolver.getColor(R.color.white));
        updateColor = ta.getColor(14, ResourceKeyResolver.getColor(R.color.hzwz_color_ffff));
        installColor = ta.getColor(2, ResourceKeyResolver.getColor(R.color.hzwz_color_ffff));
        openColor = ta.getColor(5, ResourceKeyResolver.getColor(R.color.hzwz_color_f3830));

        earnNowText = ta.getString(7);
        // An empty or missing attribute falls back to the shared string resource.
        if (TextUtils.isEmpty(earnNowText)) earnNowText = ResourceKeyResolver.getString(R.string.hzwz_text_earn_now);

        // Recycled only after every value above is read, since the TypedArray cannot be used
        // afterwards.
        ta.recycle();

        // 2. 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.layout_download_button, this, true);

        backLayout = view.findViewById(R.id.rl_back);
        backLayout.setBackground(ResourceKeyResolver.getDrawable(earnNowBg));

        progressBar = view.findViewById(R.id.pb_progressbar);
        progressBar.setProgressDrawable(ResourceKeyResolver.getDrawable(progressDrawable));

        descText = view.findViewById(R.id.tv_download_desc);
        // TextView.setTextSize(float) takes sp, so the pixel size is converted back to sp before
        // being applied.
        descText.setTextSize(AdStringKeys.pxToSp(descTextSize));

        // Runs after the views are found, because the listener attaches to backLayout.
        bindClickListener();
    }

    /**
     * appName and icon are accepted but not stored; versionName is derived from versionCode, so a
     * versionCode of 12 gives the name "12".
     */
    public void setData(Context context, String packageName, int versionCode, String appName, String icon, String downloadUrl, int openType, AppBean appBean) {
        // The app's id is its package name: isInstalled and openApp look the app up by it.
        String appId = packageName;
        String versionName = String.valueOf(versionCode);
        // Calling again with the same package and version code changes nothing and skips the
        // manager lookup, so openType, downloadUrl and appBean from the first call stay in place.
        if (TextUtils.equals(appId, this.appId) && versionCode == this.versionCode) {
            return;
        }
        this.appId = appId;
        this.downloadUrl = downloadUrl;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.packageName = packageName;
        // With appId equal to packageName, a package "a.b" gives the key "a.ba.b"; startDownload
        // stores this key as the task's app name and onDownloadEvent matches events by it.
        this.appKey = appId + packageName;
        this.openType = openType;
        this.appBean = appBean;
        refreshStatus();
    }

    /**
     * Asks the manager for both status and progress and repaints; it needs setData to have run
     * first so the key fields are set.
     */
    public void refreshStatus() {
        DownloadManager instance = DownloadManager.instance;
        DownloadStatus appStatus = instance.getAppStatus(appKey, appId, packageName, versionCode);
        int progress = instance.getDownloadProgress(appKey);
        updateStatusView(appStatus, progress);
    }

    protected void bindClickListener() {
        if (backLayout != null) {
            backLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rapid repeat taps on the same view are dropped before any status logic runs.
                    if (ClickGuard.isFastClick(view)) return;
                    onButtonClick();
                }
            });
        }
    }

    /**
     * 权限申请检查
     */
    public void requestPermissionAndDownload() {
        StringResolver.resolve("", "");
        String permission = StringResolver.resolve("", "") + isDetached;
        // Only the local isDetached flag guards this method; the permission set itself comes from
        // PermissionUtils for the current context.
        if (isDetached) return;
        // 检查权限
        String[] perms = PermissionUtils.getRuntimePermissions(getContext());
        // When every runtime permission is already granted, the else branch downloads at once
        // without showing any prompt.
        if (!XXPermissions.isGranted(getContext(), perms)) {
            XXPermissions.with(getContext()).permission(perms).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    StringResolver.resolve("", "");
                    String params = StringResolver.resolve("", "") + all;
                    //不管 全部成功还是失败都开始下载
                    startDownload();
                }

                @Override
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                    StringResolver.resolve("", "");
                    String params = StringResolver.resolve("", "") + doNotAskAgain;

                    // A plain denial starts nothing; only a permanent denial offers the dialog
                    // that leads to the system settings page.
                    if (doNotAskAgain) {
                        permissionDialog = new PermissionFailDialog(ActivityUtils.INSTANCE.getCurrentActivity(), new PermissionFailDialog.PermissionDialogListener() {
                            @Override
                            public void onCancel() {
                                StringResolver.resolve("", "");
                                String params = StringResolver.resolve("", "") + doNotAskAgain;
                            }

                            @Override
                            public void onGetPermission() {
                                //跳转设置的获取系统权限
                                StringResolver.resolve("", "");
                                StringResolver.resolve("", "");
                                // Returning from settings with the permissions granted starts the
                                // download; a denial there leaves the button's state unchanged.
                                XXPermissions.startPermissionActivity(ActivityUtils.INSTANCE.getCurrentActivity(), permissions, new OnPermissionPageCallback() {
                                    @Override
                                    public void onDenied() {
                                        StringResolver.resolve("", "");
                                        StringResolver.resolve("", "");
                                    }

                                    @Override
                                    public void onGranted() {
                                        StringResolver.resolve("", "");
                                        StringResolver.resolve("", "");
                                        startDownload();
                                    }
                                });
                            }
                        });
                        permissionDialog.show();
                    }
                }
            });
        } else {
            // 权限已获取，开始下载
            startDownload();
        }
    }

    /**
     * 启动下载
     */
    private void startDownload() {
        // Builds the task from the fields set by setData; the manager then reports progress
        // through DownloadEvent posts.
        DownloadApp downloadApp = new DownloadApp();
        downloadApp.setDownloadUrl(downloadUrl);
        downloadApp.setVersionName(versionName);
        downloadApp.setPackageName(packageName);
        downloadApp.setAppId(appId);
        // The app name field carries appKey, which is how onDownloadEvent links later events back
        // to this button.
        downloadApp.setAppName(appKey);
        downloadApp.setVersionCode(versionCode);
        // 添加到下载任务
        DownloadManager.instance.addTask(downloadApp);
    }

    /**
     * Must run on the main thread because it touches views, which the MAIN thread mode on the
     * subscriber ensures for event updates; progress is only used by PAUSED and DOWNLOADING.
     */
    public void updateStatusView(DownloadStatus status, int downloadProgress) {
        switch (status) {
            case UPDATE:
                backLayout.setBackground(ResourceKeyResolver.getDrawable(updateBg));
                progressBar.setVisibility(View.GONE);
                descText.setTextColor(updateColor);
                descText.setText(ResourceKeyResolver.getString(R.string.hzwz_text_update));
                break;
            case EARN_NOW:
                backLayout.setBackground(ResourceKeyResolver.getDrawable(earnNowBg));
                progressBar.setVisibility(View.GONE);
                descText.setTextColor(earnNowColor);
                descText.setText(earnNowText);
                break;
            case PAUSED:
                // The background is cleared in both in-progress states, and only those two make
                // the progress bar visible with the given value.
                backLayout.setBackground(null);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(downloadProgress);
                descText.setTextColor(pausedColor);
                descText.setText(ResourceKeyResolver.getString(R.string.hzwz_text_continue_download));
                break;
            case DOWNLOADING:
                backLayout.setBackground(null);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(downloadProgress);
                descText.setTextColor(downloadingColor);
                descText.setText(downloadProgress + StringResolver.resolve("", ""));
                break;
            case INSTALL:
                backLayout.setBackground(ResourceKeyResolver.getDrawable(installBg));
                progressBar.setVisibility(View.GONE);
                descText.setTextColor(installColor);
                descText.setText(ResourceKeyResolver.getString(R.string.hzwz_text_install));
                break;
            case OPEN:
                backLayout.setBackground(ResourceKeyResolver.getDrawable(openBg));
                progressBar.setVisibility(View.GONE);
                descText.setTextColor(openColor);
                descText.setText(ResourceKeyResolver.getString(R.string.hzwz_text_continue_earn));
                break;
            case UNAVAILABLE:
                backLayout.setBackground(ResourceKeyResolver.getDrawable(R.drawable.shape_common_button_r14_bg7));
                progressBar.setVisibility(View.GONE);
                descText.setTextColor(ResourceKeyResolver.getColor(R.color.hzwz_color_cccc));
                descText.setText(StringResolver.resolve("", ""));
                break;
            // Any other status leaves the previous look in place.
            default:
                break;
        }
    }

    /**
     * Queried fresh on each call rather than cached, so it reflects the manager's state at that
     * moment.
     */
    public DownloadStatus getDownloadStatus() {
        return DownloadManager.instance.getAppStatus(appKey, appId, packageName, versionCode);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetached = false;
        // The check keeps repeated attaches from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Catches up with changes made while detached, when no events were received.
        if (!TextUtils.isEmpty(appId)) {
            refreshStatus();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDetached = true;
        // Stops event delivery so a detached button is no longer held by EventBus.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(Object event) {
        if (event == null) {
            return;
        }
        if (event instanceof DownloadEvent) {
            DownloadEvent downloadEvent = (DownloadEvent) event;
            if (downloadEvent.getApp() == null) {
                return;
            }
            DownloadApp app = downloadEvent.getApp();
            if (app != null && TextUtils.equals(app.getAppName(), appKey)) {
                updateStatusView(downloadEvent.getStatus(), downloadEvent.getProgress());
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Repaints from the manager when the window becomes visible again, as long as setData has
        // run.
        if (visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(appId)) {
                refreshStatus();
            }
        }
    }

    /**
     * The status is read once at the start, and that same value picks the branch and is passed to
     * handleStatus at the end.
     */
    public void onButtonClick() {
        DownloadManager instance = DownloadManager.instance;
        DownloadStatus appStatus = instance.getAppStatus(appKey, appId, packageName, versionCode);
        switch (appStatus) {
            case UPDATE:
            case EARN_NOW:
                //排除versionName 不合法的情况
                if (StringUtils.isEmpty(versionName) || !VersionUtils.isValid(versionName)) {
                    ToastUtil.showFilteredToastById(R.string.hzwz_tips_not_download);
                    return;
                }
                // The connecting label is set only after the dialog is shown, or at once when no
                // dialog is used.
                if (openType == 1) {
                    // With no current activity the dialog branch does nothing and no download
                    // starts.
                    if (ActivityUtils.INSTANCE.getCurrentActivity() != null) {
                        DownloadDialog dialog = new DownloadDialog(ActivityUtils.INSTANCE.getCurrentActivity(), appBean);
                        dialog.setOnShowListener(new DownloadDialog.OnShow() {
                            @Override
                            public void onShow() {
                                descText.setText(ResourceKeyResolver.getString(R.string.hzwz_text_connecting));
                                requestPermissionAndDownload();
                            }
                        });
                        dialog.show();
                    }
                } else {
                    descText.setText(ResourceKeyResolver.getString(R.string.hzwz_text_connecting));
                    requestPermissionAndDownload();
                }
                break;
            case DOWNLOADING:
                // A tap while downloading pauses; the manager's events then bring the paused look.
                instance.pauseDownload(appKey);
                break;
            case PAUSED:
                // Resuming goes through the same permission path as a first download but keeps the
                // current label.
                if (openType == 1) {
                    if (ActivityUtils.INSTANCE.getCurrentActivity() != null) {
                        DownloadDialog dialog = new DownloadDialog(ActivityUtils.INSTANCE.getCurrentActivity(), appBean);
                        dialog.setOnShowListener(new DownloadDialog.OnShow() {
                            @Override
                            public void onShow() {
                                requestPermissionAndDownload();
                            }
                        });
                        dialog.show();
                    }
                } else {
                    requestPermissionAndDownload();
                }
                break;
            case INSTALL:
                // For example, an installed version code of 5 against a target of 7 installs
                // again, while 7 or higher only repaints the view.
                if (AppUtils.isInstalled(appId, getContext())) {
                    int installedVersionCode = AppUtils.getInstalledVersionCode(AppContextHolder.getContext(), appId);
                    if (installedVersionCode < versionCode) {//已经安装 但是版本较低的时候 正常安装
                        // packageName + appId is the same string as appKey because setData makes
                        // appId equal to packageName.
                        instance.installApp(packageName + appId);
                    } else {
                        handleStatus(appStatus);
                    }
                } else {//移除了 或者未安装情况下 正常安装
                    instance.installApp(packageName + appId);
                }
                break;
            case OPEN:
                AppUtils.openApp(appId, getContext());
                break;
            default:
                break;
        }
        // Repaints using the status read at the start of the click and the manager's current
        // progress; the early return for an invalid version name skips this.
        handleStatus(appStatus);
    }

    /**
     * Replacing the listener removes both the fast-click guard and onButtonClick for this button.
     */
    public void setBtnCLickListener(OnClickListener onClickListener) {
        if (backLayout != null) {
            backLayout.setOnClickListener(onClickListener);
        }
    }

    /**
     * Redraws a given status with the manager's current progress for appKey.
     */
    public void handleStatus(DownloadStatus status) {
        updateStatusView(status, DownloadManager.instance.getDownloadProgress(appKey));
    }

    /**
     * Declares separate callbacks for progress updates, pauses and completion, each given a single
     * int.
     */
    public interface DownloadProgressListener {
        void onProgress(int progress);

        void onPaused(int total);

        void onFinished(int total);
    }
}
