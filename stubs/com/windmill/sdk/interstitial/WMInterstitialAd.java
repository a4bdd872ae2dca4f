// Stand-in for the Windmill ad SDK (com.windmill.sdk), a closed SDK no registry serves: an
// interstitial / full-screen video. It loads on the main looper (an empty placement id fails),
// shows a plain full-screen dialog that the user may close at any time, and ends its play after
// PLAY_MILLIS. Nothing is paid.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.models.PlainVideoAd;

import java.util.HashMap;

public class WMInterstitialAd extends PlainVideoAd {
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        super(request, true);
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        play(activity);
    }

    @Override
    protected void loaded(WindMillError error) {
        if (listener == null) {
            return;
        }
        if (error != null) {
            listener.onInterstitialAdLoadError(error, request.getPlacementId());
        } else {
            listener.onInterstitialAdLoadSuccess(request.getPlacementId());
        }
    }

    @Override
    protected void playFailed(WindMillError error) {
        if (listener != null) {
            listener.onInterstitialAdPlayError(error, request.getPlacementId());
        }
    }

    @Override
    protected void clicked(AdInfo info) {
        if (listener != null) {
            listener.onInterstitialAdClicked(info);
        }
    }

    @Override
    protected void closed(AdInfo info) {
        if (listener != null) {
            listener.onInterstitialAdClosed(info);
        }
    }

    @Override
    protected void playStarted(AdInfo info) {
        if (listener != null) {
            listener.onInterstitialAdPlayStart(info);
        }
    }

    @Override
    protected void playEnded(AdInfo info) {
        if (listener != null) {
            listener.onInterstitialAdPlayEnd(info);
        }
    }

    @Override
    protected void forgetListener() {
        listener = null;
    }
}
