/*
 * Static helpers for an Android activity's window and display: toggling the full-screen flag,
 * forcing orientation, and reading screen size, density, rotation and lock state. It also captures
 * the decor view into a bitmap. The size getters return -1 when the system service lookup yields
 * null. The real-size variants include system decorations from API 17 on, while getScreenWidth and
 * getScreenHeight report the usable size from Display.getSize. captureActivity turns on the view's
 * drawing cache for the capture and then restores both cache settings.
 */
package com.hz.sdk.core.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welrirel.sgl.StringResolver;

public final class ScreenUtils {
	private ScreenUtils() {
		// Throwing here keeps the class from being instantiated, even through reflection.
		throw new UnsupportedOperationException(StringResolver.decode("", ""));
	}

	public static void setFullScreen(Activity activity) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void setLandscape(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	public static int getRealScreenHeight(Context context) {
		WindowManager windowManager =
				(WindowManager) context.getSystemService(StringResolver.decode("", ""));
		if (windowManager == null) {
			return -1;
		}
		Point point = new Point();
		// getRealSize is only available from API 17; older devices fall back to getSize, which may
		// leave out system bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			windowManager.getDefaultDisplay().getRealSize(point);
		} else {
			windowManager.getDefaultDisplay().getSize(point);
		}
		return point.y;
	}

	public static void setPortrait(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public static boolean isFullScreen(Activity activity) {
		int sysFlag = activity.getWindow().getAttributes().flags;
		// This is true only when the FLAG_FULLSCREEN bit is set, whatever other window flags hold.
		return (sysFlag & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams
				.FLAG_FULLSCREEN;
	}

	public static float getDensity() {
		// It reads the system resources, so the density reflects the device display rather than
		// any configuration of a particular context.
		return Resources.getSystem().getDisplayMetrics().density;
	}

	public static boolean isLandscape(Context context) {
		return context.getResources().getConfiguration().orientation ==
				Configuration.ORIENTATION_LANDSCAPE;
	}

	public static boolean isScreenLocked(Context context) {
		KeyguardManager keyguardManager =
				(KeyguardManager) context.getSystemService(StringResolver.decode("", ""));
		// A missing keyguard service is treated as not locked.
		if (keyguardManager == null) {
			return false;
		}
		return keyguardManager.inKeyguardRestrictedInputMode();
	}

	public static int getDensityDpi() {
		return Resources.getSystem().getDisplayMetrics().densityDpi;
	}

	public static void exitFullScreen(Activity activity) {
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static int getScreenWidth(Context context) {
		WindowManager windowManager =
				(WindowManager) context.getSystemService(StringResolver.decode("", ""));
		if (windowManager == null) {
			return -1;
		}
		Point point = new Point();
		windowManager.getDefaultDisplay().getSize(point);
		return point.x;
	}

	public static Bitmap captureScreen(Activity activity) {
		return captureActivity(activity, false);
	}

	public static Bitmap captureActivity(Activity activity, boolean excludeStatusBar) {
		View contentView = activity.getWindow().getDecorView();
		// The original cache flags are saved here and restored at the end, so the view's settings
		// are left as the caller had them.
		boolean drawingCacheEnabled = contentView.isDrawingCacheEnabled();
		boolean willNotCacheDrawing = contentView.willNotCacheDrawing();
		contentView.setDrawingCacheEnabled(true);
		contentView.setWillNotCacheDrawing(false);
		Bitmap drawingCache = contentView.getDrawingCache();
		if (null == drawingCache || drawingCache.isRecycled()) {
			// With no usable cached bitmap, the view is measured with UNSPECIFIED specs and laid
			// out at its measured size so that buildDrawingCache has content to render.
			contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			contentView.layout(0, 0, contentView.getMeasuredWidth(),
					contentView.getMeasuredHeight());
			contentView.buildDrawingCache();
			drawingCache = Bitmap.createBitmap(contentView.getDrawingCache());
		}
		if (null == drawingCache || drawingCache.isRecycled()) {
			return null;
		}
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The crop uses the display metrics size, so createBitmap needs the drawing cache to be at
		// least width by height pixels.
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		Bitmap bitmap;
		if (excludeStatusBar) {
			// Crop the status bar height off the top of the capture
			Resources resources = activity.getResources();
			// The status bar height is looked up as a dimension resource. The crop starts that
			// many rows down and shortens the height by the same amount, so a 1920-pixel display
			// with a 63-pixel bar gives an 1857-row bitmap.
			int resourceId = resources.getIdentifier(StringResolver.decode("", ""),
					StringResolver.decode("", ""),
					StringResolver.decode("", ""));
			int statusBarHeight = resources.getDimensionPixelSize(resourceId);
			bitmap = Bitmap.createBitmap(drawingCache, 0, statusBarHeight, width,
					height - statusBarHeight);
		} else {
			bitmap = Bitmap.createBitmap(drawingCache, 0, 0, width, height);
		}
		// The cache is destroyed and the saved flags are put back on both the cropped and
		// uncropped paths.
		contentView.destroyDrawingCache();
		contentView.setWillNotCacheDrawing(willNotCacheDrawing);
		contentView.setDrawingCacheEnabled(drawingCacheEnabled);
		return bitmap;
	}

	/**
	 * 1 for a phone, 2 for a tablet (a large or extra-large screen).
	 */
	public static int getDisplayType(Context context) {
		// Masking keeps only the size bits. LARGE and XLARGE give 2, while SMALL, NORMAL and
		// UNDEFINED (0) give 1.
		int size = context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
	}

	public static boolean isPortrait(Context context) {
		return context.getResources().getConfiguration().orientation ==
				Configuration.ORIENTATION_PORTRAIT;
	}

	public static void toggleFullScreen(Activity activity) {
		// The current flag is read first so the call flips it: a set flag is cleared, a cleared
		// one is set.
		boolean isFullScreen = isFullScreen(activity);
		Window window = activity.getWindow();
		if (isFullScreen) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	public static int getDisplayRotation(Activity activity) {
		WindowManager windowManager = activity.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		int rotation = display.getRotation();
		// The Surface rotation constants 0 to 3 map to degrees, so 1 returns 90. Any other value
		// returns 0.
		switch (rotation) {
			case 0:
				return 0;
			case 1:
				return 90;
			case 2:
				return 180;
			case 3:
				return 270;
			default:
				return 0;
		}
	}

	public static int getRealScreenWidth(Context context) {
		WindowManager windowManager =
				(WindowManager) context.getSystemService(StringResolver.decode("", ""));
		if (windowManager == null) {
			return -1;
		}
		Point point = new Point();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			windowManager.getDefaultDisplay().getRealSize(point);
		} else {
			windowManager.getDefaultDisplay().getSize(point);
		}
		return point.x;
	}

	public static int getScreenHeight(Context context) {
		WindowManager windowManager =
				(WindowManager) context.getSystemService(StringResolver.decode("", ""));
		if (windowManager == null) {
			return -1;
		}
		Point point = new Point();
		// getSize gives the area usable by the app, which can be smaller than
		// getRealScreenHeight's result when system bars take up space.
		windowManager.getDefaultDisplay().getSize(point);
		return point.y;
	}
}
