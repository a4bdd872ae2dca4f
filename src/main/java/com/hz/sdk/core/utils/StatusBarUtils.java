package com.hz.sdk.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welrirel.sgl.StringDecoder;

/**
 * Helpers to manage translucent status bars since API 19 & UI flags of API 23.
 */
public final class StatusBarUtils {

    private static final int TAG_PADDING_KEY = -123;
    private static final String TAG_FAKE_STATUS_BAR_VIEW = StringDecoder.decode("", "");
    private static final String TAG_PADDING_VIEW = StringDecoder.decode("", "");

    private StatusBarUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }

    /**
     * Set transparent status bar
     */
    public static void setTransparentStatusBar(Activity activity) {
        setTransparentStatusBar(activity.getWindow());
    }

    /**
     * Set this window with a transparent status bar.
     */
    public static void setTransparentStatusBar(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clear past flags
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Lay the content out behind the status bar.
            int uiVisibility = window.getDecorView().getSystemUiVisibility();
            window.getDecorView().setSystemUiVisibility(uiVisibility |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(0);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static boolean isStatusBarLightMode(Activity activity) {
        return isStatusBarLightMode(activity.getWindow());
    }

    /**
     * Is light status bar. Android6.0 after switch whether the status bar is light(icon dark) or dark mode(the icon is white)
     */
    public static boolean isStatusBarLightMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int vis = decorView.getSystemUiVisibility();
            return (vis & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
        return false;
    }

    /**
     * Set status bar light mode. Android6.0 after switch whether the status bar is light(icon dark) or dark mode(the icon is white)
     *
     * @param isLightMode light mode
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        setStatusBarLightMode(activity.getWindow(), isLightMode);
    }

    /**
     * Set status bar light mode. Android6.0 after switch whether the status bar is light(icon dark) or dark mode(the icon is white)
     *
     * @param window      Window
     * @param isLightMode light mode
     */
    public static void setStatusBarLightMode(Window window, boolean isLightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (isLightMode) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * Set the visibility of the status bar
     *
     * @param activity  activity
     * @param isVisible is visible
     */
    public static void setStatusBarVisible(Activity activity, boolean isVisible) {
        setStatusBarVisible(activity.getWindow(), isVisible);
    }

    /**
     * Set the visibility of the status bar
     *
     * @param window    Window
     * @param isVisible is visible
     */
    public static void setStatusBarVisible(Window window, boolean isVisible) {
        if (isVisible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            showFakeStatusBar(window);
            applyStatusBarPadding(window);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hideFakeStatusBar(window);
            removeStatusBarPadding(window);
        }
    }

    /**
     * Checks whether the activity window is not flagged as fullscreen
     *
     * @return true if the FLAG_FULLSCREEN flag is not set on the window
     */
    public static boolean isNotFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }

    /**
     * Get the height of the status bar
     *
     * @return the height of the status bar
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Get the height of the actionBar
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, Resources.getSystem().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * Add a fake status bar to activity to hold the space of the status bar.
     *
     * @param colorResId Color of the status bar to be set
     * @param isTopView  add this to the decor view instead of the content view
     * @return The FakeStatusBarView added to activity
     */
    public static View addStatusBarView(Activity activity, int colorResId, boolean isTopView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return null;
        }
        setTransparentStatusBar(activity);
        return addStatusBarViewToActivity(activity, colorResId, isTopView);
    }

    /**
     * Add a fake status bar to activity to hold the space of the status bar.
     *
     * @param colorResId Color of the status bar to be set
     * @return The FakeStatusBarView added to activity
     */
    public static View addStatusBarView(Activity activity, int colorResId) {
        return addStatusBarView(activity, colorResId, false);
    }

    /**
     * Add a fake status bar to the Window to hold the space of the status bar.
     *
     * @param colorResId Color of the status bar to be set
     * @param isTopView  add this to the decor view instead of the content view
     * @return The FakeStatusBarView added to Window
     */
    public static View addStatusBarView(Window window, int colorResId, boolean isTopView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return null;
        }
        setTransparentStatusBar(window);
        return addStatusBarViewToWindow(window, colorResId, isTopView);
    }

    /**
     * Add a fake status bar to the Window to hold the space of the status bar.
     *
     * @param colorResId Color of the status bar to be set
     * @return The FakeStatusBarView added to Window
     */
    public static View addStatusBarView(Window window, int colorResId) {
        return addStatusBarView(window, colorResId, false);
    }

    private static View addStatusBarViewToActivity(Activity activity, int colorResId, boolean isTopView) {
        return addStatusBarViewToWindow(activity.getWindow(), colorResId, isTopView);
    }

    private static View addStatusBarViewToWindow(Window window, int colorResId, boolean isTopView) {
        ViewGroup decorView;
        if (isTopView) {
            decorView = (ViewGroup) window.getDecorView();
        } else {
            decorView = window.findViewById(android.R.id.content);
        }
        View oldStatusBarView = decorView.findViewWithTag(TAG_FAKE_STATUS_BAR_VIEW);
        if (oldStatusBarView != null) {
            if (oldStatusBarView.getVisibility() == View.GONE) {
                oldStatusBarView.setVisibility(View.VISIBLE);
            }
            oldStatusBarView.setBackgroundColor(colorResId);
            return oldStatusBarView;
        } else {
            View statusBarView = createFakeStatusBarView(window.getContext(), colorResId);
            decorView.addView(statusBarView);
            return statusBarView;
        }
    }

    /**
     * Add the status bar height to the top margin of the view.
     */
    public static void addViewPadding(View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        view.setTag(TAG_PADDING_VIEW);
        Object hasPadding = view.getTag(TAG_PADDING_KEY);
        if (hasPadding != null && (Boolean) hasPadding) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(lp.leftMargin, lp.topMargin + getStatusBarHeight(), lp.rightMargin, lp.bottomMargin);
        view.setTag(TAG_PADDING_KEY, true);
    }

    /**
     * Remove the status bar height from the top margin, if it was added to the view.
     */
    public static void removeViewPadding(View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Object hasPadding = view.getTag(TAG_PADDING_KEY);
        if (hasPadding != null && (Boolean) hasPadding) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin - getStatusBarHeight(), lp.rightMargin, lp.bottomMargin);
            view.setTag(TAG_PADDING_KEY, false);
        }
    }

    private static void showFakeStatusBar(Window window) {
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View fakeStatusBar = decorView.findViewWithTag(TAG_FAKE_STATUS_BAR_VIEW);
        if (fakeStatusBar == null) {
            return;
        }
        fakeStatusBar.setVisibility(View.VISIBLE);
    }

    private static void hideFakeStatusBar(Activity activity) {
        hideFakeStatusBar(activity.getWindow());
    }

    private static void hideFakeStatusBar(Window window) {
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View fakeStatusBar = decorView.findViewWithTag(TAG_FAKE_STATUS_BAR_VIEW);
        if (fakeStatusBar == null) {
            return;
        }
        fakeStatusBar.setVisibility(View.GONE);
    }

    private static void applyStatusBarPadding(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        View paddingView = window.getDecorView().findViewWithTag(TAG_PADDING_VIEW);
        if (paddingView == null) {
            return;
        }
        addViewPadding(paddingView);
    }

    private static void removeStatusBarPadding(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        View paddingView = window.getDecorView().findViewWithTag(TAG_PADDING_VIEW);
        if (paddingView == null) {
            return;
        }
        removeViewPadding(paddingView);
    }

    private static View createFakeStatusBarView(Context context, int colorResId) {
        View statusBarView = new View(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        statusBarView.setLayoutParams(lp);
        statusBarView.setBackgroundColor(colorResId);
        statusBarView.setTag(TAG_FAKE_STATUS_BAR_VIEW);
        return statusBarView;
    }
}
