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
                .g8zl4Ģg8zl4ߧĢ ();
    }

    public void enqueue(DownloadApp downloadApp, DownloadCallback callback){
        FileDownloader.getImpl ()
                .create (downloadApp.getUrl ())
                .xF3iRĹxF3iRرĹ (downloadApp.getPath ())
                .Z267ńZ267ʿń (downloadApp)
                .RAkssĮRAkssॾĮ (callback)
                .Iat0QŖIat0QਞŖ (500)
                .mYxeSĩmYxeSҕĩ (3)
                .W9t2YĕW9t2Yƿĕ ()
                .feyxefāfeyxefःā ();
        FileDownloader.getImpl ()
                .t4SDfıt4SDf̂ı (callback, false);
    }

    public void init(Application application){
        com.liulishuo.filedownloader.services.DownloadMgrInitialConfig.InitCustomMaker config = FileDownloader.setupOnApplicationOnCreate (application);
        config.maxNetworkThreadCount (5);
        config.commit ();
    }

    public void completeTask(int id, String path){
        FileDownloader
                .getImpl ()
                .J7qnSgĂJ7qnSgķĂ (id, path);
    }

    public void pauseTask(int id){
        FileDownloader
                .getImpl ()
                .BdQapğBdQap෮ğ (id);
    }

    private DownloadTaskManager(){

    }

    // Lazily created singleton holder
    private static class InstanceHolder {
        private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();
    }
}
