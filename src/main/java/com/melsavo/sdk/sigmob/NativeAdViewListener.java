package com.melsavo.sdk.sigmob;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

/**
 * Renders a self-rendered native ad into the container SigmobNativeAdapter gives the SDK.
 */
public class NativeAdViewListener implements WMNativeAdRender<WMNativeAdData> {

    @Override
    public View createView(Context context, int adPatternType) {
        return new FrameLayout(context);
    }

    @Override
    public void renderAdView(View view, WMNativeAdData adData) {
        view.setVisibility(View.VISIBLE);
    }
}
