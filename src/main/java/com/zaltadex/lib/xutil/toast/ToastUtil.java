/*
 * Shows short text messages and reward notices as toasts built from the library's own layouts,
 * keeping one reusable Toast per kind: plain, custom and reward. Each public show method checks
 * whether it runs on the main thread and either draws at once or posts the same work through
 * AppContext.runOnMainThread. The private display methods build a toast on first use and
 * afterwards only rewrite its text, image and duration before showing it again. The three static
 * toast fields are the shared state, and they are assigned only on main-thread paths.
 */
package com.zaltadex.lib.xutil.toast;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltadex.lib.xutil.AppContext;
import com.zaltadex.lib.xutil.display.DisplayUtil;
import com.zaltadex.lib.xutil.R;
import com.zaltadex.lib.xutil.resource.ResourceKeyResolver;
import com.welrirel.sgl.StringResolver;

/**
 * Toast 工具类
 * 提供 Toast 的创建、显示和取消功能
 */
public final class ToastUtil {

    // 普通 Toast 实例
    private static Toast normalToast;
    // 自定义 Toast 实例
    private static Toast customToast;
    // 奖励 Toast 实例
    private static Toast rewardToast;

    // 显示 Toast
    public static void showToast(String message, int duration) {
        // Calls from a background thread are posted rather than run directly, so the toast is
        // built and shown on the main thread; the runnable captures message and duration, which
        // the language requires to be effectively final.
        if (isMainThread()) {
            displayToast(message, duration);
        } else {
            AppContext.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    displayToast(message, duration);
                }
            });
        }
    }


    public static void showFilteredToast(String message) {
        // TextUtils.isEmpty rejects both null and empty messages; a message containing the string
        // returned by StringResolver.resolve is dropped silently, and the rest go to the shared
        // custom toast with Toast.LENGTH_SHORT.
        if (!TextUtils.isEmpty(message) && !message.contains(StringResolver.resolve("", ""))) {
            showCustomToast(message, Toast.LENGTH_SHORT);
        }
    }

    private static Toast createToast(Context context, String message, int duration) {
        // Inflating with a null parent leaves the view unattached, so it can be handed to the
        // Toast as its own content.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

        TextView tvInfo = view.findViewById(R.id.tv_info);
        // The text box is sized from the screen width in both directions: on a 1080-pixel-wide
        // screen it becomes 648 by 432 pixels, with the casts dropping any fraction.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (DisplayUtil.getScreenWidth() * 0.6), (int) (DisplayUtil.getScreenWidth() * 0.4));
        tvInfo.setLayoutParams(params);
        // setTextSize with a single float is read in scaled pixels, so 20 follows the user's
        // font-size setting.
        tvInfo.setTextSize(20);
        if (tvInfo != null) {
            tvInfo.setText(message);
            if (tvInfo.getBackground() != null) {
                // Alpha 180 out of 255 leaves the background about 70 percent opaque; the custom
                // toast uses 100, about 39 percent.
                tvInfo.getBackground().setAlpha(180);
            }
        }

        toast.setDuration(duration);
        return toast;
    }

    // 显示奖励提示，使用默认时长
    public static void showRewardToast(int rewardType, String rewardFrom, String rewardText) {
        // Reward notices default to Toast.LENGTH_LONG, while the short text helpers use
        // Toast.LENGTH_SHORT.
        showRewardToastWithDuration(rewardType, rewardFrom, rewardText, Toast.LENGTH_LONG);
    }

    // 显示普通 Toast
    private static void displayToast(String message, int duration) {
        try {
            // Only the first call builds the toast; later calls keep that view, so the size and
            // alpha set in createToast stay and only text and duration change. If creation throws,
            // the field stays null and the next call tries again.
            if (normalToast == null) {
                normalToast = createToast(AppContext.getContext(), message, duration);
            } else {
                TextView tvInfo = normalToast.getView().findViewById(R.id.tv_info);
                tvInfo.setText(message);
                normalToast.setDuration(duration);
            }
            normalToast.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    // 显示自定义 Toast
    private static void displayCustomToast(String message, int duration) {
        try {
            // customToast is shared with showCustomToastWithGravity, and gravity is not reset
            // here, so a gravity set there stays in effect for later calls.
            if (customToast == null) {
                customToast = createCustomToast(AppContext.getContext(), message, duration);
            } else {
                TextView tvInfo = customToast.getView().findViewById(R.id.tv_info);
                tvInfo.setText(message);
                customToast.setDuration(duration);
            }
            customToast.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 显示自定义 Toast
    public static void showCustomToast(String message, int duration) {
        if (isMainThread()) {
            displayCustomToast(message, duration);
        } else {
            AppContext.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    displayCustomToast(message, duration);
                }
            });
        }
    }

    public static void showToastById(int short_tips_get_gold) {
        // Looks the text up through ResourceKeyResolver.getString from the given id and shows it
        // as a short plain toast.
        showShortToast(ResourceKeyResolver.getString(short_tips_get_gold));
    }

    public static void showFilteredToastById(int short_tips_cheat) {
        // Resolves the id the same way but passes the text through the showFilteredToast check, so
        // it lands in the custom toast.
        showFilteredToast(ResourceKeyResolver.getString(short_tips_cheat));
    }

    // 取消自定义 Toast
    public static void cancelToast() {
        // Only the custom toast is cancelled; plain and reward toasts run out on their own. The
        // instance is kept, so the next custom show reuses it.
        if (customToast != null) {
            customToast.cancel();
        }
    }

    // 判断当前线程是否为主线程
    private static boolean isMainThread() {
        // myLooper returns null on a thread without a looper, which never equals the main looper,
        // so such threads are treated as background threads.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    // 显示奖励提示，自定义时长
    private static void displayRewardToast(int rewardType, String rewardFrom, String rewardText, int duration) {
        try {
            // The reward toast is reused like the others; rewardType goes to setImageResource, so
            // callers must pass a drawable resource id.
            if (rewardToast == null) {
                rewardToast = createRewardToast(AppContext.getContext(), rewardType, rewardFrom, rewardText, duration);
            } else {
                ImageView ivRewardType = rewardToast.getView().findViewById(R.id.iv_reward_type);
                ivRewardType.setImageResource(rewardType);
                TextView tvRewardFrom = rewardToast.getView().findViewById(R.id.tv_reward_from);
                tvRewardFrom.setText(rewardFrom);
                TextView tvExcitationRewardText = rewardToast.getView().findViewById(R.id.tv_excitation_reward_text);
                tvExcitationRewardText.setText(rewardText);
                rewardToast.setDuration(duration);
            }
            rewardToast.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static Toast createCustomToast(Context context, String message, int duration) {
        // Unlike createToast, it leaves the text box at its layout size and text size and uses the
        // lighter background alpha of 100.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

        TextView tvInfo = view.findViewById(R.id.tv_info);
        if (tvInfo != null) {
            tvInfo.setText(message);
            if (tvInfo.getBackground() != null) {
                tvInfo.getBackground().setAlpha(100);
            }
        }

        toast.setDuration(duration);
        return toast;
    }

    public static void showRewardToastWithDuration(final int rewardType, final String rewardFrom, final String rewardText, final int duration) {
        if (isMainThread()) {
            displayRewardToast(rewardType, rewardFrom, rewardText, duration);
        } else {
            AppContext.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    displayRewardToast(rewardType, rewardFrom, rewardText, duration);
                }
            });
        }
    }

    /**
     * Repeats the create-or-update steps of displayCustomToast inline in both branches, then
     * applies the given gravity with zero offsets; that gravity stays on the shared custom toast
     * afterwards.
     */
    public static void showCustomToastWithGravity(final String message, final int duration, final int gravity) {
        if (isMainThread()) {
            try {
                if (customToast == null) {
                    customToast = createCustomToast(AppContext.getContext(), message, duration);
                } else {
                    TextView tvInfo = customToast.getView().findViewById(R.id.tv_info);
                    tvInfo.setText(message);
                    customToast.setDuration(duration);
                }
                customToast.setGravity(gravity, 0, 0);
                customToast.show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            AppContext.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (customToast == null) {
                            customToast = createCustomToast(AppContext.getContext(), message, duration);
                        } else {
                            TextView tvInfo = customToast.getView().findViewById(R.id.tv_info);
                            tvInfo.setText(message);
                            customToast.setDuration(duration);
                        }
                        customToast.setGravity(gravity, 0, 0);
                        customToast.show();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private static Toast createRewardToast(Context context, int rewardType, String rewardFrom, String rewardText, int duration) {
        // The three views are used without null checks, so a layout lacking one of these ids
        // throws, which displayRewardToast catches and prints.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_excitation_reward_toast, null);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

        ImageView ivRewardType = view.findViewById(R.id.iv_reward_type);
        TextView tvRewardFrom = view.findViewById(R.id.tv_reward_from);
        TextView tvExcitationRewardText = view.findViewById(R.id.tv_excitation_reward_text);
        ivRewardType.setImageResource(rewardType);
        tvRewardFrom.setText(rewardFrom);
        tvExcitationRewardText.setText(rewardText);

        toast.setDuration(duration);
        return toast;
    }
}
