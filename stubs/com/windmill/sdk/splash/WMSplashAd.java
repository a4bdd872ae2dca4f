// Stand-in for the Windmill ad SDK (com.windmill.sdk), a closed SDK no registry serves: a splash
// ad. It loads on the main looper (an empty placement id fails), shows a plain view in the given
// container (a tap is a click, "Skip" closes it) and closes by itself after SHOW_MILLIS.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    public static final long SHOW_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WMSplashAdRequest request;
    private WMSplashAdListener listener;
    private boolean ready;
    private ViewGroup container;
    private FrameLayout adView;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        handler.post(() -> {
            WindMillError error = request.loadError();
            ready = error == null;
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onSplashAdFailToLoad(error, request.getPlacementId());
            } else {
                listener.onSplashAdSuccessLoad(request.getPlacementId());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(ViewGroup container) {
        if (!ready || container == null) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onSplashAdFailToLoad(new WindMillError(600002, "ad is not ready"), request.getPlacementId());
                }
            });
            return;
        }
        ready = false;
        AdInfo info = new AdInfo(request.getPlacementId());
        this.container = container;
        adView = new FrameLayout(container.getContext());
        adView.setBackgroundColor(Color.DKGRAY);
        TextView content = new TextView(container.getContext());
        content.setText("Ad " + request.getPlacementId());
        content.setTextColor(Color.WHITE);
        content.setGravity(Gravity.CENTER);
        content.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClicked(info);
            }
        });
        adView.addView(content, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = new TextView(container.getContext());
        skip.setText("Skip");
        skip.setTextColor(Color.WHITE);
        skip.setPadding(32, 16, 32, 16);
        skip.setOnClickListener(v -> close(info));
        adView.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        container.addView(adView, new ViewGroup.LayoutParams(-1, -1));
        handler.post(() -> {
            if (listener != null) {
                listener.onSplashAdSuccessPresent(info);
            }
        });
        handler.postDelayed(() -> close(info), SHOW_MILLIS);
    }

    private void close(AdInfo info) {
        handler.removeCallbacksAndMessages(null);
        if (adView == null) {
            return;
        }
        container.removeView(adView);
        adView = null;
        if (listener != null) {
            listener.onSplashClosed(info, null);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        ready = false;
        if (adView != null) {
            container.removeView(adView);
            adView = null;
        }
    }
}
