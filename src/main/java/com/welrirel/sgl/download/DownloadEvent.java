/*
 * Serializable holder of one app's download state for display: the DownloadApp, a DownloadStatus
 * that starts as EARN_NOW, an int progress and a size.
 */
package com.welrirel.sgl.download;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.db.download.DownloadApp;

import java.io.Serializable;

public class DownloadEvent implements Serializable {
    private DownloadApp app;
    private DownloadStatus status;
    private int progress;
    private int size;

    public DownloadEvent(){
        status = DownloadStatus.EARN_NOW ;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress(){
        return this.progress ;
    }

    /**
     * Divides size by 1024 as a float before formatting, so a size of 1536 is passed to the format
     * as 1.5.
     */
    public String getFormattedSize(){
        return String.format (StringResolver.resolve ("", ""), ((float)size)/1024) + StringResolver.resolve ("", "");
    }

    public int getSize() {
        return size;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public void setApp(DownloadApp app) {
        this.app = app;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
    }

    public DownloadApp getApp() {
        return app;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
