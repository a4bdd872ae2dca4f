package ca.da.ca.network;

import android.text.TextUtils;

import com.ralnevan.applog.AppLog;
import com.ralnevan.applog.network.NetworkResponse;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import analytics.collector.device.header.OaidSource;
import ca.da.ca.sender.ClientContext;
import ca.da.ca.util.ErrorReporter;

/**
 * The query keys an upload URL keeps, and the upload itself.
 */
public final class UriQueryKeys {

    public static final String[] queryKeys = {
            "aid", "version_code", "ab_version", "version_name", "manifest_version_code",
            "update_version_code", "channel", "device_platform", "iid", "device_id", "ac", "tt_data"
    };

    /**
     * sendBytes's answer when no URL could be reached.
     */
    public static final int NO_ANSWER = -1;

    private UriQueryKeys() {
    }

    /**
     * Posts the pack to the URLs in turn until one answers 200, and gives the last answer. The body
     * is gzipped when AppLog sends encrypted and compressed (tt_data).
     */
    public static int sendBytes(String[] urls, byte[] data, OaidSource source) {
        int status = NO_ANSWER;
        byte[] body = data;
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        if (AppLog.getEncryptAndCompress()) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(out);
                gzip.write(data);
                gzip.close();
                body = out.toByteArray();
                headers.put("Content-Encoding", "gzip");
            } catch (Exception e) {
                ErrorReporter.report(e);
                return status;
            }
        }
        for (String url : urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            try {
                NetworkResponse response = AppLog.getNetClient().post(url, body, headers);
                status = response.getStatusCode();
                if (status == 200) {
                    break;
                }
            } catch (Exception e) {
                ErrorReporter.log("send failed: " + url, e);
            }
        }
        return status;
    }

    /**
     * True for the answers that tell the client to back off (the server is overloaded: 5xx); the
     * sender then raises its downgrade level and ends the round.
     */
    public static boolean isSuccess(int status) {
        return status >= 500 && status < 600;
    }

    /**
     * Asks the verify URL whether the event still needs verifying; true when it answers 200.
     */
    public static boolean shouldVerify(ClientContext config, JSONObject header, String eventName) {
        String url = config.getUriConfig().getVerifyUri();
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            JSONObject body = new JSONObject();
            body.put("event", eventName);
            body.put("header", header != null ? header : config.jsonUtils.getHeader());
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json; charset=utf-8");
            return AppLog.getNetClient().post(url, body.toString().getBytes("UTF-8"), headers).getStatusCode() == 200;
        } catch (Exception e) {
            ErrorReporter.log("verify failed", e);
            return false;
        }
    }
}
