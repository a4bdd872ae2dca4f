// Stand-in for the Windmill ad SDK (com.windmill.sdk), a closed SDK no registry serves: a native
// (feed) ad loader. A load runs on the main looper: an empty placement id fails, any other gives
// the requested number of plain template ads (at least one).
package com.windmill.sdk.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> dataList = new ArrayList<>();

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    public void loadAd(NativeAdLoadListener listener) {
        handler.post(() -> {
            WindMillError error = request.loadError();
            if (error != null) {
                listener.onError(error, request.getPlacementId());
                return;
            }
            dataList.clear();
            for (int i = 0; i < Math.max(1, request.getAdCount()); i++) {
                dataList.add(new WMNativeAdData(context, request.getPlacementId()));
            }
            listener.onFeedAdLoad(request.getPlacementId());
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return dataList;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        for (WMNativeAdData data : dataList) {
            data.destroy();
        }
        dataList.clear();
    }

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }
}
