/*
 * Writes the network value that a utility call returns for this context into the header JSON under
 * "access", and always reports success.
 */
package analytics.collector.device.header;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.apm.common.utility.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkAccessInfo extends InfoProvider {
    public final Context context;

    public NetworkAccessInfo(Context context) {
        super(true, true);
        this.context = context;
    }

    /**
     * The lint check for missing permissions is turned off for this method, which passes the
     * context to the network utility.
     */
    @SuppressLint("MissingPermission")
    @Override
    public boolean fill(JSONObject json) throws JSONException {
        JsonUtils.put(json, "access", NetworkUtils.DQgDxząDQgDxzีą(context));
        return true;
    }
}
