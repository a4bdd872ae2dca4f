/*
 * Sends one form-encoded POST for a ResultDispatcher on whatever thread runs it, and always ends
 * by calling dispatchResult once. The body holds every parameter except "url", which gives the
 * target address. The answer is read only on HTTP 200.
 */
package app.device.security.signature;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Posts the dispatcher's parameters, form-encoded, to the address under "url" and hands the
 * answer to the dispatcher; a failed request hands over null.
 */
class DispatchTask implements Runnable {

    final ResultDispatcher dispatcher;

    DispatchTask(ResultDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        String result = null;
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Object entry : dispatcher.params.entrySet()) {
                Map.Entry<?, ?> param = (Map.Entry<?, ?>) entry;
                // Null values are dropped rather than sent as the text "null", and "url" is the
                // target, not a field; for url=U, a=1, b=null and c="x y" the body is a=1&c=x+y.
                if ("url".equals(param.getKey()) || param.getValue() == null) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(param.getKey().toString(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue().toString(), "UTF-8"));
            }
            // A missing or malformed "url" throws here and lands in the catch, so the dispatcher
            // still gets null.
            connection = (HttpURLConnection) new URL((String) dispatcher.params.get("url")).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // Any other status leaves result null, the same as a thrown error.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    answer.write(buffer, 0, read);
                }
                in.close();
                result = answer.toString("UTF-8");
            }
        } catch (Exception e) {
            SignatureLog.log("dispatch failed: " + e);
        } finally {
            // Disconnecting in finally frees the connection whether the request worked or not.
            if (connection != null) {
                connection.disconnect();
            }
        }
        dispatcher.dispatchResult(result);
    }
}
