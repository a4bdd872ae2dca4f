/*
 * Asks the server for version info and shows AppUpdateDialog when the reply flags an update. It
 * reports back through UpdateCallback, whose onComplete marks the point where the caller can carry
 * on. Version info can also be stored as JSON through SharedPrefsHelper and read back by
 * getSavedVersion. checkSavedVersion feeds a stored version into startVersionCheck, which resets
 * the static retryCount before passing its arguments to handleVersionCheck.
 */
package com.welrirel.sgl.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvotia.framework.net.rxjava.RxSchedulersHelper;
import com.app.framework.utils.JsonUtils;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.net.api.ApiRepository;
import com.welrirel.sgl.net.bean.VersionBean;
import com.welrirel.sgl.widegt.dialogs.AppUpdateDialog;
import com.welrirel.sgl.widegt.dialogs.FullScreenDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VersionUpdateHelper {
    
    public static final int VERSION_CHECK_CODE = 111;
    private static int retryCount = 0;
    
    
    public static void saveVersion(VersionBean version) {
        if (version != null) {
            // A non-null bean is serialized to JSON and stored as a string through PrefsStore. A
            // null bean instead removes a resolved key through the SharedPreferences handle.
            SharedPrefsHelper.putString(StringResolver.resolve("",""), JsonUtils.toJson(version));
        } else {
            SharedPrefsHelper.remove(StringResolver.resolve("",""));
        }
    }
    
    public static void checkUpdate(AppCompatActivity activity, UpdateCallback callback) {
        ApiRepository.getInstance()
                .getVersion()
                .as(RxSchedulersHelper.INSTANCE.bindLifecycle(activity))
                .subscribe(new Observer<VersionBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // 订阅时调用
                    }

                    @Override
                    public void onNext(@NonNull VersionBean version) {
                        // 成功获取版本信息时调用
                        if (1 == version.getIsUpdate()) {
                            // onVersionChecked fires before the destroyed check, so the caller
                            // hears of the update even when no dialog can be shown. In that case,
                            // onComplete is never called on this path.
                            if (callback != null)
                                callback.onVersionChecked(version);
                            if (activity.isDestroyed()) {
                                return;
                            }
                            // The callback's onComplete is deferred until the dialog is dismissed,
                            // so the caller waits on the user.
                            new AppUpdateDialog(activity, null, version, new FullScreenDialog.DialogListener() {
                                @Override
                                public void onShow() {
                                    // 对话框显示时调用
                                }

                                @Override
                                public void onDismiss() {
                                    // 对话框消失时调用
                                    if (callback != null)
                                        callback.onComplete();
                                }

                                @Override
                                public void onBackPressed() {
                                    // 对话框取消时调用
                                }

                                @Override
                                public void onResume() {
                                    // 对话框恢复时调用
                                }
                            }).show();
                        } else {
                            // 已是最新版本时调用
                            if (callback != null)
                                callback.onComplete();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 获取版本失败时调用
                        if (callback != null)
                            callback.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // 完成时调用
                    }
                });
    }


    /**
     * 显示升级对话框
     *
     * @param activity 当前活动
     * @param version  版本信息
     */
    public static void showUpdateDialog(AppCompatActivity activity, VersionBean version
            , UpdateCallback callback) {
        // Unlike checkUpdate, this makes no request and does no destroyed check on the activity.
        // onComplete fires when the dialog is dismissed.
        new AppUpdateDialog(activity, null, version, new FullScreenDialog.DialogListener() {

            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                if (callback != null)
                    callback.onComplete();
            }

            @Override
            public void onBackPressed() {
            }

            @Override
            public void onResume() {
            }
        }).show();
    }

    /**
     * 获取保存的版本信息
     *
     * @return 版本信息对象
     */
    public static VersionBean getSavedVersion() {
        String versionJSON = SharedPrefsHelper.getString(StringResolver.resolve("",""), "");
        // An empty or missing stored string returns null without any parsing.
        if (!TextUtils.isEmpty(versionJSON)) {
            VersionBean version = JsonUtils.fromJson(versionJSON, VersionBean.class);
            return version;
        }
        return null;
    }


    /**
     * 启动版本检查
     *
     * @param startMode 模式
     */
    public static void startVersionCheck(Activity activity, int startMode, int checkMode, int from) {
        // Each new check starts with retryCount at zero.
        retryCount = 0;
        handleVersionCheck(activity, startMode, checkMode, from);
    }

    /**
     * 检查上次保存的版本
     *
     */
    public static void checkSavedVersion(AppCompatActivity activity) {
        VersionBean savedVersion = VersionUpdateHelper.getSavedVersion();
        if (savedVersion != null) {
            // The saved version's id and code are passed as startMode and checkMode, with from set
            // to 7. Nothing happens when no version was saved.
            VersionUpdateHelper.startVersionCheck(activity, savedVersion.getVersionId(), savedVersion.getVersionCode(), 7);
        }
    }


    /**
     * 处理模式
     *
     * @param startMode 开始模式
     */
    private static void handleVersionCheck(Activity activity, int startMode, int checkMode, int fromWhere) {
    }


    /**
     * checkUpdate calls onVersionChecked only when an update is flagged. onComplete is called when
     * the flow ends through dismissal, an up-to-date reply or an error.
     */
    public interface UpdateCallback {
        void onVersionChecked(VersionBean bean);
        void onComplete();
    }
}
