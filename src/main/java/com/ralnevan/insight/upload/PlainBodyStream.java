/*
 * Passes the body through uncompressed. The bulk write override hands whole ranges to the wrapped
 * stream, instead of the byte-at-a-time loop in FilterOutputStream.
 */
package com.ralnevan.insight.upload;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A request body written as is.
 */
public class PlainBodyStream extends FilterOutputStream {
    public PlainBodyStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
