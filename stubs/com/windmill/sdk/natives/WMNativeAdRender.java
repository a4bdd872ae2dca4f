// Stand-in for the Windmill ad SDK (com.windmill.sdk): the app's renderer of a self-rendered native
// ad: it makes the ad's view and fills it from the ad's data.
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

public interface WMNativeAdRender<T extends WMNativeAdData> {
    View createView(Context context, int adPatternType);

    void renderAdView(View view, T adData);
}
