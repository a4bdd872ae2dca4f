// Stand-in for the Windmill ad SDK (com.windmill.sdk): the flow that its reward and interstitial
// video ads share. A load ends on the main looper (an empty placement id fails); a shown ad plays
// on a plain full-screen dialog for PLAY_MILLIS. Each ad type tells its own listener.
package com.windmill.sdk.models;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;

/**
 * Unlike the real SDK, which requests each ad over the network and can fail for lack of an ad,
 * this stub fails a load only when the placement id is null or empty.
 */
public abstract class PlainVideoAd {
    public static final long PLAY_MILLIS = 3000;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final WMAdRequest request;
    private final boolean closableWhilePlaying;
    private PlainAdDialog dialog;
    private boolean ready;

    protected PlainVideoAd(WMAdRequest request, boolean closableWhilePlaying) {
        this.request = request;
        this.closableWhilePlaying = closableWhilePlaying;
    }

    protected abstract void loaded(WindMillError error);

    protected abstract void playFailed(WindMillError error);

    protected abstract void clicked(AdInfo info);

    protected abstract void closed(AdInfo info);

    protected abstract void playStarted(AdInfo info);

    protected abstract void playEnded(AdInfo info);

    protected abstract void forgetListener();

    public void loadAd() {
        handler.post(() -> {
            WindMillError error = request.loadError();
            ready = error == null;
            loaded(error);
        });
    }

    public boolean isReady() {
        return ready;
    }

    protected void play(Activity activity) {
        if (!ready) {
            handler.post(() -> playFailed(new WindMillError(600002, "ad is not ready")));
            return;
        }
        ready = false;
        AdInfo info = new AdInfo(request.getPlacementId());
        dialog = new PlainAdDialog(activity, request.getPlacementId());
        dialog.setCloseVisible(closableWhilePlaying);
        dialog.setOnAdClickListener(v -> clicked(info));
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacksAndMessages(null);
            dialog = null;
            closed(info);
        });
        dialog.show();
        handler.post(() -> playStarted(info));
        handler.postDelayed(() -> {
            playEnded(info);
            if (dialog != null) {
                dialog.setCloseVisible(true);
            }
        }, PLAY_MILLIS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        forgetListener();
        ready = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
