/*
 * Receiver of the app's tracked events, given either as category and action fields or as a named
 * JSON object.
 */
package ca.da.ca;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Receives the events the app tracks.
 */
public interface Tracker {
    /**
     * category and action must not be null; label and packageName carry no such mark.
     */
    void recordEvent(@NonNull String category,
                     @NonNull String action,
                     String label,
                     long price,
                     long quantity,
                     String packageName);

    void recordJsonEvent(@NonNull String name, @Nullable JSONObject data);
}
