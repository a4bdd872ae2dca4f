/*
 * Tracks each offered app's download in three concurrent maps keyed by the DownloadApp's appName:
 * the app, its last status and its percent progress. addTask fills in a file path, records the app
 * and creates a DownloadTask with a Listener that reports progress and status back. Every status
 * change goes through post, which stores it and broadcasts a DownloadEvent on the default
 * EventBus. getAppStatus weighs the installed version against the stored state.
 */
package com.welrirel.sgl.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.hz.sdk.core.AppContextHolder;
import com.hz.sdk.core.utils.AppUtils;
import com.hz.sdk.core.utils.InstallUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.welrirel.sgl.db.download.DownloadApp;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The offered apps' downloads, by app key (AppDownloadButton's appId + packageName, kept in the
 * DownloadApp's appName): starts and pauses them through DownloadTaskManager, knows each one's
 * state and progress, posts a DownloadEvent on each change and installs a finished file.
 */
public class DownloadManager {

    public static final DownloadManager instance = new DownloadManager();

    private final Map<String, DownloadApp> apps = new ConcurrentHashMap<>();
    private final Map<String, DownloadStatus> states = new ConcurrentHashMap<>();
    private final Map<String, Integer> progress = new ConcurrentHashMap<>();

    private DownloadManager() {
    }

    /**
     * An installed version at or above versionCode always gives OPEN. Otherwise the stored
     * DOWNLOADING or PAUSED is returned, and INSTALL only while the file is still complete.
     * Anything else gives UPDATE if an older version is installed, or EARN_NOW; for example,
     * installed 5, wanted 6 and no state gives UPDATE.
     */
    public DownloadStatus getAppStatus(String appKey, String appId, String packageName, int versionCode) {
        Context context = AppContextHolder.getContext();
        // An empty packageName falls back to appId; when both are empty, the app counts as not
        // installed.
        String pkg = !TextUtils.isEmpty(packageName) ? packageName : appId;
        boolean installed = !TextUtils.isEmpty(pkg) && AppUtils.isInstalled(pkg, context);
        if (installed && AppUtils.getInstalledVersionCode(context, pkg) >= versionCode) {
            return DownloadStatus.OPEN;
        }
        DownloadStatus state = appKey == null ? null : states.get(appKey);
        if (state == DownloadStatus.DOWNLOADING || state == DownloadStatus.PAUSED) {
            return state;
        }
        if (state == DownloadStatus.INSTALL && isComplete(apps.get(appKey))) {
            return DownloadStatus.INSTALL;
        }
        return installed ? DownloadStatus.UPDATE : DownloadStatus.EARN_NOW;
    }

    public int getDownloadProgress(String appKey) {
        Integer p = appKey == null ? null : progress.get(appKey);
        return p == null ? 0 : p;
    }

    public void addTask(DownloadApp app) {
        String key = app.getAppName();
        // Without a URL the app is not put in apps; only UNAVAILABLE is stored and broadcast.
        if (TextUtils.isEmpty(app.getDownloadUrl())) {
            post(app, DownloadStatus.UNAVAILABLE);
            return;
        }
        // A missing path defaults to <key>.apk in the external downloads directory, or in the
        // internal files directory when external storage is unavailable.
        if (TextUtils.isEmpty(app.getFilePath())) {
            app.setFilePath(new File(downloadDir(), key + ".apk").getAbsolutePath());
        }
        apps.put(key, app);
        post(app, DownloadStatus.DOWNLOADING);
        new DownloadTask(app, new Listener(app));
    }

    public void pauseDownload(String appKey) {
        DownloadApp app = apps.get(appKey);
        if (app == null) {
            return;
        }
        // The task is found by the id FileDownloader derives from URL plus path, so both must
        // match those used when the task was created.
        DownloadTaskManager.getInstance().pauseTask(FileDownloadUtils.generateId(app.getDownloadUrl(), app.getFilePath()));
        post(app, DownloadStatus.PAUSED);
    }

    /** Installs the finished file of the app whose packageName + appId (or key) is given. */
    public void installApp(String key) {
        for (DownloadApp app : apps.values()) {
            // The key may be packageName followed by appId, or the appName key. The first matching
            // app ends the search, and it is installed only if its file is complete.
            if (TextUtils.equals(key, app.getPackageName() + app.getAppId()) || TextUtils.equals(key, app.getAppName())) {
                if (isComplete(app)) {
                    InstallUtils.installApk(new File(app.getFilePath()), AppContextHolder.getContext());
                }
                return;
            }
        }
    }

    private static boolean isComplete(DownloadApp app) {
        if (app == null || app.getFilePath() == null) {
            return false;
        }
        File file = new File(app.getFilePath());
        Long size = app.getFileSize();
        // Complete means the file exists and its length equals a known positive fileSize; a null
        // or zero size never counts.
        return file.exists() && size != null && size > 0 && file.length() == size;
    }

    private static File downloadDir() {
        Context context = AppContextHolder.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : context.getFilesDir();
    }

    private void post(DownloadApp app, DownloadStatus status) {
        String key = app.getAppName();
        if (key != null) {
            states.put(key, status);
        }
        DownloadEvent event = new DownloadEvent();
        event.setApp(app);
        event.setStatus(status);
        event.setProgress(getDownloadProgress(key));
        Long size = app.getFileSize();
        // Size is sent in whole kilobytes; for example, 2,560,000 bytes gives 2500, and a null
        // size gives 0.
        event.setSize(size == null ? 0 : (int) (size / 1024));
        EventBus.getDefault().post(event);
    }

    private void setProgress(DownloadApp app, int soFarBytes, int totalBytes) {
        if (app.getAppName() != null && totalBytes > 0) {
            // Multiplying as a long before dividing avoids int overflow; for example, 30,000,000
            // of 60,000,000 bytes gives 50. A zero total keeps the previous value.
            progress.put(app.getAppName(), (int) (soFarBytes * 100L / totalBytes));
        }
    }

    private class Listener implements DownloadListener {
        private final DownloadApp app;

        Listener(DownloadApp app) {
            this.app = app;
        }

        @Override
        public void onProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            setProgress(app, soFarBytes, totalBytes);
            post(app, DownloadStatus.DOWNLOADING);
        }

        @Override
        public void onCompleted(BaseDownloadTask task) {
            progress.put(app.getAppName(), 100);
            post(app, DownloadStatus.INSTALL);
        }

        @Override
        public void onPaused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            setProgress(app, soFarBytes, totalBytes);
            post(app, DownloadStatus.PAUSED);
        }

        @Override
        public void onBlockComplete(BaseDownloadTask task) {
        }

        @Override
        public void onError(TaskException e) {
            // An error is shown as PAUSED with the last recorded progress; the exception itself is
            // not passed on.
            post(app, DownloadStatus.PAUSED);
        }

        @Override
        public void onPending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            setProgress(app, soFarBytes, totalBytes);
            post(app, DownloadStatus.DOWNLOADING);
        }
    }
}
