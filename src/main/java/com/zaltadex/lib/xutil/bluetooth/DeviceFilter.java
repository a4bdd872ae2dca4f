/*
 * A single check BluetoothController uses to accept or skip devices.
 */
package com.zaltadex.lib.xutil.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface DeviceFilter {
    boolean accept(BluetoothDevice device);
}
