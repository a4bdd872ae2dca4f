package ca.da.ca;

import org.json.JSONObject;

/**
 * Lets the app change a JSON object (the request header) before it is used.
 */
public interface JsonCallback {
    void onJson(JSONObject json);
}
