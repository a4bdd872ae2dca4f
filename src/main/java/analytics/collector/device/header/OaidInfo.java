/*
 * Adds the device's OAID values from the OAID collector to the header JSON, as a nested object
 * under "oaid". The fill method returns true only when the collector gives back a map.
 */
package analytics.collector.device.header;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OaidInfo extends InfoProvider {

    public final OaidSource source;
    public final Context context;

    public OaidInfo(Context context, OaidSource source) {
        super(true, false);
        this.context = context;
        this.source = source;
    }

    @Override
    public boolean fill(JSONObject json) throws JSONException, SecurityException {
        SharedPreferences pref = source.preferences;
        Map oaidMap = deviceid.oaid.support.OaidCollector.getOaidMap(context);
        if (oaidMap != null) {
            // The map's entries become the fields of the nested JSONObject.
            json.put("oaid", new JSONObject(oaidMap));
            return true;
        }
        // A null map leaves json without an oaid key and reports false to the caller.
        return false;
    }
}
