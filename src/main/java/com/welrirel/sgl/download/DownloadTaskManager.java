/*
 * Singleton wrapper around FileDownloader. init configures the library, enqueue turns a
 * DownloadApp into a queued task reporting to a DownloadCallback, and the other methods act on
 * tasks by id.
 */
package com.welrirel.sgl.download;

import android.app.Application;

import com.welrirel.sgl.db.download.DownloadApp;
import com.liulishuo.filedownloader.FileDownloader;

public class DownloadTaskManager {
    public static DownloadTaskManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public void clearAll(){
        FileDownloader.getImpl ()
                .clearAllTaskData ();
    }

    public void enqueue(DownloadApp downloadApp, DownloadCallback callback){
        // The app is set as the tag so DownloadCallback can read it back. Progress callbacks come
        // at most every 500 ms, and a failing download is retried up to three times.
        FileDownloader.getImpl ()
                .create (downloadApp.getDownloadUrl ())
                .setPath (downloadApp.getFilePath ())
                .setTag (downloadApp)
                .setListener (callback)
                .setCallbackProgressMinInterval (500)
                .setAutoRetryTimes (3)
                .asInQueueTask ()
                .enqueue ();
        // Queued tasks stay idle until start is called for their listener; false asks for parallel
        // rather than serial running.
        FileDownloader.getImpl ()
                .start (callback, false);
    }

    public void init(Application application){
        com.liulishuo.filedownloader.services.DownloadMgrInitialParams.InitCustomMaker config = FileDownloader.setupOnApplicationOnCreate (application);
        // Allows at most five simultaneous network threads; the setting applies only once commit
        // runs.
        config.maxNetworkThreadCount (5);
        config.commit ();
    }

    public void completeTask(int id, String path){
        FileDownloader
                .getImpl ()
                .clear (id, path);
    }

    public void pauseTask(int id){
        FileDownloader
                .getImpl ()
                .pause (id);
    }

    private DownloadTaskManager(){

    }

    // Lazily created singleton holder
    private static class InstanceHolder {
        /**
         * Class initialization creates this once, on the first getInstance call, without explicit
         * locking.
         */
        private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();
    }
}
