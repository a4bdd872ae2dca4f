package com.ralnevan.insight.upload;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.UUID;

/**
 * A multipart/form-data body: form fields and file parts between boundaries, written to the
 * subclass's stream (gzipStream or plainStream). execute() closes the body; subclasses then send it.
 */
public abstract class MultipartRequest {

    private static final String LINE_END = "\r\n";

    protected final String boundary;
    protected GzipBodyStream gzipStream;
    protected PlainBodyStream plainStream;

    /**
     * A null boundary gets a random one.
     */
    protected MultipartRequest(String url, String boundary, Map<String, String> headers, boolean gzip) throws IOException {
        this.boundary = boundary != null ? boundary : "npth-" + UUID.randomUUID();
    }

    private OutputStream out() throws IOException {
        OutputStream out = gzipStream != null ? gzipStream : plainStream;
        if (out == null) {
            throw new IOException("no body stream");
        }
        return out;
    }

    private void write(String text) throws IOException {
        out().write(text.getBytes("UTF-8"));
    }

    public void addFormField(String name, String value) throws IOException {
        write("--" + boundary + LINE_END);
        write("Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END);
        write("Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END);
        write(value + LINE_END);
    }

    public void addFilePart(String name, String fileName, byte[] content) throws IOException {
        write("--" + boundary + LINE_END);
        write("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"" + LINE_END);
        write("Content-Type: application/octet-stream" + LINE_END + LINE_END);
        out().write(content);
        write(LINE_END);
    }

    /**
     * Writes the closing boundary and finishes the body.
     */
    public String execute() throws IOException {
        write("--" + boundary + "--" + LINE_END);
        if (gzipStream != null) {
            gzipStream.finish();
        }
        out().flush();
        return null;
    }
}
