/*
 * Builds a multipart/form-data body in memory, gzip-compressed when requested, then posts it with
 * the collected headers through the shared network client and returns the reply as text.
 */
package com.ralnevan.insight.upload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.ralnevan.insight.PermissionFlags;
import com.ralnevan.insight.util.IoUtil;

public class MultipartUploader extends MultipartRequest {
    // in ram body store.
    private final ByteArrayOutputStream body = new ByteArrayOutputStream(8192);
    /**
     * Caller headers are copied in before Content-Type, and Content-Encoding when gzip is on, so
     * these two replace any caller value.
     */
    private final Map<String, String> headers = new HashMap<String, String>();
    private final String url;

    public MultipartUploader(String url, String boundary, Map<String, String> headers, boolean gzip) throws IOException {
        super(url, boundary, headers, gzip);
        this.url = url;
        if (headers != null && !headers.isEmpty()) {
            this.headers.putAll(headers);
        }
        this.headers.put("Content-Type", "multipart/form-data; boundary=" + this.boundary);
        if (gzip) {
            this.gzipStream = new GzipBodyStream(body);
            this.headers.put("Content-Encoding", "gzip");
        } else {
            this.plainStream = new PlainBodyStream(body);
        }
    }

    @Override
    public String execute() throws IOException {
        super.execute();
        try {
            // Any failure becomes the literal "error", so a real reply with that text looks the
            // same; reply bytes decode with the platform default charset.
            byte[] flags = PermissionFlags.getNetworkClient().post(url, body.toByteArray(), headers).getBytes();
            return new String(flags);
        } catch (Throwable e) {
            return "error";
        } finally {
            IoUtil.close(body);
        }
    }
}
