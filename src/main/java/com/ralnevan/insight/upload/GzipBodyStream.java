/*
 * A gzip-compressing request body. MultipartRequest calls finish on it to write the gzip trailer
 * before flushing.
 */
package com.ralnevan.insight.upload;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * A request body written gzipped.
 */
public class GzipBodyStream extends GZIPOutputStream {
    public GzipBodyStream(OutputStream out) throws IOException {
        super(out);
    }
}
