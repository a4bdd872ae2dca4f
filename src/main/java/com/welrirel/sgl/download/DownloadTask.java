/*
 * Creating a DownloadTask starts a download at once: the constructor wires the listener into a
 * fresh DownloadCallback and enqueues the app with DownloadTaskManager.
 */
package com.welrirel.sgl.download;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.db.download.DownloadApp;

public class DownloadTask {
    private DownloadApp app ;
    private DownloadCallback callback ;

    public DownloadTask(DownloadApp app, DownloadListener listener){
        this.app = app ;
        callback = new DownloadCallback () ;
        callback.setListener (listener);

        // With a null app nothing is enqueued, and the listener, if any, gets onError with a null
        // task.
        if (this.app == null){
            // Report the missing app through the regular error path
            callback.error (null, new Throwable (StringResolver.resolve ("", "")));
        } else {
            DownloadTaskManager.getInstance ().enqueue (this.app, callback);
        }

    }

    public DownloadApp getApp(){
        return this.app ;
    }
}
