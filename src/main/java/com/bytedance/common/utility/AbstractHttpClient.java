package com.bytedance.common.utility;

import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class AbstractHttpClient {
    private static AbstractHttpClient sHttpClient = new com.bytedance.common.utility.DefaultHttpClient();
    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Gzips the given bytes.
     *
     * @see {@link #postBody(String, byte[], boolean, String, boolean)}
     */
    public static byte[] gzipBytes(byte[] bytes) throws Exception {
        GZIPOutputStream gzos = null;
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream(BUFFER_SIZE);
            gzos = new GZIPOutputStream(os);
            gzos.write(bytes);
            // Closing writes the gzip trailer before toByteArray. Nulling gzos stops the finally
            // block from closing it again. If write fails, the finally block still closes the
            // stream.
            gzos.close();
            gzos = null;
            return os.toByteArray();
        } finally {
            if (gzos != null) {
                gzos.close();
            }
        }
    }

    public static AbstractHttpClient getInstance() {
        return sHttpClient;
    }

    /**
     * Set the AbstractHttpClient implementation class to be used
     *
     */
    public static void setInstance(AbstractHttpClient httpClient) {
        // A null argument is ignored, so getInstance never returns null.
        if (httpClient != null && httpClient != sHttpClient) {
            sHttpClient = httpClient;
        }
    }

    /**
     * @see {@link #postFormWithHeaders(String, List, Map, RequestOptions)}
     */
    public String postForm(String url, List<Pair<String, String>> params) throws CommonHttpException {
        RequestOptions options = new RequestOptions();
        // postForm and get always retry on failure.
        options.retryOnFailure = true;
        return postFormWithHeaders(url, params, null, options);
    }

    /**
     * <b>Warning:</b> This method can throw exceptions, callers should catch them
     *
     * @see {@link #doGet(String, Map, RequestOptions)}
     */
    public String get(String url) throws Exception {
        RequestOptions options = new RequestOptions();
        options.retryOnFailure = true;
        return doGet(url, null, options);
    }

    /**
     * Send data to the server via POST, optionally gzipping the body first
     * and setting the Content-Type header.
     *
     * @see {@link #gzipBytes(byte[])}
     * @see {@link #postBytes(String, byte[], Map, RequestOptions)}
     */
    public String postBody(String url, byte[] bodyBytes, boolean gzip, String contentType, boolean retryOnFailure)
            throws CommonHttpException {
        Map<String, String> headers = new HashMap<>();
        if (gzip) {
            try {
                bodyBytes = gzipBytes(bodyBytes);
            } catch (Exception e) {
                // The gzip failure is rethrown as CommonHttpException with 0 and the cause's
                // message.
                throw new CommonHttpException(0, e.getMessage());
            }
            // Content-Encoding is set only when the body was actually gzipped.
            headers.put("Content-Encoding", "gzip");
        }
        if (!StringUtils.isEmpty(contentType)) {
            headers.put("Content-Type", contentType);
        }

        RequestOptions options = new RequestOptions();
        options.retryOnFailure = retryOnFailure;
        // The headers go as a separate argument; options.headers stays null.
        return postBytes(url, bodyBytes, headers, options);
    }

    /***
     * POST form parameters with the given headers
     *
     */
    public abstract String postFormWithHeaders(String url, List<Pair<String, String>> params, Map<String, String> headers, RequestOptions options)
            throws CommonHttpException;

    public abstract String doGet(String url, Map<String, String> headers, RequestOptions options)
            throws Exception;

    public abstract String postBytes(String url, byte[] bytes, Map<String, String> headers, RequestOptions options)
            throws CommonHttpException;

    /**
     * Upload a byte array; the default implementation returns null.
     *
     */
    public byte[] uploadBytes(String url, byte[] content, Map<String, String> headers, RequestOptions options)
            throws CommonHttpException {
        // Subclasses that support uploads must override this.
        return null;
    }

    public static class RequestOptions {
        public boolean retryOnFailure;
        public boolean isSecure;
        public Map<String, String> headers;
    }
}
