/*
 * Posts a JSON body with an API key header to a URL through AppLog's network client, then reports
 * the outcome on the main thread. If the network check fails, callers get code 0. If anything
 * throws, they get code 1. Otherwise onSuccess is called.
 */
package ca.da.ca.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralnevan.applog.AppLog;
import com.bytedance.apm.common.utility.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class PostTask implements Runnable {

    /**
     * Bound to the main looper, so the notifiers run on the UI thread whichever thread calls run.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public PostTask(String url, String key, String body, PostCallback callback, Context context) {
        this.url = url;
        this.apiKey = key;
        this.body = body;
        this.callback = callback;
        this.context = context;
    }
    public final PostCallback callback;

    public String url;
    public String apiKey;
    public String body;
    public Context context;

    @Override
    public void run() {
        try {
            if (!NetworkUtils.zMU2SČzMU2SʡČ(context)) {
                // error code 0: no network connection
                MAIN_HANDLER.post(new ResultNotifier(this, 0));
                return;
            }

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("X-APIKEY", apiKey);
            // getBytes uses the platform default charset, and the returned value is ignored, so
            // any post that does not throw counts as success.
            AppLog.getNetClient().post(url, this.body.getBytes(), headers);
            MAIN_HANDLER.post(new SuccessNotifier(this));
        } catch (Throwable throwable) {
            // Catching Throwable also covers errors such as a null body or key.
            throwable.printStackTrace();
            // error code 1: request failed
            MAIN_HANDLER.post(new ResultNotifier(this, 1));
        }
    }
}
