/*
 * Wraps the default Bluetooth adapter in one process-wide instance that scans for devices, pairs
 * with them and turns the radio on or off. startScan stores the listener, registers a receiver on
 * the application context, clears two device lists and starts discovery. The receiver runs found
 * devices through the optional DeviceFilter, reports them to the listener and sorts them into
 * bonded and unbonded lists, which it hands over when discovery finishes. If discovery cannot
 * start, the adapter is restarted on a background thread. release unregisters the receiver and
 * drops all state, and a later startScan builds it again.
 */
package com.hz.lib.xutil.system.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.hz.lib.xutil.AppContext;
import com.hz.lib.xutil.common.StringUtils;
import com.hz.lib.xutil.system.BackgroundExecutor;
import com.hz.lib.xutil.toast.ToastUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 强大的蓝牙助手类
 * BluetoothHelper.getInstance()
 * .setDeviceFilter(deviceFilter)
 * .startScan(pairingListener);
 *
 * BluetoothHelper.getInstance().release();
 *
 */


public class BluetoothHelper {
    /**
     * Volatile, so the double-checked build in getInstance publishes a fully constructed object to
     * other threads.
     */
    private static volatile BluetoothHelper instance;
    /**
     * Together with bondedDevices, created lazily by startScan, emptied at each scan start, filled
     * by DiscoveryReceiver and nulled by release.
     */
    private List<BluetoothDevice> unbondedDevices;
    private PairingListener listener;
    private DeviceFilter deviceFilter;
    private volatile DiscoveryReceiver receiver;
    /**
     * Keeps the receiver from being registered twice; only release resets it.
     */
    private boolean receiverRegistered = false;
    private List<BluetoothDevice> bondedDevices;
    /**
     * Null on hardware without Bluetooth; ensureEnabled, isEnabled, cancelDiscovery, startScan and
     * release check for that.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    private BluetoothHelper() {
    }



    /**
     * The outer check skips the lock once built, and the inner check stops two threads that both
     * passed it from each creating an instance.
     */
    public static BluetoothHelper getInstance() {
        if (instance == null) {
            synchronized (BluetoothHelper.class) {
                if (instance == null) {
                    instance = new BluetoothHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Registered on the application context, so it keeps receiving broadcasts after any activity
     * ends, until release unregisters it.
     */
    private void registerDiscoveryReceiver() {
        if (receiverRegistered) {
            return;
        }
        if (receiver == null) {
            receiver = new DiscoveryReceiver();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        AppContext.getContext().getApplicationContext().registerReceiver(receiver, filter);
        receiverRegistered = true;
    }

    /**
     * Returns at once when the adapter is already on; otherwise enableAdapter blocks the calling
     * thread for about two seconds.
     */
    private boolean ensureEnabled() {
        if (adapter == null) {
            return false;
        }
        if (adapter.isEnabled()) {
            return true;
        }
        return enableAdapter();
    }

    /**
     * The one-second pause lets the adapter go down before it is enabled again, so a restart
     * blocks for about three seconds in total.
     */
    private boolean restartAdapter() {
        if (adapter.isEnabled()) {
            adapter.disable();
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return enableAdapter();
    }

    /**
     * enable() only requests the change, so the result is read after a fixed two-second wait; an
     * adapter that comes up later than that yields false.
     */
    private boolean enableAdapter() {
        if (adapter != null) {
            adapter.enable();
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (adapter.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public BluetoothHelper setListener(PairingListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Looks up and invokes createBond by name through reflection; lookup and invocation exceptions
     * propagate to the caller.
     */
    public boolean createBond(BluetoothDevice btDev) throws Exception {
        Method createBondMethod = btDev.getClass().getMethod("createBond");
        return (Boolean) createBondMethod.invoke(btDev);
    }

    /**
     * Callbacks arrive in order: started, one found event per accepted device, then finished with
     * both lists.
     */
    public interface ScanListener {
        void onDiscoveryStarted();

        void onDeviceFound(BluetoothDevice bluetoothDevice);

        void onDiscoveryFinished(List<BluetoothDevice> bondedDevices, List<BluetoothDevice> unbondedDevices);
    }

    /**
     * onSuccess is raised by setAdapterEnabled once the adapter is on; onBondStateChanged passes
     * the raw broadcast intent.
     */
    public interface PairingListener extends ScanListener {
        void onSuccess();

        void onFailed();

        void onBondStateChanged(BluetoothDevice device, Intent intent);

    }


    public DeviceFilter getDeviceFilter() {
        return this.deviceFilter;
    }

    /**
     * 通过蓝牙BDAddr配对
     */
    @SuppressLint("NewApi")
    public boolean pairWithAddress(String bdAddr) {
        // Stops any running discovery before bonding begins.
        cancelDiscovery();
        // Unlike enableAdapter, this does not wait for the adapter to come up.
        if (!adapter.isEnabled()) {
            adapter.enable();
        }
        boolean success = false;
        // A malformed address or a device rejected by the filter gives false; a device that is
        // already bonded gives true without a new bond request.
        if (BluetoothAdapter.checkBluetoothAddress(bdAddr)) {
            BluetoothDevice device = getRemoteDevice(bdAddr);

            if (acceptDevice(device)) {
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    success = device.createBond();
                } else {
                    success = true;
                }
            }
        }
        return success;
    }

    /**
     * checkBluetoothAddress accepts only uppercase hex, so "aa:bb:cc:dd:ee:ff" passes after
     * uppercasing; null or empty input gives false.
     */
    public boolean isValidAddress(String bdAddr) {
        if (StringUtils.isEmpty(bdAddr)) {
            return false;
        }
        return BluetoothAdapter.checkBluetoothAddress(bdAddr.toUpperCase());
    }

    /**
     * Runs on BackgroundExecutor because the adapter helpers sleep; onSuccess is called on that
     * background thread and only when the adapter ends up on.
     */
    public void setAdapterEnabled(final boolean restart) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            boolean result;

            @Override
            public void run() {
                if (restart) {
                    this.result = BluetoothHelper.this.restartAdapter();
                } else {
                    this.result = BluetoothHelper.this.ensureEnabled();
                }
                if (this.result && BluetoothHelper.this.listener != null) {
                    BluetoothHelper.this.listener.onSuccess();
                }
            }
        });
    }

    /**
     * Cancelling first means a scan already in progress is restarted rather than left running;
     * false means discovery could not start.
     */
    public boolean discover() {
        cancelDiscovery();
        return adapter.startDiscovery();
    }

    /**
     * Returns true when no filter is set.
     */
    public boolean isAccepted(String bdAddr) {
        BluetoothDevice device = getRemoteDevice(bdAddr);
        return acceptDevice(device);
    }

    /**
     * 自定义Pin码配对
     */
    @SuppressLint("NewApi")
    public boolean pairWithPin(BluetoothDevice device, String passKey) {
        boolean success = false;
        // The PIN is the string's bytes in the platform default charset, and it is set before the
        // bond request.
        device.setPin(passKey.getBytes());
        success = device.createBond();
        return success;
    }

    public BluetoothHelper setDeviceFilter(DeviceFilter deviceFilter) {
        this.deviceFilter = deviceFilter;
        return this;
    }

    public boolean isBonded(String bdAddr) {
        BluetoothDevice device = getRemoteDevice(bdAddr);
        return device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    public BluetoothDevice getRemoteDevice(String bdAddr) {
        if (adapter != null) {
            return adapter.getRemoteDevice(bdAddr);
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter.getRemoteDevice(bdAddr);
    }

    /**
     * The instance stays alive after this, and the next startScan registers a fresh receiver and
     * new lists.
     */
    public void release() {
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        if (this.receiverRegistered) {
            // Unregisters from the same application context used in registerDiscoveryReceiver.
            AppContext.getContext().getApplicationContext().unregisterReceiver(this.receiver);
            this.receiverRegistered = false;
        }

        this.unbondedDevices = null;
        this.bondedDevices = null;
        this.listener = null;
        this.receiver = null;
        this.deviceFilter = null;
    }

    public void cancelDiscovery() {
        if (adapter == null) {
            return;
        }
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
    }

    /**
     * 开始扫描蓝牙设备
     */
    public void startScan(PairingListener listener) {
        // The listener is stored even without an adapter, so a setListener call is not needed
        // first.
        this.listener = listener;
        if (adapter == null) {
            return;
        }
        registerDiscoveryReceiver();

        if (bondedDevices == null) {
            bondedDevices = new ArrayList<>();
        }

        if (unbondedDevices == null) {
            unbondedDevices = new ArrayList<>();
        }

        // These are the same list objects given to an earlier onDiscoveryFinished, so a listener
        // that kept them sees them emptied here.
        bondedDevices.clear();
        unbondedDevices.clear();

        if (discover()) {
            if (this.listener != null) {
                this.listener.onDiscoveryStarted();
            }
        } else {
            // After the restart, the listener only gets onSuccess, and discovery is not started
            // again here.
            ToastUtil.show("\u84dd\u7259\u626b\u63cf\u5f02\u5e38\uff0c\u6b63\u5728\u91cd\u8bd5");
            setAdapterEnabled(true);
        }
    }

    /**
     * With no filter set, every device is accepted.
     */
    public boolean acceptDevice(BluetoothDevice device) {
        if (this.deviceFilter != null) {
            return this.deviceFilter.accept(device);
        }
        return true;
    }

    private class DiscoveryReceiver extends BroadcastReceiver {
        private DiscoveryReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (BluetoothHelper.this.acceptDevice(device)) {
                    if (listener != null) {
                        listener.onDeviceFound(device);
                    }
                    // A device in BOND_BONDING goes into neither list, and a device reported twice
                    // is added twice because nothing checks for duplicates.
                    if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                        unbondedDevices.add(device);
                    } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        bondedDevices.add(device);
                    }
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // Bond changes are forwarded for every device, with no filter applied.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (listener != null) {
                    listener.onBondStateChanged(device, intent);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action) && listener != null) {
                listener.onDiscoveryFinished(BluetoothHelper.this.bondedDevices, BluetoothHelper.this.unbondedDevices);
            }
        }
    }

    /**
     * Null on hardware without Bluetooth.
     */
    public BluetoothAdapter getAdapter() {
        return adapter;
    }
}
