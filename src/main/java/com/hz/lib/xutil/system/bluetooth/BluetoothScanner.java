/*
 * Runs one shared Bluetooth LE scan that sorts matching devices into bonded and unbonded lists and
 * reports them through a ScanCallback. setCallback clears both lists, starts the scan and calls
 * onStart. Each scan result first passes the filter, then the callback's accept decides whether to
 * stop early and deliver the lists. Otherwise a countdown timer started with the scan stops it
 * after timeoutSeconds and delivers whatever was collected. Everything lives in the singleton, so
 * the filter, callback, timeout and lists are shared by every caller.
 */
package com.hz.lib.xutil.system.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.CountDownTimer;

import com.hz.lib.xutil.system.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙扫描工具类
 */
@SuppressLint("NewApi")
public final class BluetoothScanner {

    /**
     * <p>默认超时时间  </p>
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 15;
    /**
     * <p>过滤器  </p>
     */
    private DeviceFilter filter;
    /**
     * <p>蓝牙适配器  </p>
     */
    private final BluetoothAdapter adapter;
    /**
     * <p>已被配对的设备 </p>
     */
    private List<BluetoothDevice> bondedDevices;
    /**
     * <p>未被配对的设备  </p>
     */
    private List<BluetoothDevice> unbondedDevices;
    /**
     * <p>过期时间 </p>
     */
    private long timeoutSeconds = DEFAULT_TIMEOUT_SECONDS;

    private ScanTimer timer;

    private static volatile BluetoothScanner instance;
    /**
     * <p>回调函数</p>
     */
    private ScanCallback callback;

    private BluetoothScanner() {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }


    /**
     * Asks the adapter to turn on, then blocks the current thread for two seconds before checking
     * isEnabled, so an adapter that is slower to start reports false. An interrupt is only printed
     * and the check still runs. runWhenEnabled reaches this through ensureEnabled on the
     * background executor.
     */
    private boolean enableAdapter() {
        if (adapter != null) {
            adapter.enable();
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return adapter.isEnabled();
        }
        return false;
    }

    /**
     * Double-checked locking: the volatile field lets other threads see the finished instance once
     * it is set, so they can skip the lock.
     */
    public static BluetoothScanner getInstance() {
        if (instance == null) {
            synchronized (BluetoothScanner.class) {
                if (instance == null) {
                    instance = new BluetoothScanner();
                }
            }
        }
        return instance;
    }

    private boolean ensureEnabled() {
        // Returns true without enabling when the adapter is already on, and false when there is no
        // adapter.
        return adapter != null && (adapter.isEnabled() || enableAdapter());
    }

    /**
     * An existing timer is reused, so a new timeout only applies once cancelTimer has cleared it.
     * startScan goes through stopScan first, which does clear it, so each scan gets a timer with
     * the current timeout.
     */
    public void startTimer() {
        if (timer == null)
            timer = new ScanTimer(timeoutSeconds);
        timer.start();
    }

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
        // With no adapter the callback is still stored, but no scan starts and onStart is not
        // called.
        if (adapter == null) {
            return;
        }
        // The lists are created lazily because release sets them to null. Clearing them drops the
        // results of a previous scan.
        if (bondedDevices == null) {
            bondedDevices = new ArrayList<>();
        }
        if (unbondedDevices == null) {
            unbondedDevices = new ArrayList<>();
        }
        bondedDevices.clear();
        unbondedDevices.clear();
        startScan();
        if (this.callback != null) {
            this.callback.onStart();
        }
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public BluetoothDevice getRemoteDevice(String mac) {
        return adapter != null ? adapter.getRemoteDevice(mac) : BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    }

    public void startScan() {
        // Stops any running scan and cancels its timer first, so calling startScan twice does not
        // leave two timers counting down.
        stopScan();
        adapter.startLeScan(scanCallback);
        startTimer();
    }

    /**
     * 设备是否匹配
     */
    public boolean passesFilter(BluetoothDevice device) {
        // With no filter set, every device passes.
        return filter != null ? filter.accept(device) : true;
    }

    public BluetoothScanner setTimeoutSeconds(long timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
        return this;
    }

    public void runWhenEnabled() {
        runWhenEnabled(null);
    }


    public BluetoothScanner setFilter(DeviceFilter filter) {
        this.filter = filter;
        return this;
    }

    public BluetoothScanner setScanCallback(ScanCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * After this the lists are null, so scan results are no longer stored until setCallback
     * recreates them. The adapter and the singleton stay.
     */
    public void release() {
        stopScan();
        unbondedDevices = null;
        bondedDevices = null;
        callback = null;
        filter = null;
    }

    public BluetoothAdapter getAdapter() {
        return adapter;
    }

    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    public void stopScan() {
        if (this.adapter == null) {
            return;
        }
        this.adapter.stopLeScan(scanCallback);
        cancelTimer();
    }

    /**
     * <后台开启蓝牙，开启成功后回调>
     */
    public void runWhenEnabled(final OnEnabledListener handler) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The listener runs on the executor's thread, not the caller's. If enabling fails
                // it is never called and nothing reports the failure.
                if (ensureEnabled() && handler != null) {
                    handler.onEnabled();
                }
            }
        });
    }


    /**
     * 蓝牙扫描结果的回调
     *
     * @see android.bluetooth.BluetoothAdapter.LeScanCallback
     */
    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] buffer) {
            if (passesFilter(device)) {//当前设备匹配

                // Devices still bonding go into neither list, and a device reported more than once
                // is added only once.
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {//当前设备未配对
                    if (unbondedDevices != null && !unbondedDevices.contains(device)) {
                        unbondedDevices.add(device);
                    }
                } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {//当前设备已配对
                    if (bondedDevices != null && !bondedDevices.contains(device)) {
                        bondedDevices.add(device);
                    }
                }
                // When accept returns true the scan ends early, and stopScan cancels the timer so
                // onFinish cannot deliver a second result. The lists passed are the live fields,
                // so a later setCallback clears what the receiver holds.
                if (callback != null && callback.accept(device)) {
                    stopScan();
                    callback.onResult(bondedDevices, unbondedDevices);
                }
            }
        }
    };

    public DeviceFilter getFilter() {
        return filter;
    }

    /**
     * <p>扫描回调 </p>
     */
    public interface ScanCallback {
        void onStart();

        /**
         * <设备是否匹配>
         */
        boolean accept(BluetoothDevice device);

        /**
         * <扫描结果>
         */
        void onResult(List<BluetoothDevice> bond, List<BluetoothDevice> unbond);
    }

    /**
     * <p>线程处理</p>
     */
    public interface OnEnabledListener {
        void onEnabled();
    }

    /**
     * <p>计时器 </p>
     */
    private class ScanTimer extends CountDownTimer {
        public ScanTimer(long timeoutSeconds) {
            // Converts seconds to milliseconds: the default 15 gives a 15000 ms countdown ticking
            // each second, and onTick ignores the ticks.
            super(timeoutSeconds * 1000, 1000);
        }

        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            // Timeout path: stops scanning and reports the collected lists, which may be empty if
            // no device matched.
            stopScan();
            if (callback != null) {
                callback.onResult(bondedDevices, unbondedDevices);
            }
        }
    }
}
