/*
 * Static helpers for Android views: unit conversion, screen metrics, layout params, margins,
 * visibility, backgrounds, touch areas, toasts, text ellipsizing and color alpha. Every public
 * toast method funnels into the private showToast. That method moves itself to the main looper if
 * needed, then offers the toast to the static interceptor, then to a context that implements
 * ToastProvider, and finally falls back to the platform Toast. Screen size and density dpi are
 * cached in static fields on the first successful call and are never reset here. Size and margin
 * setters treat the sentinel NO_CHANGE as "leave this side as it is".
 */
package com.bytedance.common.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

@Deprecated
public final class ValueFormatter {

    /**
     * Evaluated once at class load, from SDK_INT > 19.
     */
    public static final boolean IS_API_20_OR_HIGHER = Build.VERSION.SDK_INT > 19;

    /**
     * Sentinel for "do not touch this side". It is -3, so it stays distinct from MATCH_PARENT (-1)
     * and WRAP_CONTENT (-2), which can still be passed as real sizes.
     */
    public static final int NO_CHANGE = -3;

    /**
     * Added before a float-to-int cast so that non-negative values round to nearest instead of
     * truncating.
     */
    private static final float HALF = 0.5f;

    /**
     * Adding 0.999 and then truncating rounds up, except for fractions below 0.001. For example,
     * 10.0005 becomes 10.
     */
    private static final float ROUND_UP_OFFSET = 0.999F;

    private static final int TEN_THOUSAND = 10000;

    /**
     * 1375 / 10000 expresses 13.75% of the screen width in integer arithmetic.
     */
    private static final int WIDTH_RATIO_SCALED = 1375;

    /**
     * Keeps the low 24 RGB bits and drops any existing alpha byte.
     */
    private static final int RGB_MASK = 0x00FFFFFF;

    /**
     * Multiplying by 2^24 moves the alpha value into the top byte, the same as shifting left by
     * 24.
     */
    private static final int ALPHA_SHIFT_UNIT = 1 << 24;

    private static final int MAX_ALPHA = 0xFF;

    /**
     * Ellipsis marker for truncated text
     */
    public static final char ELLIPSIS = '\u2026';

    /**
     * Default margin in dp
     */
    private static final int DEFAULT_MARGIN_DP = 20;

    /**
     * 缓存的屏幕尺寸，可复用
     */
    private static String cachedScreenSize = "";

    /**
     * 通过applicationContext获取到的DensityDpi，可复用
     */
    private static int cachedDensityDpi = -1;

    /**
     * Only holds static members, so it is never instantiated.
     */
    private ValueFormatter() {

    }

    /**
     * Called on the main thread with all of showToast's arguments. Returning true consumes the
     * toast, so nothing else is shown.
     */
    public interface ToastInterceptor {
        boolean intercept(Context context, int type, CharSequence message, long duration, int gravity);
    }

    /**
     * One shared, mutable instance. Each computeEllipsize call that targets it overwrites the
     * previous text and width, so read both fields before the next call.
     */
    public static EllipsizeResult sharedEllipsizeResult = new EllipsizeResult();

    /**
     * Output holder for computeEllipsize: the text to draw and its width in pixels.
     */
    public static class EllipsizeResult {
        public String text;
        public int width;
    }

    /**
     * Builds "width*height" in pixels, for example "1080*1920", and caches it. If either dimension
     * is 0, nothing is cached, so an empty string comes back and the next call tries again. After
     * a successful call the cached value is returned unchanged, even if the metrics change later.
     */
    public static String getScreenSize(Context context) {
        if (StringUtils.isEmpty(cachedScreenSize) && context != null) {
            int width = getScreenWidth(context);
            int height = getScreenHeight(context);
            if (width > 0 && height > 0) {
                cachedScreenSize = width + "*" + height;
            }
        }
        return cachedScreenSize;
    }

    /**
     * Returns -1 when there is no parent, or when the parent is not a ViewGroup (for example, the
     * top-level view's root).
     */
    public static int getChildIndex(View view) {
        if (view != null && view.getParent() != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof ViewGroup) {
                return ((ViewGroup) viewParent).indexOfChild(view);
            }
        }

        return -1;
    }

    /**
     * Convert dp to pixel.
     *
     * @param dp      The dp value.
     * @return The pixel value.
     */
    public static float dpToPx(Context context, float dp) {
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // The result keeps the +0.5, so callers casting it to int get a rounded value. For
            // example, 10dp at density 2.0 gives 20.5, which casts to 20. A null context yields 0.
            return dp * scale + HALF;
        }
        return 0.0f;
    }

    public static void setLayoutSize(View view, int width, int height) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }

        // Skips setLayoutParams, and so the layout request it triggers, when the requested size
        // already matches.
        if (params.width != width || params.height != height) {
            if (width != NO_CHANGE) {
                params.width = width;
            }

            if (height != NO_CHANGE) {
                params.height = height;
            }

            view.setLayoutParams(params);
        }
    }

    /**
     * Duration 0 maps to Toast.LENGTH_SHORT on the platform path and to 2000 ms on the
     * ToastProvider path.
     */
    public static void showCenteredToast(final Context context, final int type, final String message) {
        showToast(context, type, message, 0, Gravity.CENTER);
    }

    /**
     * @param child        向上测量相对位置的view
     * @param ancestorView 指定的View 该view应是child的父节点
     * @return int[0]为x轴的距离 int[1]为y轴的距离
     */
    public static int[] getLocationInAncestor(View child, View ancestorView) {
        // Returns null, rather than throwing, for a missing view. Callers must null-check.
        if (child == null || ancestorView == null) {
            Logger.e("invalid params: child:" + child + ",ancestor:" + ancestorView);
            return null;
        }
        float[] position = new float[2];
        position[0] = 0.0F;
        position[1] = 0.0F;
        // Starts from the child's offset inside its direct parent. Translation is not included,
        // because getLeft and getTop ignore it.
        position[0] += child.getLeft();
        position[1] += child.getTop();

        ViewParent viewParent = child.getParent();
        boolean foundAncestor = false;
        // Walks up the parents, subtracting each one's scroll and adding its own position. The
        // walk stops at the first parent that is not a View, which means the ancestor was not
        // found.
        while (viewParent instanceof View) {
            final View parent = (View) viewParent;
            // The match is checked before the ancestor's own scroll and position are applied. The
            // result is therefore relative to the ancestor's top-left. For example, a child at
            // left 10 inside P (left 30, scrollX 5), where P sits directly in the ancestor, gives
            // x = 10 - 5 + 30 = 35.
            if (viewParent == ancestorView) {
                foundAncestor = true;
                break;
            }

            position[0] -= parent.getScrollX();
            position[1] -= parent.getScrollY();

            position[0] += parent.getLeft();
            position[1] += parent.getTop();

            viewParent = parent.getParent();
        }

        if (!foundAncestor) {
            Logger.e("ancestorView:" + ancestorView + " is not the ancestor of child : " + child);
            return null;
        }

        int[] res = new int[2];
        res[0] = (int) (position[0] + HALF);
        res[1] = (int) (position[1] + HALF);

        return res;
    }

    private static void showToast(final Context context, final int type, final String message, final int duration, final int gravity) {
        if (context == null || StringUtils.isEmpty(message)) {
            return;
        }

        // Toasts must be shown on the main thread, so off-thread calls repost the same arguments
        // to the main looper and return.
        if (!isMainThread()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, type, message, duration, gravity);
                }
            });
            return;
        }

        // A registered interceptor gets the first chance and can suppress the default display.
        if (toastInterceptor != null) {
            if (toastInterceptor.intercept(context, type, message, duration, gravity)) {
                return;
            }
        }

        // A context that implements ToastProvider draws the toast itself. LENGTH_LONG goes to
        // showToastType without duration or gravity; any other duration goes to showToastTimed,
        // with 0 replaced by 2000 ms.
        if (context instanceof ToastProvider) {
            if (duration == Toast.LENGTH_LONG) {
                ((ToastProvider) context).showToastType(type, message);
            } else {
                ((ToastProvider) context).showToastTimed(type, message, duration == 0 ? 2000 : duration, gravity);
            }
        } else {
            try {
                // Duration is passed straight through, so 0 means LENGTH_SHORT. Any exception from
                // creating or showing the toast is logged and not rethrown.
                Toast toast = Toast.makeText(context, message, duration);
                if (toast != null) {
                    toast.setGravity(gravity, 0, 0);
                    toast.show();
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    /**
     * Only logs when called off the main thread. It does not throw.
     */
    public static void assertMainThread() {
        boolean isMain = Looper.myLooper() == Looper.getMainLooper();
        if (isMain) {
            return;
        }

        Logger.e("not in UI thread");
    }

    /**
     * Uses LENGTH_LONG, so on a ToastProvider context this reaches showToastType. An empty
     * resource string shows nothing.
     */
    public static void showToastResource(Context context, int type, int messageId) {
        if (context == null) {
            return;
        }

        String message = context.getString(messageId);
        if (StringUtils.isEmpty(message)) {
            return;
        }

        showToast(context, type, message, Toast.LENGTH_LONG, Gravity.CENTER);
    }

    @SuppressLint("NewApi")
    public static void setMaxLinesCompat(TextView tv, int lines) {
        // Zero or negative line counts are ignored.
        if (tv == null || lines <= 0) {
            return;
        }

        // getMaxLines only exists from API 16, which is why there is a version check and a NewApi
        // suppression. Below 16 the value is always applied.
        if (Build.VERSION.SDK_INT >= 16 && tv.getMaxLines() == lines) {
            return;
        }

        // setSingleLine changes the max line count itself, so setMaxLines must run after it, or
        // the requested count would be overwritten.
        tv.setSingleLine(lines == 1);

        tv.setMaxLines(lines);
    }

    /**
     * Filled from the application context on the first call with a non-null context. Until then,
     * the result is -1.
     */
    public static int getDensityDpi(Context context) {
        if (ValueFormatter.cachedDensityDpi == -1 && context != null) {
            ValueFormatter.cachedDensityDpi = context.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
        }

        return ValueFormatter.cachedDensityDpi;
    }

    /**
     * The position argument is forwarded as the toast type.
     */
    public static void showMessageToast(final Context context, int position, final String message) {
        showCenteredToast(context, position, message);
    }

    /**
     * Convert pixel to dp.
     *
     * @param px      The pixel value.
     * @return The dp value.
     */
    public static int pxToDp(Context context, float px) {
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Rounds to the nearest dp. For example, 45px at density 2.0 gives 22.5 + 0.5 = 23.
            return (int) (px / scale + HALF);
        }

        return 0;
    }

    /**
     * 屏幕宽度的13.75%再加上20dp
     */
    public static int getDefaultOffsetPx(Context ctx) {
        // Example: a width of 1080 gives 1080 * 1375 / 10000 = 148 (truncated). At density 3, 20dp
        // is 60.5, which casts to 60. The total is 208px.
        return ctx.getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO_SCALED / TEN_THOUSAND + (int) dpToPx(ctx, DEFAULT_MARGIN_DP);
    }

    /**
     * 大于一万时以“万”为单位显示，保留一位小数
     */
    public static String formatWanCount(int count) {
        // Only counts strictly above 10000 use the 万 unit, so 10000 itself prints as "10000".
        // "%.1f" rounds: 12345 becomes "1.2万", and 19999 becomes "2.0", which the trailing-zero
        // branch shortens to "2万".
        if (count > TEN_THOUSAND) {
            String str = String.format(Locale.getDefault(), "%.1f", count * 1.0 / TEN_THOUSAND);
            if ('0' == str.charAt(str.length() - 1)) {
                // Drops the last two characters, the separator and the 0, so "3.0" becomes "3".
                return str.substring(0, str.length() - 2) + "万";
            } else {
                return str + "万";
            }
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * Start or stop an view's onClick event.
     *
     * @param enabled Start onClick event if is true. Stop onClick event if is false.
     * @param view    The View instance.
     * @param l       The listener use with view for click event.
     */
    public static void setClickListenerEnabled(boolean enabled, View view, View.OnClickListener l) {
        if (view == null) {
            return;
        }

        // Enabling sets the listener and clickability together. Disabling clears both, so the view
        // stops consuming clicks.
        if (enabled) {
            view.setOnClickListener(l);
            view.setClickable(true);
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    /**
     * Returns 0 for a null context or when the resources give no metrics.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm != null ? dm.widthPixels : 0;
    }

    public static boolean cancelAnimation(View view) {
        boolean cancelSuccess = false;
        // Returns true only when an animation was attached and has been cleared.
        if (view != null && view.getAnimation() != null) {
            view.clearAnimation();
            cancelSuccess = true;
        }

        return cancelSuccess;
    }

    public static float spToPx(Context ctx, float sp) {
        if (ctx != null) {
            DisplayMetrics r = ctx.getResources().getDisplayMetrics();
            // applyDimension applies the user's font scale. The result is not rounded.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r);
        }
        return 0.0f;
    }

    /**
     * keep paddings before setBackgroundDrawable,and set the paddings to the view after setBackgroundDrawable
     */
    public static void setBackgroundDrawableKeepPadding(View view, Drawable background) {
        if (view == null) {
            return;
        }

        // setBackgroundDrawable can replace the padding with the drawable's own padding (for
        // example, a nine-patch). The current values are saved here and restored after the swap.
        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        int top = view.getPaddingTop();
        int bottom = view.getPaddingBottom();

        view.setBackgroundDrawable(background);

        view.setPadding(left, top, right, bottom);
    }

    /**
     * 动态调整view的点击范围，各值直接加到点击区域对应的边上
     */
    public static void expandTouchArea(final View view, final int left, final int top, final int right, final int bottom) {
        ((View) view).post(new Runnable() {
            @Override
            public void run() {
                // Runs in a posted Runnable, so the hit rect reflects the view's position once it
                // has been laid out.
                Rect r = new Rect();
                view.getHitRect(r);
                // The values are added to the edges as given. To enlarge the area, left and top
                // must be negative and right and bottom positive. For example, (100,100,200,200)
                // with -10,-10,10,10 becomes (90,90,210,210).
                r.top += top;
                r.bottom += bottom;
                r.left += left;
                r.right += right;
                TouchDelegate touchDelegate = new TouchDelegate(r, view);
                // A parent holds a single TouchDelegate, so this replaces any delegate set earlier
                // on the same parent.
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    public static void showShortToast(final Context context, int messageId) {
        // Resolves the string resource, then shows a centered short toast of type 0.
        showShortToastMessage(context, context.getString(messageId));
    }

    /**
     * set margins to a view if it actually changes.
     *
     * @param left   pass {@link #NO_CHANGE} to avoid set this one
     * @param top    pass {@link #NO_CHANGE} to avoid set this one
     * @param right  pass {@link #NO_CHANGE} to avoid set this one
     * @param bottom pass {@link #NO_CHANGE} to avoid set this one
     */
    private static void setMarginsIfChanged(View view, ViewGroup.MarginLayoutParams p, int left, int top, int right, int bottom) {
        if (view == null || p == null) {
            return;
        }

        // Returns early when all four values already equal the current margins. The comparison is
        // literal, so NO_CHANGE is compared as -3.
        if (p.leftMargin == left
                && p.topMargin == top
                && p.rightMargin == right
                && p.bottomMargin == bottom) {
            return;
        }

        // Each side is applied only when it is not NO_CHANGE. Sides marked NO_CHANGE keep their
        // current margin.
        if (left != NO_CHANGE) {
            p.leftMargin = left;
        }

        if (top != NO_CHANGE) {
            p.topMargin = top;
        }

        if (right != NO_CHANGE) {
            p.rightMargin = right;
        }

        if (bottom != NO_CHANGE) {
            p.bottomMargin = bottom;
        }

        // Reapplying the params is what makes the view request a new layout with the changed
        // margins.
        view.setLayoutParams(p);
    }

    /**
     * set visibility safely
     */
    public static void setVisibilitySafely(View view, int visibility) {
        // Ignores values other than VISIBLE, GONE and INVISIBLE, and skips the call when the
        // visibility is already the same.
        if (view != null && view.getVisibility() != visibility && isVisibilityValid(visibility)) {
            view.setVisibility(visibility);
        }
    }

    public static void showToastResWithDuration(Context context, int resId, int gravity) {
        // Shows with duration 0 and the caller's gravity.
        String str = context.getString(resId);
        showToastWithDuration(context, str, gravity);
    }

    /**
     * Set margin of a view.
     *
     * @param view The View instance.
     * @param l    The left margin in px.
     * @param t    The top margin in px.
     * @param r    The right margin in px.
     * @param b    The bottom margin in px.
     */
    public static void setMargins(View view, int l, int t, int r, int b) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }

        // Margins are applied only when the params are MarginLayoutParams. Other params types are
        // left unchanged without any error.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            setMarginsIfChanged(view, (ViewGroup.MarginLayoutParams) params, l, t, r, b);
        }
    }

    public static boolean isVisible(View v) {
        if (v == null) {
            return false;
        }

        return v.getVisibility() == View.VISIBLE;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm != null ? dm.heightPixels : 0;
    }

    public static void showCenteredToastResource(final Context context, final int type, int messageId) {
        // Resolves the resource and shows it centered, with the given type.
        final String message = context.getString(messageId);
        showCenteredToast(context, type, message);
    }

    public static void setTextOrHide(TextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }

        // Null or empty text hides the view with GONE. The old text stays in place until non-empty
        // text arrives.
        if (TextUtils.isEmpty(text)) {
            setVisibilitySafely(textView, View.GONE);
        } else {
            setVisibilitySafely(textView, View.VISIBLE);
            textView.setText(text);
        }
    }

    @SuppressLint("NewApi")
    public static void setMinHeightCompat(View view, int minHeight) {
        if (view == null) {
            return;
        }

        // getMinimumHeight needs API 16. Below that, the height is always set.
        if (Build.VERSION.SDK_INT >= 16 && view.getMinimumHeight() == minHeight) {
            return;
        }

        view.setMinimumHeight(minHeight);
    }

    /**
     * 设置view的背景色，但也保留住它的内边距
     */
    public static void setBackgroundColorKeepPadding(View view, Resources res, int color) {
        if (view == null) {
            return;
        }

        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        int top = view.getPaddingTop();
        int bottom = view.getPaddingBottom();

        // The color argument is a color resource id, resolved through res, not an ARGB value.
        view.setBackgroundColor(res.getColor(color));

        view.setPadding(left, top, right, bottom);
    }

    public static void showToastWithDuration(final Context context, final String message, int gravity) {
        // Always uses toast type 0 and duration 0.
        showToast(context, 0, message, 0, gravity);
    }

    /**
     * 获取view之间的偏移量
     *
     * @param points     传递进来用于返回[0]是x轴的偏移量,[1]是y轴的偏移量，长度小于2会返回
     * @param centered   true表示返回的偏移量是两个中心点的距离，false表示返回的是两个顶点的距离
     */
    public static void computeRelativeOffset(View parentView, View childView, int[] points, boolean centered) {
        // Arrays shorter than 2 and null views leave points untouched.
        if (parentView == null || childView == null || points == null || points.length < 2) {
            return;
        }

        // points serves as the output buffer for both window-location calls. The parent's origin
        // is copied out before the child's call overwrites it.
        parentView.getLocationInWindow(points);
        int originX = points[0];
        int originY = points[1];
        childView.getLocationInWindow(points);

        int distanceX = points[0] - originX;
        int distanceY = points[1] - originY;

        // Adds half of the child's size only, which gives the offset from the parent's top-left to
        // the child's center. For example, a parent at (0,100) and a child at (50,300) of size
        // 40x20 give (50,200), or (70,210) when centered.
        if (centered) {
            int childWidth = childView.getWidth();
            int childHeight = childView.getHeight();
            distanceX += childWidth / 2;
            distanceY += childHeight / 2;
        }
        points[0] = distanceX;
        points[1] = distanceY;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int result = 0;
        // Looks up the platform dimen named status_bar_height. getIdentifier returns 0 when it
        // does not exist, and the height is then 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 按屏幕宽度的比例计算像素值
     */
    public static int percentOfScreenWidth(Context context, float percent) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (dm == null) {
            return 0;
        }
        // percent is a fraction, and the result is truncated. For example, 0.5 on a 1080px width
        // gives 540.
        return (int) (dm.widthPixels * percent);
    }

    /**
     * 安全地移除父节点
     */
    public static void removeFromParent(View view) {
        // Does nothing when the parent is not a ViewGroup. Any exception thrown by removeView is
        // logged.
        if (view != null && view.getParent() != null) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof ViewGroup)) {
                return;
            }
            try {
                ((ViewGroup) parent).removeView(view);
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    /**
     * 设置布局尺寸，不应该设置的时候传入Integer.MIN_VALUE
     */
    public static void setLayoutSizeIfSet(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();

        if (params == null) {
            return;
        }

        // This uses Integer.MIN_VALUE as its skip sentinel, not NO_CHANGE. The params are modified
        // in place without calling setLayoutParams, so the new size only shows once the view is
        // laid out again.
        if (width != Integer.MIN_VALUE) {
            params.width = width;
        }

        if (height != Integer.MIN_VALUE) {
            params.height = height;
        }
    }

    /**
     * 设置view的背景资源，但也保留住它的内边距
     */
    public static void setBackgroundResKeepPadding(View view, int resId) {
        if (view == null) {
            return;
        }

        // Saved because setting a background resource can reset the padding from the drawable. The
        // values are restored afterwards.
        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        int top = view.getPaddingTop();
        int bottom = view.getPaddingBottom();

        view.setBackgroundResource(resId);

        view.setPadding(left, top, right, bottom);
    }

    /**
     * 设置marginTop，单位为dp
     */
    public static void setMarginDp(View view, float dp) {
        if (view == null) {
            return;
        }

        // The cast truncates with no +0.5, unlike dpToPx. For example, 1.5dp at density 3 is 4.5,
        // which becomes 4. Only the top margin is changed.
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getContext().getResources().getDisplayMetrics());

        setMargins(view, NO_CHANGE, pixel, NO_CHANGE, NO_CHANGE);
    }

    public static void setToastInterceptor(ToastInterceptor toastInterceptor) {
        // A single static interceptor. Each call replaces the previous one, and null removes it.
        ValueFormatter.toastInterceptor = toastInterceptor;
    }

    private static ToastInterceptor toastInterceptor;

    /**
     * 文本为空时不修改，保留上一次的状态
     */
    public static void setTextIfNotEmpty(TextView textView, CharSequence text) {
        // Null or empty text leaves the current text unchanged.
        if (textView == null || TextUtils.isEmpty(text)) {
            return;
        }

        textView.setText(text);
    }

    /**
     * 按最大宽度截断文本并追加省略号
     *
     * @param text         the text to be ellipsized
     * @param maxWidth     the max width
     * @param paint        paint for measurement
     * @param ellipsisSize ellipsize占用的size
     * @param result       实际绘制的结果
     */
    public static void computeEllipsize(String text, int maxWidth, Paint paint, int ellipsisSize, EllipsizeResult result) {
        // Returns empty text with width 0 when there is no text, or when the width cannot fit more
        // than the ellipsis.
        if (maxWidth <= ellipsisSize || StringUtils.isEmpty(text)) {
            result.text = "";
            result.width = 0;
            return;
        }

        // Rounds the measured width up. If the whole string fits, it is returned unchanged with
        // that width.
        int measureWidth = ceilToInt(paint.measureText(text));
        if (measureWidth <= maxWidth) {
            result.text = text;
            result.width = measureWidth;
            return;
        }

        StringBuilder ellipsisBuilder = new StringBuilder();
        // Counts how many leading characters fit in the width left after the ellipsis. For
        // example, maxWidth 100 and ellipsisSize 12 allow 88px.
        int count = paint.breakText(text, 0, text.length(), true, maxWidth - ellipsisSize, null);

        // If not even one character fits before the ellipsis, the result is empty.
        if (count < 1) {
            result.text = "";
            result.width = 0;
            return;
        }

        // Appends a single U+2026 character. The reported width is maxWidth, not the measured
        // width of the built string.
        ellipsisBuilder.append(text.substring(0, count)).append(ValueFormatter.ELLIPSIS);
        result.text = ellipsisBuilder.toString();
        result.width = maxWidth;
    }

    public static void showShortToastMessage(Context context, String message) {
        showCenteredToast(context, 0, message);
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        // A finishing activity is skipped. Otherwise, full screen means landscape with
        // FLAG_FULLSCREEN, and the reverse means portrait with the flag cleared.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        activity.setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (fullScreen) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 对浮点数做一个近似处理
     */
    public static int ceilToInt(float value) {
        // For example, 3.2 + 0.999 = 4.199 gives 4, and 3.0 gives 3.999, which is 3.
        return (int) (value + ROUND_UP_OFFSET);
    }

    private static boolean isVisibilityValid(int visibility) {
        // Only VISIBLE, GONE and INVISIBLE are accepted.
        if (visibility != View.VISIBLE && visibility != View.GONE && visibility != View.INVISIBLE) {
            return false;
        }

        return true;
    }

    /**
     * 为颜色设置透明度，alpha限制在0到255之间
     */
    public static int withAlpha(int color, int alpha) {
        // Clamps alpha to the range 0 to 255. For example, 300 becomes 255 and -5 becomes 0.
        if (alpha > MAX_ALPHA) {
            alpha = MAX_ALPHA;
        } else if (alpha < 0) {
            alpha = 0;
        }
        // Example: color 0xFF336699 with alpha 128 gives 0x80336699. For alpha 128 and above, the
        // multiplication overflows int, but the resulting bits match a shift left by 24.
        return (color & RGB_MASK) | (alpha * ALPHA_SHIFT_UNIT);
    }
}
