/*
 * Captures the details of one HTTP request and serializes them into a JSON object for logging,
 * along with the connection's request headers.
 */
package com.bytedance.bdtracker;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.bytedance.applog.logger.events.JsonConvertible;

public class HttpRequestRecord implements JsonConvertible {
    public final AppInfo2 appInfo;
    public final HttpURLConnection connection;
    public final String requestId;
    public final String url;
    public final JSONObject data;
    public final byte method;
    public final long time;
    
    public HttpRequestRecord(AppInfo2 appInfo, HttpURLConnection connection, String requestId, 
                     String url, JSONObject data, byte method, long time) {
        this.appInfo = appInfo;
        this.connection = connection;
        this.requestId = requestId;
        this.url = url;
        this.data = data;
        this.method = method;
        this.time = time;
    }
    
    @Override
    public Object toJson() {
        JSONObject record = new JSONObject();
        JSONObject headersJson = new JSONObject();
        
        try {
            // Headers are read before any field is written, so if reading them throws, the caught
            // failure returns an empty object; getRequestProperties throws IllegalStateException
            // once the connection is connected.
            Map<String, List<String>> headers = this.connection.getRequestProperties();
            if (!headers.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                    // Several values for one header are joined with commas, so ["gzip", "br"]
                    // becomes "gzip,br".
                    headersJson.put(entry.getKey(), TextUtils.join(",", entry.getValue()));
                }
            }
            
            record.put("appId", this.appInfo.config.appId);
            record.put("nid", this.requestId);
            record.put("url", this.url);
            record.put("data", this.data);
            record.put("header", headersJson);
            record.put("method", this.method);
            record.put("time", this.time);
        } catch (Throwable e) {
            // best effort: return whatever was collected
        }
        
        // If a later put fails, the keys written before the failure stay in the returned object.
        return record;
    }
}
