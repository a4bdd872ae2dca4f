package com.bytedance.common.utility.system;

import com.bytedance.common.utility.Logger;

/**
 * Reads system properties through reflection on android.os.SystemProperties,
 * falling back to another reader when reflection is disabled or fails.
 */
@Deprecated
public final class SystemPropertyReader {
	private static final String TAG = "SystemPropertiesUtils";
	/**
	 * Volatile so a switch made on any thread is seen by later reads.
	 */
	public static volatile boolean reflectEnabled = true;

	private static ReflectedSystemProperties reflector = new ReflectedSystemProperties();

	private SystemPropertyReader() {
	}

	public static String get(String name) {
		if (reflectEnabled) {
			try {
				return reflector.get(name);
			} catch (Throwable e) {
				Logger.error(TAG,
						"android.os.SystemProperties reflect fail.", e);
			}
		}
		return GetpropReader.get(name);
	}
}
