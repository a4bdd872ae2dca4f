/*
 * Receives the events DownloadCallback forwards, after any persistence it performs; onError gets a
 * TaskException rather than a raw Throwable.
 */
package com.welrirel.sgl.download;

public interface DownloadListener {
    void onProgress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes);
    void onCompleted(com.liulishuo.filedownloader.BaseDownloadTask task);
    void onPaused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes);
    void onBlockComplete(com.liulishuo.filedownloader.BaseDownloadTask task);
    void onError(TaskException e);
    void onPending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes);
}
