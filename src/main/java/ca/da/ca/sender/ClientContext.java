package ca.da.ca.sender;

import android.content.Context;

import com.ralnevan.applog.UriConfig;

import analytics.collector.device.header.JsonUtils;
import analytics.collector.device.header.OaidSource;
import ca.da.ca.AppInfo2;
import ca.da.ca.store.EventStore;

/**
 * Everything the sender's workers share for one app id: the app, its settings, its header, its
 * store and the URLs.
 */
public class ClientContext {
    public final Context context;
    public final AppInfo2 appInfo;
    public final OaidSource oaidSource;
    public final JsonUtils jsonUtils;
    /**
     * Set while the app reports play sessions.
     */
    public volatile SampleConfig sampleConfig;
    public volatile boolean hasSent;

    private final UriConfig uriConfig;
    private EventStore eventStore;

    public ClientContext(Context context, AppInfo2 appInfo, UriConfig uriConfig) {
        this.context = context;
        this.appInfo = appInfo;
        this.uriConfig = uriConfig;
        this.oaidSource = new OaidSource(context, appInfo);
        this.jsonUtils = new JsonUtils(context, oaidSource);
    }

    public synchronized EventStore getEventStore() {
        if (eventStore == null) {
            eventStore = new EventStore(context, "applog_" + appInfo.getAppId() + ".db");
        }
        return eventStore;
    }

    public UriConfig getUriConfig() {
        return uriConfig;
    }
}
