// Stand-in for the Windmill ad SDK (com.windmill.sdk), a closed SDK no registry serves: a reward
// video. It loads on the main looper (an empty placement id fails), plays on a plain full-screen
// dialog for PLAY_MILLIS, then grants the reward and lets the user close it. Nothing is paid.
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.models.PlainVideoAd;

import java.util.HashMap;
import java.util.UUID;

public class WMRewardAd extends PlainVideoAd {
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        super(request, false);
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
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
            listener.onVideoAdLoadError(error, request.getPlacementId());
        } else {
            listener.onVideoAdLoadSuccess(request.getPlacementId());
        }
    }

    @Override
    protected void playFailed(WindMillError error) {
        if (listener != null) {
            listener.onVideoAdPlayError(error, request.getPlacementId());
        }
    }

    @Override
    protected void clicked(AdInfo info) {
        if (listener != null) {
            listener.onVideoAdClicked(info);
        }
    }

    @Override
    protected void closed(AdInfo info) {
        if (listener != null) {
            listener.onVideoAdClosed(info);
        }
    }

    @Override
    protected void playStarted(AdInfo info) {
        if (listener != null) {
            listener.onVideoAdPlayStart(info);
        }
    }

    @Override
    protected void playEnded(AdInfo info) {
        if (listener != null) {
            listener.onVideoRewarded(info, new WMRewardInfo(true, UUID.randomUUID().toString()));
            listener.onVideoAdPlayEnd(info);
        }
    }

    @Override
    protected void forgetListener() {
        listener = null;
    }
}
