// Stand-in for the Windmill ad SDK (com.windmill.sdk), a closed SDK no registry serves: the banner
// view. A load runs on the main looper (an empty placement id fails) and fills the view with a
// plain text (a tap is a click) and a close button; the banner counts as shown once it is loaded
// and on screen. It does not refresh itself.
package com.windmill.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WMBannerAdListener listener;
    private boolean autoAnimation;
    private AdInfo loaded;
    private boolean shown;

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setAutoAnimation(boolean autoAnimation) {
        this.autoAnimation = autoAnimation;
    }

    public void loadAd(WMBannerAdRequest request) {
        handler.post(() -> {
            WindMillError error = request.loadError();
            if (error != null) {
                if (listener != null) {
                    listener.onAdLoadError(error, request.getPlacementId());
                }
                return;
            }
            AdInfo info = new AdInfo(request.getPlacementId());
            removeAllViews();
            TextView content = new TextView(getContext());
            content.setText("Ad " + request.getPlacementId());
            content.setGravity(Gravity.CENTER);
            content.setBackgroundColor(Color.LTGRAY);
            content.setMinHeight(150);
            content.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(info);
                }
            });
            addView(content, new LayoutParams(-1, -2));
            TextView close = new TextView(getContext());
            close.setText("\u00d7");
            close.setPadding(24, 8, 24, 8);
            close.setOnClickListener(v -> {
                removeAllViews();
                loaded = null;
                if (listener != null) {
                    listener.onAdClosed(info);
                }
            });
            addView(close, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            loaded = info;
            shown = false;
            if (listener != null) {
                listener.onAdLoadSuccess(request.getPlacementId());
            }
            reportShown();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShown();
    }

    private void reportShown() {
        if (loaded != null && !shown && isAttachedToWindow()) {
            shown = true;
            if (listener != null) {
                listener.onAdShown(loaded);
            }
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        loaded = null;
        removeAllViews();
    }
}
