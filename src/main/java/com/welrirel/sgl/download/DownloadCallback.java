/*
 * Bridges the download library's task callbacks to the app. Each state change reads the
 * DownloadApp record that DownloadTaskManager.enqueue attached as the task tag, writes the new
 * byte counts through DownloadDao, and then forwards the event to an optional DownloadListener.
 * Completion, progress and pause persist state before notifying, while pending and block-complete
 * only forward. Errors are wrapped in a TaskException that carries the message, the task and the
 * cause.
 */
package com.welrirel.sgl.download;

import androidx.annotation.NonNull;

import com.welrirel.sgl.dao.DownloadDao;
import com.welrirel.sgl.db.download.DownloadApp;
import com.liulishuo.filedownloader.FileDownloadListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DownloadCallback extends FileDownloadListener {
    /**
     * Optional receiver of forwarded events. Every forwarding call checks it for null, so a
     * callback with no listener still persists state.
     */
    DownloadListener listener ;

    public void setListener(DownloadListener listener){
        this.listener = listener ;
    }

    @Override
    protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
        DownloadApp app = (DownloadApp) task.getTag () ;
        // Mark the whole file as received
        app.setDownloadedSize (app.getFileSize ());
        // The observer's methods are all empty, so the write's result has no effect on the
        // listener call below.
        DownloadDao.getInstance ().update (app, new Observer<DownloadApp> () {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull DownloadApp downloadApp) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        if (listener != null)
            listener.onCompleted(task);
    }

    @Override
    protected void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (listener != null)
            listener.onPending (task, soFarBytes, totalBytes);
    }

    @Override
    protected void paused (com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DownloadApp app = (DownloadApp) task.getTag () ;

        // Unlike completed and progress, this path checks for a missing tag. It skips the save but
        // still notifies the listener.
        if (app != null){
            app.setFileSize ((long) totalBytes);
            app.setDownloadedSize (soFarBytes);
            // Storing the library's task id lets a later DownloadTaskManager.pauseTask or
            // completeTask address the same task.
            app.setDownloadId (task.getId ());
            DownloadDao.getInstance ().save (app, new Observer<DownloadApp> () {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onNext(@NonNull DownloadApp downloadApp) {
                }

                @Override
                public void onError(@NonNull Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
        if (listener != null)
            listener.onPaused(task, soFarBytes, totalBytes);
    }

    @Override
    protected void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {

        DownloadApp app = (DownloadApp) task.getTag () ;
        // Arrives at most every 500 ms, as set in DownloadTaskManager.enqueue, so each tick stores
        // the latest counts, such as 40960 of 102400 bytes.
        app.setDownloadedSize (soFarBytes);
        app.setFileSize ((long) totalBytes);
        DownloadDao.getInstance ().update (app, new Observer<DownloadApp> () {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull DownloadApp downloadApp) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        if (listener != null)
            listener.onProgress(task, soFarBytes, totalBytes);
    }

    @Override
    protected void blockComplete(com.liulishuo.filedownloader.BaseDownloadTask task) {
        if (listener != null)
            listener.onBlockComplete(task);
    }

    /**
     * Warnings are neither stored nor forwarded.
     */
    @Override
    protected void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {
    }

    @Override
    protected void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
        // The task is not read here, so this also handles the null task that DownloadTask passes
        // when it has no app.
        if (listener != null)
            listener.onError(new TaskException (e.getMessage (), task, e));
    }
}
