package app.device.security.signature;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one request per event through a ResultDispatcher and tells the listener its status.
 */
class ServiceClient {

    interface Listener {
        void onResult(String eventName, int status, JSONObject result);
    }

    private final Context context;
    private final Listener listener;

    ServiceClient(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    void request(String eventName, HashMap params) {
        new ResultDispatcher(context).execute(params, new ResultForwarder(this, eventName));
    }

    /**
     * The dispatcher always hands over JSON with a "status".
     */
    void handleResult(String result, String eventName) {
        JSONObject json;
        try {
            json = new JSONObject(result);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        if (listener != null) {
            listener.onResult(eventName, json.optInt("status", -1), json);
        }
    }
}
