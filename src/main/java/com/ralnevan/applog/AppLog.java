/*
 * Keeps one AppLog per app id in a static map. init creates it on first use and makes the first
 * one the default, and start gives it a HandlerThread on which its EventSender runs. Events are
 * written into the ClientContext's EventStore on the caller's thread, while sending, flush and
 * event verifiers run on that handler, so they do nothing until start has been called. The net
 * client, encryption flag, header callback, device id and observers are static and shared by every
 * instance.
 */
package com.ralnevan.applog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ralnevan.applog.network.HttpClient;
import com.ralnevan.applog.network.UrlConnectionClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.collector.device.header.JsonUtils;
import ca.da.ca.AppInfo2;
import ca.da.ca.JsonCallback;
import ca.da.ca.event.SessionEvent;
import ca.da.ca.newuser.NewUserStore;
import ca.da.ca.sender.ClientContext;
import ca.da.ca.sender.EventSender;
import ca.da.ca.sender.RangersEventVerifier;
import ca.da.ca.store.EventStore;
import ca.da.ca.util.ErrorReporter;

/**
 * The event log of one app id: events go into its store and its sender posts them in packs from its
 * own thread. The first instance made is the default one, which receives the session events.
 */
public final class AppLog {

    private static final Map<String, AppLog> instances = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<DataObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * Set once, by the first init, and never replaced; receive and getInstance(Context) both use
     * it.
     */
    private static volatile AppLog defaultInstance;
    private static volatile HttpClient netClient = new UrlConnectionClient();
    private static volatile boolean encryptAndCompress;
    private static volatile JsonCallback headerCustomCallback;
    private static volatile String did = "";

    public final ClientContext clientContext;
    public final EventSender sender;
    private final Map<String, RangersEventVerifier> verifiers = new ConcurrentHashMap<>();
    private volatile Handler handler;

    private AppLog(Context context, AppInfo2 appInfo, UriConfig uriConfig) {
        clientContext = new ClientContext(context.getApplicationContext(), appInfo, uriConfig);
        sender = new EventSender(clientContext);
    }

    /**
     * Makes (or gives back) the instance of the app id; call start() to begin sending.
     */
    public static synchronized AppLog init(Context context, AppInfo2 appInfo, UriConfig uriConfig) {
        // A second init for a known app id returns the existing instance, and its context,
        // AppInfo2 and UriConfig arguments are not used.
        AppLog appLog = instances.get(appInfo.getAppId());
        if (appLog == null) {
            appLog = new AppLog(context, appInfo, uriConfig);
            instances.put(appInfo.getAppId(), appLog);
            if (defaultInstance == null) {
                defaultInstance = appLog;
            }
        }
        return appLog;
    }

    /**
     * Starts the sender on the instance's own thread.
     */
    public synchronized AppLog start() {
        // The null check runs under the lock, so repeated start calls create only one thread and
        // start the sender once.
        if (handler == null) {
            HandlerThread thread = new HandlerThread("applog_" + clientContext.appInfo.getAppId());
            thread.start();
            handler = new Handler(thread.getLooper());
            sender.start(handler);
        }
        return this;
    }

    public static AppLog getInstance(String appId) {
        return appId == null ? null : instances.get(appId);
    }

    /**
     * The default instance.
     */
    public static AppLog getInstance(Context context) {
        // The context argument is not used, and the result is null before any init.
        return defaultInstance;
    }

    /**
     * The app info of the default instance, or null before init.
     */
    public static AppInfo2 getAppContext() {
        AppLog appLog = defaultInstance;
        return appLog == null ? null : appLog.clientContext.appInfo;
    }

    /**
     * Stores a session's start (a launch) or end (a terminate) in the default instance; dropped
     * before init.
     */
    public static void receive(SessionEvent event) {
        AppLog appLog = defaultInstance;
        if (appLog == null || event == null) {
            return;
        }
        try {
            // A start event becomes a launch record and any other becomes a terminate record; a
            // JSONException from toJson is reported and the event is dropped.
            appLog.clientContext.getEventStore().add(event.isStart() ? EventStore.KIND_LAUNCH : EventStore.KIND_TERMINATE,
                    event.toJson());
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
    }

    public void onEventV3(String event, Bundle params) {
        JSONObject json = new JSONObject();
        if (params != null) {
            for (String key : params.keySet()) {
                // Each Bundle value goes through JSONObject.wrap, so collections, arrays and maps
                // become JSON types before the event is built.
                JsonUtils.put(json, key, JSONObject.wrap(params.get(key)));
            }
        }
        onEventV3(event, json);
    }

    public void onEventV3(String event, JSONObject params) {
        // Events with a null or empty name are dropped. For onEventV3("click", null), the store
        // gets {event: click, params: {}, local_time_ms: now}.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        JSONObject json = new JSONObject();
        JsonUtils.put(json, "event", event);
        JsonUtils.put(json, "params", params == null ? new JSONObject() : params);
        JsonUtils.put(json, "local_time_ms", System.currentTimeMillis());
        clientContext.getEventStore().add(EventStore.KIND_EVENT, json);
    }

    /**
     * Runs a send round now on the sender's thread (nothing before start()).
     */
    public void flush() {
        // The handler is read once into a local. Before start it is null, and the flush is skipped
        // rather than queued.
        Handler current = handler;
        if (current != null) {
            current.post(new Runnable() {
                @Override
                public void run() {
                    sender.send();
                }
            });
        }
    }

    public void setRangersEventVerifyEnable(boolean enable, String eventName) {
        // Any verifier for this name is stopped first, so enabling twice restarts it instead of
        // running two, and enabling before start only removes. A null eventName makes
        // ConcurrentHashMap throw NullPointerException.
        RangersEventVerifier verifier = verifiers.remove(eventName);
        if (verifier != null) {
            verifier.stop();
        }
        Handler current = handler;
        if (enable && current != null) {
            verifier = new RangersEventVerifier(clientContext, eventName);
            verifiers.put(eventName, verifier);
            verifier.start(current);
        }
    }

    public static boolean isNewUserMode(Context context) {
        return NewUserStore.get(context).isEnabled();
    }

    public static boolean getEncryptAndCompress() {
        return encryptAndCompress;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static String getDid() {
        return did;
    }

    /**
     * Keeps the device id the server gave and tells the observers.
     */
    public static void setDid(String deviceId) {
        // Null becomes empty. Observers hear only about a non-empty id, and they hear again each
        // time the same id is set.
        did = deviceId == null ? "" : deviceId;
        if (!TextUtils.isEmpty(did)) {
            // The copy-on-write list iterates a snapshot, so an observer may remove itself inside
            // its callback.
            for (DataObserver observer : observers) {
                observer.onDeviceIdLoaded(did);
            }
        }
    }

    public static void addDataObserver(DataObserver observer) {
        if (observer != null) {
            // addIfAbsent keeps an observer from being registered twice, and null is ignored.
            observers.addIfAbsent(observer);
        }
    }

    public static void removeDataObserver(DataObserver observer) {
        observers.remove(observer);
    }

    public static HttpClient getNetClient() {
        return netClient;
    }

    public static void setNetClient(HttpClient client) {
        // Null is ignored, so the static client stays non-null, starting as UrlConnectionClient.
        if (client != null) {
            netClient = client;
        }
    }

    public static JsonCallback getHeaderCustomCallback() {
        return headerCustomCallback;
    }

    public static void setHeaderCustomCallback(JsonCallback callback) {
        headerCustomCallback = callback;
    }
}
