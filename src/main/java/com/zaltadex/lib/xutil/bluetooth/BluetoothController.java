/*
 * Wraps the default Bluetooth adapter in a lazily created singleton that turns it on or restarts
 * it, scans for nearby devices and pairs with them. discoverDevices stores the listener, registers
 * one broadcast receiver on the application context, clears two result lists and starts a scan.
 * The receiver then sorts found devices into those lists by bond state and reports each device,
 * bond changes and the end of the scan to that listener. An optional DeviceFilter decides which
 * devices are reported and which addresses may be paired. release undoes the registration and
 * drops all per-scan state, so discoverDevices must run again before more results arrive.
 */
package com.zaltadex.lib.xutil.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zaltadex.lib.xutil.AppContext;
import com.zaltadex.lib.xutil.common.StringUtils;
import com.zaltadex.lib.xutil.core.TaskExecutor;
import com.zaltadex.lib.xutil.toast.ToastUtil;
import com.welrirel.sgl.StringResolver;

import java.util.ArrayList;
import java.util.List;

public class BluetoothController {

    /**
     * Null on hardware without Bluetooth; methods that check for null skip their work in that
     * case.
     */
    private final BluetoothAdapter adapter;
    /**
     * Created on first registration and set back to null by release, so a later scan builds a
     * fresh one.
     */
    private volatile BluetoothReceiver receiver;

    /**
     * Created by discoverDevices, cleared at each scan start and filled by the receiver; these
     * same list objects are handed to onDiscoveryFinished.
     */
    private List<BluetoothDevice> bondedDevices;
    private List<BluetoothDevice> unbondedDevices;
    private com.zaltadex.lib.xutil.bluetooth.DeviceFilter deviceFilter;
    private StateListener listener;

    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built controller.
     */
    private static volatile BluetoothController instance;
    /**
     * Keeps registration to once and lets release unregister only a receiver that was registered,
     * since unregistering an unknown receiver throws.
     */
    private boolean receiverRegistered = false;

    private BluetoothController() {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Turns the adapter off, waits 1 s, then calls enableAdapter, which waits 2 s more, so this
     * can block its thread for about 3 s.
     */
    private boolean resetAdapter() {
        if (this.adapter.isEnabled()) {
            this.adapter.disable();
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return enableAdapter();
    }

    public static BluetoothController getInstance() {
        if (instance == null) {
            synchronized (BluetoothController.class) {
                if (instance == null) {
                    instance = new BluetoothController();
                }
            }
        }
        return instance;
    }

    /**
     * Returns early while already registered, so repeated scans share one receiver until release.
     */
    private void registerDiscoveryReceiver() {
        if (this.receiverRegistered) {
            return;
        }
        if (receiver == null) {
            receiver = new BluetoothReceiver();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringResolver.resolve("", ""));
        intentFilter.addAction(StringResolver.resolve("", ""));
        intentFilter.addAction(StringResolver.resolve("", ""));
        // Registering on the application context lets the receiver outlive any single screen; with
        // no Handler given, onReceive runs on the main thread.
        AppContext.getContext().getApplicationContext().registerReceiver(receiver, intentFilter);
        this.receiverRegistered = true;
    }

    public interface DiscoveryListener {
        void onDiscoveryStarted();

        void onDeviceFound(BluetoothDevice bluetoothDevice);

        /**
         * The lists are the controller's own and the next discoverDevices clears them, so a
         * listener that keeps results must copy them.
         */
        void onDiscoveryFinished(List<BluetoothDevice> bondedDevices, List<BluetoothDevice> unbondedDevices);
    }

    public interface StateListener extends DiscoveryListener {
        void onEnabled();

        void onDisabled();

        /**
         * The raw intent is passed so the listener can read the bond-state extras itself.
         */
        void onBondStateChanged(BluetoothDevice bluetoothDevice, Intent intent);
    }

    /**
     * Returns at once if the adapter is already on; otherwise pays enableAdapter's 2 s wait; false
     * with no adapter.
     */
    private boolean ensureEnabled() {
        boolean enabled = false;
        if (this.adapter != null) {
            return this.adapter.isEnabled() || enableAdapter();
        }
        return enabled;
    }

    /**
     * enable() only starts switching on, so the code sleeps 2 s and re-checks; if switching takes
     * longer it returns false even though the adapter may come on later.
     */
    private boolean enableAdapter() {
        if (this.adapter != null) {
            this.adapter.enable();
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (this.adapter.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public BluetoothController setListener(StateListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isAdapterEnabled() {
        return this.adapter.isEnabled();
    }

    public com.zaltadex.lib.xutil.bluetooth.DeviceFilter getDeviceFilter() {
        return this.deviceFilter;
    }

    public boolean readDeviceFlag(BluetoothDevice bluetoothDevice) throws Exception {
        // Calls a no-argument method found by name at run time and casts its result to Boolean; a
        // missing method or a non-Boolean result surfaces as the thrown exception.
        return ((Boolean) bluetoothDevice.getClass().getMethod(StringResolver.resolve("", "")).invoke(bluetoothDevice, new Object[0])).booleanValue();
    }

    @SuppressLint({"NewApi"})
    public boolean pairDevice(String str) {
        boolean paired = false;
        // Any running scan is stopped before bonding, and enable() here is not awaited.
        cancelActiveDiscovery();
        if (!this.adapter.isEnabled()) {
            this.adapter.enable();
        }
        // The address must already be uppercase to pass this check; an invalid address or a
        // filtered device gives false. True means already bonded or that createBond began, with
        // the outcome arriving later through onBondStateChanged.
        if (BluetoothAdapter.checkBluetoothAddress(str)) {
            BluetoothDevice device = getDevice(str);
            if (passesFilter(device)) {
                // 12 is BluetoothDevice.BOND_BONDED
                if (device.getBondState() == 12) {
                    paired = true;
                } else if (device.createBond()) {
                    paired = true;
                }
            }
        }
        return paired;
    }

    public boolean isValidAddress(String str) {
        // Null or empty gives false; input is uppercased first, so "aa:bb:cc:dd:ee:ff" passes.
        return (StringUtils.isEmpty(str) || !BluetoothAdapter.checkBluetoothAddress(str.toUpperCase())) ? false : true;
    }

    public void setAdapterEnabled(final boolean restart) {
        // Runs on TaskExecutor so the sleeps never block the caller; onEnabled is called on that
        // worker thread and only on success, and failure reports nothing.
        TaskExecutor.getExecutor().execute(new Runnable() {
            boolean success;

            @Override
            public void run() {
                if (restart) {
                    this.success = resetAdapter();
                } else {
                    this.success = ensureEnabled();
                }
                // Both a restart and ensureEnabled leave the adapter on.
                if (this.success && BluetoothController.this.listener != null) {
                    BluetoothController.this.listener.onEnabled();
                }
            }
        });
    }

    public boolean startDiscovery() {
        // Cancelling first turns a call during a scan into a restart; the result is false if the
        // adapter refuses to scan.
        cancelActiveDiscovery();
        return this.adapter.startDiscovery();
    }

    public boolean acceptsAddress(String str) {
        // getRemoteDevice throws IllegalArgumentException for a malformed address rather than
        // returning false.
        return passesFilter(getDevice(str));
    }

    @SuppressLint({"NewApi"})
    public boolean pairWithPin(BluetoothDevice bluetoothDevice, String str) {
        // The PIN must be set before createBond; getBytes uses the platform default charset.
        bluetoothDevice.setPin(str.getBytes());
        return bluetoothDevice.createBond();
    }

    public BluetoothController setDeviceFilter(com.zaltadex.lib.xutil.bluetooth.DeviceFilter deviceFilter) {
        this.deviceFilter = deviceFilter;
        return this;
    }

    public boolean isBonded(String str) {
        // Compares against 12, the bonded state, as pairDevice does.
        return getDevice(str).getBondState() == 12;
    }

    public BluetoothDevice getDevice(String str) {
        BluetoothAdapter bluetoothAdapter = this.adapter;
        // Falls back to the default adapter when the field is null.
        return bluetoothAdapter != null ? bluetoothAdapter.getRemoteDevice(str) : BluetoothAdapter.getDefaultAdapter().getRemoteDevice(str);
    }

    public void release() {
        BluetoothAdapter bluetoothAdapter = this.adapter;
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
        if (this.receiverRegistered) {
            // Unregistering must happen before receiver is nulled below, because it needs the same
            // instance that was registered.
            AppContext.getContext().getApplicationContext().unregisterReceiver(this.receiver);
            this.receiverRegistered = false;
        }
        this.unbondedDevices = null;
        this.bondedDevices = null;
        this.listener = null;
        this.receiver = null;
        this.deviceFilter = null;
    }

    public void cancelActiveDiscovery() {
        BluetoothAdapter bluetoothAdapter = this.adapter;
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            this.adapter.cancelDiscovery();
        }
    }

    public void discoverDevices(StateListener stateListener) {
        // The listener is replaced even when there is no adapter and nothing else happens.
        this.listener = stateListener;
        if (this.adapter != null) {
            registerDiscoveryReceiver();
            if (this.bondedDevices == null) {
                this.bondedDevices = new ArrayList();
            }
            if (this.unbondedDevices == null) {
                this.unbondedDevices = new ArrayList();
            }
            this.bondedDevices.clear();
            this.unbondedDevices.clear();
            if (startDiscovery()) {
                DiscoveryListener discoveryListener = this.listener;
                if (discoveryListener != null) {
                    discoveryListener.onDiscoveryStarted();
                    return;
                }
                return;
            }
            // When the scan cannot start, a toast is shown and the adapter restarted in the
            // background; the scan is not retried, so a caller would call again after onEnabled.
            ToastUtil.showFilteredToast(StringResolver.resolve("", ""));
            setAdapterEnabled(true);
        }
    }

    public boolean passesFilter(BluetoothDevice bluetoothDevice) {
        com.zaltadex.lib.xutil.bluetooth.DeviceFilter deviceFilter = this.deviceFilter;
        // With no filter set every device passes.
        return deviceFilter != null ? deviceFilter.accept(bluetoothDevice) : true;
    }

    public BluetoothAdapter getAdapter() {
        return this.adapter;
    }

    private class BluetoothReceiver extends BroadcastReceiver {
        private BluetoothReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringResolver.resolve("", "").equals(action)) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(StringResolver.resolve("", ""));
                // Filtered devices are neither reported nor stored; an accepted device in state
                // 11, bonding, is reported through onDeviceFound but lands in neither list.
                if (BluetoothController.this.passesFilter(bluetoothDevice)) {
                    if (BluetoothController.this.listener != null) {
                        BluetoothController.this.listener.onDeviceFound(bluetoothDevice);
                    }
                    // 10 is BOND_NONE, 12 is BOND_BONDED
                    if (bluetoothDevice.getBondState() == 10) {
                        BluetoothController.this.unbondedDevices.add(bluetoothDevice);
                    } else if (bluetoothDevice.getBondState() == 12) {
                        BluetoothController.this.bondedDevices.add(bluetoothDevice);
                    }
                }
            } else if (StringResolver.resolve("", "").equals(action)) {
                // Bond changes are forwarded without applying the filter.
                BluetoothDevice bondChangedDevice = intent.getParcelableExtra(StringResolver.resolve("", ""));
                if (BluetoothController.this.listener != null) {
                    BluetoothController.this.listener.onBondStateChanged(bondChangedDevice, intent);
                }
            } else if (StringResolver.resolve("", "").equals(action) && BluetoothController.this.listener != null) {
                // Hands over both lists as filled during this scan.
                BluetoothController.this.listener.onDiscoveryFinished(BluetoothController.this.bondedDevices, BluetoothController.this.unbondedDevices);
            }
        }
    }
}
