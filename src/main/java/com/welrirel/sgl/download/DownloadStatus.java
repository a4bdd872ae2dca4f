package com.welrirel.sgl.download;

/**
 * States of an offered app's download button (AppDownloadButton).
 */
public enum DownloadStatus {
    /** not downloaded yet */
    EARN_NOW,
    DOWNLOADING,
    PAUSED,
    /** the file is complete, the app not installed */
    INSTALL,
    /** installed at this version or newer */
    OPEN,
    /** installed at an older version */
    UPDATE,
    /** nothing to download from */
    UNAVAILABLE
}
