/*
 * Sends every file in the crash directory, in sorted name order, each as its own multipart
 * request. A request carries the app and device ids, the given system info, the latest periodic
 * report when there is one, and the file's bytes. For each delivered file, an upload record is
 * stored and the file is deleted. The singleton can be switched off, and send is synchronized so
 * that two rounds never walk the files at the same time.
 */
package com.ralnevan.insight.upload;

import com.ralnevan.insight.LocationHelper;
import com.ralnevan.insight.PermissionFlags;
import com.ralnevan.insight.db.LogDbManager;
import com.ralnevan.insight.db.model.UploadRecord;
import com.ralnevan.insight.runtime.ReportManager;
import com.ralnevan.insight.util.CrashHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Uploads the crash reports waiting in the crash dir, one multipart request each (the report file,
 * the device's state and the latest periodic report); a delivered report is logged in the
 * database and its file deleted.
 */
public final class CrashUploader {

    private static final CrashUploader INSTANCE = new CrashUploader();

    /**
     * Volatile, so a setEnabled call on another thread is seen by the next send.
     */
    private volatile boolean enabled = true;

    private CrashUploader() {
    }

    public static CrashUploader getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * The number of reports delivered.
     */
    public synchronized int send(JSONObject systemInfo) {
        LocationHelper location = LocationHelper.getInstance();
        PermissionFlags flags = PermissionFlags.getInstance();
        // When sending is off or either singleton is missing, nothing is attempted and the result
        // is zero.
        if (!enabled || location == null || flags == null) {
            return 0;
        }
        File[] files = location.getCrashDir().listFiles();
        // listFiles returns null when the directory is missing or can't be read.
        if (files == null) {
            return 0;
        }
        // Sorting by path makes files go out in a fixed, name-based order.
        Arrays.sort(files);
        int delivered = 0;
        for (File file : files) {
            try {
                if (upload(flags, file, systemInfo)) {
                    LogDbManager.getInstance().upload(new UploadRecord(file.getName(), file.lastModified(), "crash"));
                    file.delete();
                    delivered++;
                }
            } catch (Throwable e) {
                CrashHandler.handle(e);
            }
        }
        return delivered;
    }

    private boolean upload(PermissionFlags flags, File file, JSONObject systemInfo) throws IOException {
        Map<String, String> headers = new HashMap<>();
        headers.put("aid", flags.getAppId());
        MultipartUploader uploader = new MultipartUploader(flags.getUploadUrl(), null, headers, true);
        uploader.addFormField("aid", flags.getAppId());
        uploader.addFormField("device_id", flags.getDeviceId());
        uploader.addFormField("system", String.valueOf(systemInfo));
        JSONObject report = ReportManager.getInstance().getLastReport();
        if (report != null) {
            uploader.addFormField("report", report.toString());
        }
        uploader.addFilePart("file", file.getName(), readAll(file));
        // Only the exact result "error" counts as a failure. Any other value, null included,
        // counts as delivered.
        return !"error".equals(uploader.execute());
    }

    private static byte[] readAll(File file) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // Loops because one read may return fewer bytes than asked for. A result of -1 (end of
            // stream) stops the loop early.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } finally {
            in.close();
        }
    }
}
