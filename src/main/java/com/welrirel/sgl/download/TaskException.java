/*
 * Plain data holder, not a Throwable, that pairs an error message with the download task and the
 * underlying cause for DownloadListener.onError.
 */
package com.welrirel.sgl.download;

public class TaskException {
    protected String message ;
    protected com.liulishuo.filedownloader.BaseDownloadTask task ;
    protected Throwable cause ;

    public TaskException(String msg, com.liulishuo.filedownloader.BaseDownloadTask task, Throwable cause){
        this.message = msg ;
        this.task = task ;
        this.cause = cause ;
    }

    public String getMessage(){
        return this.message ;
    }

    public com.liulishuo.filedownloader.BaseDownloadTask getTask(){
        return this.task ;
    }

    public Throwable getCause() {
        return this.cause ;
    }

    /**
     * Leaves task and cause null, so callers must check both.
     */
    public TaskException(String msg){
        this.message = msg ;
    }
}
