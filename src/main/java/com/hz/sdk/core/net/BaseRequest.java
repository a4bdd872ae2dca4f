package com.hz.sdk.core.net;

import android.text.TextUtils;

import com.hz.sdk.core.ApiConfig;

import com.hz.sdk.core.utils.DeviceInfo;
import com.hz.sdk.core.utils.FileUtils2;
import com.hz.sdk.core.utils.IoUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import sj.mblog.LogHelper;

/**
 * A request of the SDK to its server: POSTs getParams() as JSON to ApiConfig.apiDomain plus
 * getPath(), on the calling thread, and hands the body of an HTTP 200 answer to the callback.
 * Any other answer or a network failure is thrown to the caller.
 */
public abstract class BaseRequest {
    private static final int TIMEOUT_MILLIS = 20 * 1000;

    /** The path of the request under the API domain; subclasses give it here or as getAction(). */
    public String getPath() {
        return getAction();
    }

    public String getAction() {
        return "";
    }

    public abstract Map<String, Object> getParams() throws Throwable;

    /** The parameters every request starts from: the device and app fields. */
    protected Map<String, Object> createParams() {
        return DeviceInfo.collectInfo();
    }

    protected Map<String, Object> createBaseParams() {
        return createParams();
    }

    protected Map<String, Object> getDefaultParams() {
        return createParams();
    }

    public String getUrl() {
        String domain = ApiConfig.apiDomain == null ? "" : ApiConfig.apiDomain;
        String path = getPath() == null ? "" : getPath();
        if (domain.endsWith("/") && path.startsWith("/")) {
            path = path.substring(1);
        } else if (!TextUtils.isEmpty(domain) && !domain.endsWith("/") && !TextUtils.isEmpty(path) && !path.startsWith("/")) {
            path = "/" + path;
        }
        return domain + path;
    }

    public void sendRequest(String tag, SuccessCallback callback) throws Throwable {
        String body = new JSONObject(getParams()).toString();
        String url = getUrl();
        LogHelper.logDebugWithPrefix(tag, url + " " + body);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = null;
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            } finally {
                IoUtils.closeQuietly(out);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            in = connection.getInputStream();
            String result = FileUtils2.readText(in);
            LogHelper.logDebugWithPrefix(tag, result);
            if (callback != null) {
                callback.onSuccess(result);
            }
        } finally {
            IoUtils.closeQuietly(in);
            connection.disconnect();
        }
    }
}
