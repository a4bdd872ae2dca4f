/*
 * Forwards tracking calls to every registered listener. A lazily created singleton keeps a set of
 * Tracker instances and passes each recordEvent and recordJsonEvent call to each of them
 * unchanged.
 */
package ca.da.ca.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import ca.da.ca.Tracker;

public class TrackingDispatcher implements Tracker {
    /**
     * The copy-on-write set ignores duplicate registrations. Iteration runs over a snapshot, so
     * listeners can be added or removed during forwarding.
     */
    public final CopyOnWriteArraySet<Tracker> listeners = new CopyOnWriteArraySet<>();

    public volatile static TrackingDispatcher instance;

    public static TrackingDispatcher getInstance() {
        if (instance == null) {
            synchronized (TrackingDispatcher.class) {
                if (instance == null) {
                    instance = new TrackingDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Null listeners are ignored, here and in addListener.
     */
    public void removeListener(Tracker listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }

    public void addListener(Tracker listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void recordEvent(@NonNull String category,
                            @NonNull String action,
                            String label,
                            long price,
                            long quantity,
                            String packageName) {
        // An exception from one listener stops delivery to the listeners after it.
        for (Tracker listener : listeners) {
            listener.recordEvent(category, action, label, price, quantity, packageName);
        }
    }

    @Override
    public void recordJsonEvent(@NonNull String name, @Nullable JSONObject data) {
        for (Tracker listener : listeners) {
            listener.recordJsonEvent(name, data);
        }
    }
}
