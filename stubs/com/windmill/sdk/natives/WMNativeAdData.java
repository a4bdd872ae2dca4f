// Stand-in for the Windmill ad SDK (com.windmill.sdk), a closed SDK no registry serves: one loaded
// native ad. It is a template ("express") ad: render() makes a plain view (a tap is a click, the
// close button is the dislike choice), reported exposed once that view is on screen. A
// self-rendered ad is drawn by the app's WMNativeAdRender into a WMNativeAdContainer.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final AdInfo info;
    private NativeAdInteractionListener interactionListener;
    private DislikeInteractionCallback dislikeCallback;
    private View expressView;
    private boolean exposed;

    WMNativeAdData(Context context, String placementId) {
        this.context = context;
        this.info = new AdInfo(placementId);
    }

    public int getNetworkId() {
        return info.getNetworkId();
    }

    /**
     * This stub always returns true, so every ad reads as a template ad; the real SDK returns
     * false for self-rendered ads, which the app then draws through connectAdToView.
     */
    public boolean isExpressAd() {
        return true;
    }

    /**
     * The activity is ignored here, and a tap on the close button picks the first dislike option
     * at once, where the real SDK shows its own dislike dialog in that activity.
     */
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void render() {
        FrameLayout view = new FrameLayout(context);
        TextView content = new TextView(view.getContext());
        content.setText("Ad " + info.getPlacementId());
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.LTGRAY);
        content.setMinHeight(300);
        view.addView(content, new FrameLayout.LayoutParams(-1, -2));
        TextView close = new TextView(view.getContext());
        close.setText("\u00d7");
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "not interested", false);
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        bind(view, content);
        expressView = view;
        handler.post(() -> {
            if (interactionListener != null) {
                interactionListener.onADRenderSuccess(info, view, -1, -2);
            }
        });
    }

    public View getExpressAdView() {
        return expressView;
    }

    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender<WMNativeAdData> render) {
        View view = render.createView(activity, 0);
        container.removeAllViews();
        container.addView(view);
        render.renderAdView(view, this);
        bind(container, container);
        handler.post(() -> {
            if (interactionListener != null) {
                interactionListener.onADRenderSuccess(info, container, -1, -2);
            }
        });
    }

    private void bind(View adView, View clickable) {
        clickable.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onADClicked(info);
            }
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!exposed && interactionListener != null) {
                    exposed = true;
                    interactionListener.onADExposed(info);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        interactionListener = null;
        dislikeCallback = null;
        expressView = null;
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADError(AdInfo adInfo, WindMillError error);
    }
}
