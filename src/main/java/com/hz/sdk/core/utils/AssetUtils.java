/*
 * Reads text files bundled in the app's assets: readAssetText first confirms through assetExists
 * that the name is in the root asset listing, then joins every line of the file.
 */
package com.hz.sdk.core.utils;

import android.content.Context;

import com.welrirel.sgl.StringResolver;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetUtils {
	/**
	 * Only the top-level asset listing is searched, so a name with a subdirectory never matches.
	 * The argument is trimmed but the listed names are not. Any exception, including one from a
	 * null name, yields false.
	 */
	public static boolean assetExists(Context context, String assetFileName) {
		try {
			String[] files = context.getAssets().list("");
			if (files != null) {
				if (files.length > 0) {
					for (String file : files) {
						if (file.equals(assetFileName.trim())) {
							return true;
						}
					}
				}
			}
		} catch (Throwable ignore) {
		}
		return false;
	}

	public static String readAssetText(Context context, String assetFileName) {
		if (!assetExists(context, assetFileName)) {
			DebugLogger.logWarnMessage(assetFileName +
					StringResolver.decode("", ""));
			return "";
		}
		BufferedReader in;
		String line;
		StringBuilder buffer = new StringBuilder();
		try {
			in = new BufferedReader(
					new InputStreamReader(context.getAssets().open(assetFileName)));
			// readLine strips line terminators, so the lines are joined with no separator.
			while ((line = in.readLine()) != null) {
				buffer.append(line);
			}
		} catch (Throwable e) {
			DebugLogger.logDebugThrowable(StringResolver.decode("", ""), e);
		}
		return buffer.toString();
	}
}
