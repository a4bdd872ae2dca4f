package ca.da.ca.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of a session: its start (duration -1) or its end, with how long the page was shown.
 */
public class SessionEvent implements Cloneable {
    public String name;
    /**
     * The page shown before this one, or "".
     */
    public String extra;
    public long duration;
    /**
     * 1 when the activity was not created in this run of the process.
     */
    public int coldStart;
    public long startMillis;

    public void setStartTime(long time) {
        startMillis = time;
    }

    public boolean isStart() {
        return duration < 0;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("page_key", name);
        json.put("refer_page_key", extra);
        json.put("local_time_ms", startMillis);
        json.put("is_cold_start", coldStart);
        if (!isStart()) {
            json.put("duration", duration);
        }
        return json;
    }
}
