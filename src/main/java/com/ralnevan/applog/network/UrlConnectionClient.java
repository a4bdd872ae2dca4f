/*
 * Opens a new HttpURLConnection for every GET or POST, with 15-second connect and read timeouts
 * and the caller's headers, and disconnects it in finally. Connection failures and timeouts are
 * not caught here; they leave request as exceptions for the caller.
 */
package com.ralnevan.applog.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HttpClient over HttpURLConnection; any status is returned, with the body of the answer or of the
 * error.
 */
public class UrlConnectionClient implements HttpClient {

    private static final int TIMEOUT_MILLIS = 15 * 1000;

    @Override
    public NetworkResponse get(String url, Map<String, String> headers) throws Exception {
        return request("GET", url, null, headers);
    }

    @Override
    public NetworkResponse post(String url, byte[] body, Map<String, String> headers) throws Exception {
        return request("POST", url, body, headers);
    }

    private NetworkResponse request(String method, String url, byte[] body, Map<String, String> headers) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Output is enabled only when there is a body, so a GET, which passes null, sends
            // nothing.
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and above are read from the error stream, so a 404 still returns its
            // status and body rather than throwing; a null stream gives an empty body.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    answer.write(buffer, 0, read);
                }
                in.close();
            }
            Map<String, String> responseHeaders = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line's header entry has a null key and is skipped; for repeated
                // headers only the first value is kept.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    responseHeaders.put(header.getKey(), header.getValue().get(0));
                }
            }
            return new NetworkResponse(status, responseHeaders, answer.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
