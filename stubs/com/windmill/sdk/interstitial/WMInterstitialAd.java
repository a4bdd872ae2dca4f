// Stand-in for the Windmill ad SDK (com.windmill.sdk), a closed SDK no registry serves: an
// interstitial / full-screen video. It loads on the main looper (an empty placement id fails),
// shows a plain full-screen dialog that the user may close at any time, and ends its play after
// PLAY_MILLIS. Nothing is paid.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.models.PlainAdDialog;

import java.util.HashMap;

public class WMInterstitialAd {
    public static final long PLAY_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private PlainAdDialog dialog;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            WindMillError error = request.loadError();
            ready = error == null;
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onInterstitialAdLoadError(error, request.getPlacementId());
            } else {
                listener.onInterstitialAdLoadSuccess(request.getPlacementId());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        if (!ready) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onInterstitialAdPlayError(new WindMillError(600002, "ad is not ready"), request.getPlacementId());
                }
            });
            return;
        }
        ready = false;
        AdInfo info = new AdInfo(request.getPlacementId());
        dialog = new PlainAdDialog(activity, request.getPlacementId());
        dialog.setCloseVisible(true);
        dialog.setOnAdClickListener(v -> {
            if (listener != null) {
                listener.onInterstitialAdClicked(info);
            }
        });
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacksAndMessages(null);
            dialog = null;
            if (listener != null) {
                listener.onInterstitialAdClosed(info);
            }
        });
        dialog.show();
        handler.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdPlayStart(info);
            }
        });
        handler.postDelayed(() -> {
            if (listener != null) {
                listener.onInterstitialAdPlayEnd(info);
            }
        }, PLAY_MILLIS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        ready = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
