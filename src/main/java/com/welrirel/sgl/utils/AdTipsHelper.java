/*
 * Overlays a small tips view on the activity that is in front after a 200 ms delay on the main
 * thread. It skips any activity whose class name contains a prefix taken from RMainActivity's
 * class name. showAdTips adds the view to the activity's content FrameLayout and records it in
 * shownTips. hideAdTips is also posted to the main thread, and it detaches that recorded view and
 * clears the record. Only the most recent view is tracked, so a second show before a hide replaces
 * the reference.
 */
package com.welrirel.sgl.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.framework.utils.MainThreadExecutor;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;
import com.welrirel.sgl.mvp.ui.activity.RMainActivity;

import java.lang.ref.WeakReference;

import sj.mblog.LogHelper;

public class AdTipsHelper {
    
    private static final String TAG = StringResolver.resolve("","");

    // The tips view last added over an ad's activity, taken down by hideAdTips
    private static WeakReference<View> shownTips;
    
    
    public static void init() {
    
    }
    
    
    public static void showAdTips() {
        // Runs 200 ms after the call on the main thread, so the current activity is looked up at
        // that moment and not at call time. A destroyed activity is skipped.
        MainThreadExecutor.postDelayed(() -> {
            Activity activity = ActivityUtils.INSTANCE.getCurrentActivity();
            if (activity != null) {
                if (activity.isDestroyed()) {
                    return;
                }
                String activityName = activity.getClass().getName();
                // skip activities that live in the app's own activity package
                String filterStr = RMainActivity.class.getName().substring(0, RMainActivity.class.getName().lastIndexOf(StringResolver.resolve("","")));
                if (activityName.contains(filterStr)) {
                    return;
                }
    
                LogHelper.logWarning(TAG, activityName);
                // Inflating with a null parent drops the layout root's own layout params. For that
                // reason, explicit WRAP_CONTENT params with a top margin from R.dimen.dp_80 are
                // built below.
                View tipsView = LayoutInflater.from(activity).inflate(R.layout.window_ad_tips, null);
                FrameLayout contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                ViewGroup.LayoutParams lp   = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                ((FrameLayout.LayoutParams) lp).topMargin= activity.getResources().getDimensionPixelOffset(R.dimen.dp_80);
                contentView.addView(tipsView, lp);
                // A weak reference lets the view be collected once its activity goes away;
                // hideAdTips then finds null and only clears the field.
                shownTips = new WeakReference<>(tipsView);
            }
        }, 200);
    }

    public static void hideAdTips() {
        MainThreadExecutor.post(() -> {
            View tipsView = shownTips == null ? null : shownTips.get();
            // The view is removed only while it still has a ViewGroup parent, so calling hide
            // twice or with nothing shown does nothing beyond resetting shownTips.
            if (tipsView != null && tipsView.getParent() instanceof ViewGroup) {
                ((ViewGroup) tipsView.getParent()).removeView(tipsView);
            }
            shownTips = null;
        });
    }
    
}
