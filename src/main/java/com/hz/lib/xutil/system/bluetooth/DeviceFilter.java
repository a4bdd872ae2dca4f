/*
 * Decides which devices BluetoothHelper keeps during scanning and pairing.
 */
package com.hz.lib.xutil.system.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface DeviceFilter {
	boolean accept(BluetoothDevice bluetoothDevice);
}
