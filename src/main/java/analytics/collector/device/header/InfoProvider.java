package analytics.collector.device.header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills part of the request header.
 */
public abstract class InfoProvider {
    /**
     * A header without this part is not complete.
     */
    public final boolean required;
    /**
     * The part changes while the app runs and is filled again for each header.
     */
    public final boolean refresh;
    boolean filled;

    protected InfoProvider(boolean required, boolean refresh) {
        this.required = required;
        this.refresh = refresh;
    }

    /**
     * Puts this part into the header; false when it could not be had.
     */
    public abstract boolean fill(JSONObject json) throws JSONException, SecurityException;
}
