/*
 * Joins the Wi-Fi network set through the chained setters and reports the outcome once to a
 * ResultListener on the main thread. connect() either cycles Wi-Fi off first, when it is enabled,
 * or goes straight to enableAndConnect(). Each checker runnable makes its first pass on the
 * TaskExecutor executor. After that it re-posts itself every 100 ms through the main-looper
 * handler until WifiConnection reaches a state that ends the loop. The ssid, password and listener
 * should be set before connect(), and release() drops queued polls and the listener.
 */
package com.zaltadex.lib.xutil.wifi.connect;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.zaltadex.lib.xutil.wifi.TaskExecutor;
import com.zaltadex.lib.xutil.common.StringUtils;
import com.zaltadex.lib.xutil.net.NetworkUtils;
import com.zaltadex.lib.xutil.toast.ToastUtil;
import com.welrirel.sgl.StringResolver;

public class WifiConnector {


    /**
     * Read only inside main-thread posts; when it is null, such as after release(), the result is
     * dropped but the toast still shows.
     */
    private ResultListener listener;
    private String ssid;
    private String password;
    private final WifiManager wifiManager = NetworkUtils.getWifiManager();
    /**
     * Bound to the main looper, so every re-poll and every result callback runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Checkers re-post through these fields rather than through this, so a pending chain continues
     * with whichever instance was created most recently.
     */
    private ConnectStateChecker connectStateChecker;
    private ConnectResultChecker connectResultChecker;
    private WifiRestarter wifiRestarter;

    /**
     * volatile keeps the double-checked locking in getInstance() from publishing a half-built
     * instance.
     */
    private static volatile WifiConnector instance;

    public interface ResultListener {

        /**
         * 连接回调
         *
         * @param isConnected 是否连接成功
         */
        void onResult(boolean isConnected);
    }

    /**
     * 获取单例实例
     */
    public static WifiConnector getInstance() {
        if (instance == null) {
            synchronized (WifiConnector.class) {
                if (instance == null) {
                    instance = new WifiConnector();
                }
            }
        }
        return instance;
    }

    /**
     * 开始连接
     */
    public void connect() {
        if (wifiManager.isWifiEnabled()) {
            restartWifi();
        } else {
            enableAndConnect();
        }
    }

    public WifiConnector setListener(ResultListener listener) {
        this.listener = listener;
        return this;
    }

    public WifiConnector setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    /**
     * A null WifiInfo maps to "", which isConnectedTo() then treats as not connected.
     */
    public String getSsidOf(WifiInfo wifiInfo) {
        return wifiInfo == null ? "" : wifiInfo.getSSID();
    }

    public WifiConnector setSsidAndPassword(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    public WifiConnector setPassword(String password) {
        this.password = password;
        return this;
    }

    public void release() {
        // A null token removes every pending poll and every queued result post from this handler.
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }


    /**
     * 网络不可用时发起连接, 然后等待连接结果
     */
    private void enableAndConnect() {
        // A connect is started only while no network is available; otherwise the existing
        // WifiConnection state is simply awaited.
        if (!WifiConnection.isNetworkAvailable()) {
            WifiConnection.startConnect(ssid, password);
        }
        connectResultChecker = new ConnectResultChecker();
        TaskExecutor.getExecutor().execute(connectResultChecker);
    }

    /**
     * 先重启wifi 再自动执行connect
     */
    private void restartWifi() {
        wifiRestarter = new WifiRestarter();
        TaskExecutor.getExecutor().execute(wifiRestarter);
    }

    /**
     * 外部可以开始连续检测wifi连接状态的方法
     */
    public void startConnectCheck() {
        beginStateTracking();
    }

    private void beginStateTracking() {
        connectStateChecker = new ConnectStateChecker();
        TaskExecutor.getExecutor().execute(connectStateChecker);
    }


    /**
     * 是否已经连接上指定wifi, 但是可能尚未联网
     *
     * @param ssid 需要检查的wifi名称
     * @return 已经连接上 或者 连接中
     */
    private boolean isConnectedTo(String ssid) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        boolean connected = false;
        if (wifiInfo != null) {
            String desSsid = getSsidOf(wifiInfo);
            if (!StringUtils.isEmpty(desSsid)) {
                // A match is accepted either on the bare ssid or on the ssid with the resolved
                // string placed on both sides.
                String des = StringResolver.resolve("", "");
                String realSsid = des + ssid + des;
                if (desSsid.equals(realSsid) || desSsid.equals(ssid)) {
                    connected = true;
                }
            }
        }
        return connected;
    }

    /**
     * wifi是否可用
     *
     * @return 可用
     */
    public boolean isReadyFor(String ssid) {
        // The checks short-circuit in order, so connection info is never read while Wi-Fi is
        // disabled.
        return wifiManager.isWifiEnabled() && isConnectedTo(ssid) && NetworkUtils.isNetworkReady();
    }

    /**
     * 持续检测连接状态
     */
    private class ConnectStateChecker implements Runnable {

        @Override
        public void run() {
            int state = WifiConnection.getConnectState();
            // Not started: connect and keep checking; connected: done; failed: report it; joining: keep checking.
            if (state == WifiConnection.STATE_IDLE) {
                // While the state stays idle, retryConnect runs again on every 100 ms pass.
                WifiConnection.retryConnect(ssid, password);
                handler.postDelayed(connectStateChecker, 100);
            } else if (state != WifiConnection.STATE_CONNECTING
                    && state != WifiConnection.STATE_WAITING) {
                // For any state other than idle, connecting, waiting or failed, polling stops with
                // no callback.
                if (state == WifiConnection.STATE_FAILED) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
                            if (listener != null) {
                                listener.onResult(false);
                            }
                        }
                    });
                }
            } else {
                handler.postDelayed(connectStateChecker, 100);
            }
        }
    }

    /**
     * 等待连接状态切换并回调连接结果
     */
    private class ConnectResultChecker implements Runnable {

        @Override
        public void run() {
            // Unlike ConnectStateChecker, this checker never retries, and an idle or unlisted
            // state ends polling without any callback.
            int state = WifiConnection.getConnectState();
            if (state == WifiConnection.STATE_FAILED) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
                        if (listener != null) {
                            listener.onResult(false);
                        }
                    }
                });
            } else if (state == WifiConnection.STATE_CONNECTING) {
                handler.postDelayed(connectResultChecker, 100);
            } else if (state == WifiConnection.STATE_WAITING) {
                handler.postDelayed(connectResultChecker, 100);
            } else if (state == WifiConnection.STATE_CONNECTED) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success shows its toast first and then reports true.
                        ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
                        if (listener != null) {
                            listener.onResult(true);
                        }
                    }
                });
            }
        }
    }

    /**
     * 重启Wifi
     */
    private class WifiRestarter implements Runnable {

        @Override
        public void run() {
            // For example, from ENABLED it disables Wi-Fi, then polls every 100 ms through
            // DISABLING until DISABLED. ENABLING or UNKNOWN ends the chain without connecting.
            int wifiState = wifiManager.getWifiState();
            if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                wifiManager.setWifiEnabled(false);
                handler.postDelayed(wifiRestarter, 100);
            } else if (wifiState == WifiManager.WIFI_STATE_DISABLING) {
                handler.postDelayed(wifiRestarter, 100);
            } else if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread, and the result checker it creates makes its
                        // first pass on the executor.
                        enableAndConnect();
                        ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
                    }
                });
            }
        }
    }

}
