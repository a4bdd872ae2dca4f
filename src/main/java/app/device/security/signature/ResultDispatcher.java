/*
 * Runs a request on a background thread and reports its outcome as JSON text. execute stores a
 * copy of the caller's map in params, keeps the callback and starts a thread on a DispatchTask
 * built around this dispatcher. dispatchResult ensures the result has a status field before
 * handing it to that callback.
 */
package app.device.security.signature;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class ResultDispatcher {
    /**
     * Null until execute stores its copy here.
     */
    HashMap params = null;
    private ResultCallback callback = null;
    Context context;
    protected ResultDispatcher(Context context){
        this.context=context;
    }
    /**
     * Shallow copy keyed by each key's string form, so the caller's later edits to its own map do
     * not change params.
     */
    private HashMap copyMap(HashMap map) {
        HashMap mapCopy = new HashMap();
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            Object key = iterator.next();
            String keyt = key.toString();
            Object value = map.get(keyt);
            mapCopy.put(keyt, value);
        }
        return mapCopy;
    }

    interface ResultCallback{

        void onResult(Object resultvalue);
    }


    /**
     * Null or unparsable input, such as "", becomes {"status":-1}; valid JSON lacking status gets
     * status -1 added. Nothing is delivered if execute never set a callback.
     */
    final void dispatchResult( String result) {
        JSONObject resultJSON = null;
        try {
            if (result == null) {
                result = "";
            }
            resultJSON = new JSONObject(result);
            if (!resultJSON.has("status")) {
                resultJSON.put("status", -1);
            }
        } catch (JSONException e) {
            resultJSON = new JSONObject();
            try {
                resultJSON.put("status", -1);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        if (callback != null) {
            callback.onResult(resultJSON.toString());
        }
    }

    // Copies the parameters and runs the task on a background thread
    protected void execute(HashMap map, ResultCallback callback) {

        params = copyMap(map);
        this.callback = callback;
        new java.lang.Thread(new DispatchTask(this)).start();

    }
}
