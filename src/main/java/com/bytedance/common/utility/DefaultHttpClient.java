/*
 * Sends GET and POST requests over HttpURLConnection and returns the body of a 200 answer as UTF-8
 * text. Form posts encode their pairs, add a form Content-Type and go through postBytes. Both
 * postBytes and doGet reach request, which loops over requestOnce. Only I/O failures are retried,
 * and they end as a CommonHttpException with code 0; any answer other than 200 ends at once with
 * its own code.
 */
package com.bytedance.common.utility;

import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * AbstractHttpClient over HttpURLConnection. A request with retryOnFailure is tried once more when
 * it gets no answer.
 */
public class DefaultHttpClient extends AbstractHttpClient {

    /**
     * Applied separately to connecting and to each read of every attempt.
     */
    private static final int TIMEOUT_MILLIS = 15 * 1000;

    @Override
    public String postFormWithHeaders(String url, List<Pair<String, String>> params, Map<String, String> headers,
                                      RequestOptions options) throws CommonHttpException {
        StringBuilder form = new StringBuilder();
        try {
            if (params != null) {
                for (Pair<String, String> param : params) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    // Pairs are joined as a=1&b=2, and a null value is sent as empty, so (k, null)
                    // gives k=.
                    form.append(URLEncoder.encode(param.first, "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.second == null ? "" : param.second, "UTF-8"));
                }
            }
            // Copying into a new map leaves the caller's headers untouched, and the form
            // Content-Type replaces any entry under that exact key.
            java.util.HashMap<String, String> all = new java.util.HashMap<>();
            if (headers != null) {
                all.putAll(headers);
            }
            all.put("Content-Type", "application/x-www-form-urlencoded");
            return postBytes(url, form.toString().getBytes("UTF-8"), all, options);
        } catch (IOException e) {
            // Only encoding and transport errors land here; a CommonHttpException from postBytes
            // passes through with its own code.
            throw new CommonHttpException(0, e.getMessage());
        }
    }

    @Override
    public String doGet(String url, Map<String, String> headers, RequestOptions options) throws Exception {
        return request("GET", url, null, headers, options);
    }

    @Override
    public String postBytes(String url, byte[] bytes, Map<String, String> headers, RequestOptions options)
            throws CommonHttpException {
        return request("POST", url, bytes, headers, options);
    }

    private String request(String method, String url, byte[] body, Map<String, String> headers,
                           RequestOptions options) throws CommonHttpException {
        // Two attempts with retryOnFailure, otherwise one.
        int attempts = options != null && options.retryOnFailure ? 2 : 1;
        IOException failure = null;
        for (int i = 0; i < attempts; i++) {
            try {
                return requestOnce(method, url, body, headers, options);
            } catch (IOException e) {
                failure = e;
            }
        }
        // failure is set by this point, because the loop runs at least once and ends without
        // returning only after catching an IOException.
        throw new CommonHttpException(0, failure.getMessage());
    }

    private String requestOnce(String method, String url, byte[] body, Map<String, String> headers,
                               RequestOptions options) throws IOException, CommonHttpException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(method);
            // Option headers are set first, so a per-call header with the same name replaces them.
            if (options != null && options.headers != null) {
                for (Map.Entry<String, String> header : options.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = connection.getResponseCode();
            // Any other status, including other 2xx codes, throws with that code, and request does
            // not retry it.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new CommonHttpException(code, connection.getResponseMessage());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[8 * 1024];
            int read;
            // Copies the body in 8 KB chunks until the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                answer.write(buffer, 0, read);
            }
            in.close();
            return answer.toString("UTF-8");
        } finally {
            // Runs on every path, so each attempt releases its connection.
            connection.disconnect();
        }
    }
}
