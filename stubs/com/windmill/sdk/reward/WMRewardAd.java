// Stand-in for the Windmill ad SDK (com.windmill.sdk), a closed SDK no registry serves: a reward
// video. It loads on the main looper (an empty placement id fails), plays on a plain full-screen
// dialog for PLAY_MILLIS, then grants the reward and lets the user close it. Nothing is paid.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.models.PlainAdDialog;

import java.util.HashMap;
import java.util.UUID;

public class WMRewardAd {
    public static final long PLAY_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private PlainAdDialog dialog;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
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
                listener.onVideoAdLoadError(error, request.getPlacementId());
            } else {
                listener.onVideoAdLoadSuccess(request.getPlacementId());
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
                    listener.onVideoAdPlayError(new WindMillError(600002, "ad is not ready"), request.getPlacementId());
                }
            });
            return;
        }
        ready = false;
        AdInfo info = new AdInfo(request.getPlacementId());
        dialog = new PlainAdDialog(activity, request.getPlacementId());
        dialog.setCloseVisible(false);
        dialog.setOnAdClickListener(v -> {
            if (listener != null) {
                listener.onVideoAdClicked(info);
            }
        });
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacksAndMessages(null);
            dialog = null;
            if (listener != null) {
                listener.onVideoAdClosed(info);
            }
        });
        dialog.show();
        handler.post(() -> {
            if (listener != null) {
                listener.onVideoAdPlayStart(info);
            }
        });
        handler.postDelayed(() -> {
            if (listener != null) {
                listener.onVideoRewarded(info, new WMRewardInfo(true, UUID.randomUUID().toString()));
                listener.onVideoAdPlayEnd(info);
            }
            if (dialog != null) {
                dialog.setCloseVisible(true);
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
