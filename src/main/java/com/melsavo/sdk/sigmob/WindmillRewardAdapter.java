/*
 * Adapts the Windmill SDK's rewarded video ad to the HZPlatformRewardAd interface: the host loads
 * and shows through this class and hears back through a RewardListener. The constructor builds one
 * WMRewardAd for the placement and attaches a single SDK listener. Each SDK callback updates
 * shared state (the inherited loaded and loading flags, the play start time, the playing flag and
 * the inherited adInfo) and then forwards to the RewardListener if one is set. The expected order
 * is setListener, load, wait for onLoadSuccess, then one of the show methods, and destroy last.
 * Most callbacks also append a line to a file in the activity's external cache directory while the
 * activity is still reachable.
 */
package com.melsavo.sdk.sigmob;

import android.app.Activity;
import android.text.TextUtils;

import com.melsavo.adcom.api.reward.HZPlatformRewardAd;
import com.melsavo.adcom.banner.RewardListener;
import com.melsavo.adcom.base.BaseAd;
import com.melsavo.adcom.bean.YWAdError;
import com.melsavo.adcom.type.HZAdType;
import com.hz.sdk.core.device.CoreDeviceApi;
import com.hz.sdk.core.utils.FileUtils2;
import com.welrirel.sgl.StringResolver;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WindmillRewardAdapter extends BaseAd implements HZPlatformRewardAd {
    private String logTag = StringResolver.resolve("", "");
    private String sceneTag = StringResolver.resolve("", "");
    private WMRewardAd rewardAd;
    private RewardListener listener;
    private String placementId;
    private int sourceType;
    /**
     * Stays zero until the first play start, and the callbacks compute elapsed time only when it
     * is positive, so a reward, end, click or close before any play start leaves userTime
     * unchanged.
     */
    private Long playStartTime = 0L;
    /**
     * Set at play start and cleared on click, so listener.setPlaying(false) fires at most once per
     * play start.
     */
    private boolean playing = false;

    public WindmillRewardAdapter(final Activity activity, String placementId, String sessionId, int sourceType) {
        super(activity, placementId, HZAdType.REWARD.getType(), sessionId);
        this.sourceType = sourceType;

        Map<String, Object> options = new HashMap<>();
        // Uses the device id when the device API returns a non-empty one, otherwise a fallback
        // value.
        options.put(StringResolver.resolve("", ""), TextUtils.isEmpty(CoreDeviceApi.getDeviceIdValue()) ? StringResolver.resolve("", "") : CoreDeviceApi.getDeviceIdValue());
        // The value just stored is read back from the map and passed as the request's second
        // argument, with the whole map as options; the request keeps the constructor's
        // placementId.
        rewardAd = new WMRewardAd(activity, new WMRewardAdRequest(placementId, options.get(StringResolver.resolve("", "")).toString(), options));
        rewardAd.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onVideoAdPlayStart(final AdInfo adInfo) {
                // Logging runs only while the weakly held activity exists, because its external
                // cache directory is the file's folder; the file name embeds the current time
                // formatted with the resolved pattern.
                if (activityRef != null && activityRef.get() != null) {
                    String time = new SimpleDateFormat(StringResolver.resolve("", "")).format(new Date(System.currentTimeMillis()));
                    FileUtils2.appendToFile(activityRef.get().getExternalCacheDir() + StringResolver.resolve("", "") + time + StringResolver.resolve("", ""),
                            StringResolver.resolve("", "") + adInfo.getNetworkName() + "  " + adInfo.getNetworkPlacementId() + "\n", true);
                }
                playing = true;
                // Set true here and false in onVideoAdClosed, so the two calls pair per shown ad.
                GMAdManagerHolder.setAdShow(true);
                String info = StringResolver.resolve("", "") + adInfo.getLoadId() + StringResolver.resolve("", "") + adInfo.getNetworkName() + StringResolver.resolve("", "") + adInfo.getNetworkPlacementId()
                        + StringResolver.resolve("", "") + adInfo.getNetworkId() + StringResolver.resolve("", "") + adInfo;
                // Both flags are cleared once play starts, so after this they report neither a
                // pending nor a loaded ad.
                loading = false;
                loaded = false;
                // This start time is the base for every later userTime value.
                playStartTime = System.currentTimeMillis();
                // adInfo is filled in only when a listener is set; with no listener the inherited
                // adInfo keeps its earlier values.
                if (listener != null) {
                    WindmillRewardAdapter.this.adInfo.setAdUnitId(adInfo.getPlacementId());
                    WindmillRewardAdapter.this.adInfo.setRequestId(adInfo.getLoadId());
                    // The show id reuses the SDK load id, the same value given as the request id.
                    WindmillRewardAdapter.this.adInfo.setShowId(adInfo.getLoadId());
                    WindmillRewardAdapter.this.adInfo.setSegmentld(adInfo.getGroupId());
                    try {
                        // The SDK eCPM string is divided by 100 and turned back into text, for
                        // example "1250" becomes 12.5 and is stored as "12.5".
                        WindmillRewardAdapter.this.adInfo.setEcpm((Double.parseDouble(adInfo.geteCPM()) / 100.0) + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A null or non-numeric eCPM string makes parseDouble throw, and a
                        // fallback value is stored instead.
                        WindmillRewardAdapter.this.adInfo.setEcpm(StringResolver.resolve("", ""));
                    }
                    WindmillRewardAdapter.this.adInfo.setNetworkPlacementId(adInfo.getNetworkPlacementId());
                    // The network name is mapped to the platform's network type before the
                    // listener is notified.
                    WindmillRewardAdapter.this.adInfo.setNetworkType(NetworkTypeMapper.fromNetworkName(adInfo.getNetworkName()));
                    listener.onPlayStart(WindmillRewardAdapter.this.adInfo);
                }
            }

            @Override
            public void onVideoRewarded(final AdInfo adInfo, final WMRewardInfo wmRewardInfo) {
                // Elapsed time in milliseconds: with play start at 10000 and the reward at 40000,
                // userTime becomes 30000.
                if (playStartTime > 0) {
                    Long temp = System.currentTimeMillis() - playStartTime;
                    WindmillRewardAdapter.this.adInfo.setUserTime(temp);
                }
                String info = StringResolver.resolve("", "") + WindmillRewardAdapter.this.adInfo.getUserTime();
                try {
                    // A failure while reading the transaction id is caught so that the reward is
                    // still forwarded below.
                    WindmillRewardAdapter.this.adInfo.setTransId(wmRewardInfo.getTrans_id());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    // Forwards the SDK's own reward flag, which can be false, rather than always
                    // reporting success.
                    listener.onRewarded(wmRewardInfo.isReward());
                }
            }

            @Override
            public void onVideoAdPlayEnd(final AdInfo adInfo) {
                if (activityRef != null && activityRef.get() != null) {
                    String time = new SimpleDateFormat(StringResolver.resolve("", "")).format(new Date(System.currentTimeMillis()));
                    FileUtils2.appendToFile(activityRef.get().getExternalCacheDir() + StringResolver.resolve("", "") + time + StringResolver.resolve("", ""),
                            StringResolver.resolve("", ""), true);
                }
                // Recomputes userTime at play end, overwriting any value set at reward time.
                if (playStartTime > 0) {
                    Long temp = System.currentTimeMillis() - playStartTime;
                    WindmillRewardAdapter.this.adInfo.setUserTime(temp);
                }
                String info = StringResolver.resolve("", "") + WindmillRewardAdapter.this.adInfo.getUserTime();

                if (listener != null) {
                    listener.onPlayEnd();
                }
            }

            @Override
            public void onVideoAdClicked(final AdInfo adInfo) {
                if (activityRef != null && activityRef.get() != null) {
                    String time = new SimpleDateFormat(StringResolver.resolve("", "")).format(new Date(System.currentTimeMillis()));
                    FileUtils2.appendToFile(activityRef.get().getExternalCacheDir() + StringResolver.resolve("", "") + time + StringResolver.resolve("", ""),
                            StringResolver.resolve("", ""), true);
                }
                if (playStartTime > 0) {
                    Long temp = System.currentTimeMillis() - playStartTime;
                    WindmillRewardAdapter.this.adInfo.setUserTime(temp);
                }
                String info = StringResolver.resolve("", "") + WindmillRewardAdapter.this.adInfo.getUserTime();
                // Forwards the playing change only while a play is in progress.
                if (listener != null && playing) {
                    listener.setPlaying(false);
                }
                playing = false;
            }

            @Override
            public void onVideoAdClosed(final AdInfo adInfo) {
                if (activityRef != null && activityRef.get() != null) {
                    String time = new SimpleDateFormat(StringResolver.resolve("", "")).format(new Date(System.currentTimeMillis()));
                    FileUtils2.appendToFile(activityRef.get().getExternalCacheDir() + StringResolver.resolve("", "") + time + StringResolver.resolve("", ""),
                            StringResolver.resolve("", ""), true);
                }
                String info = StringResolver.resolve("", "") + WindmillRewardAdapter.this.adInfo.getUserTime();
                GMAdManagerHolder.setAdShow(false);
                if (playStartTime > 0) {
                    Long temp = System.currentTimeMillis() - playStartTime;
                    WindmillRewardAdapter.this.adInfo.setUserTime(temp);
                }
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onVideoAdLoadSuccess(final String s) {
                if (activityRef != null && activityRef.get() != null) {
                    String time = new SimpleDateFormat(StringResolver.resolve("", "")).format(new Date(System.currentTimeMillis()));
                    FileUtils2.appendToFile(activityRef.get().getExternalCacheDir() + StringResolver.resolve("", "") + time + StringResolver.resolve("", ""),
                            StringResolver.resolve("", ""), true);
                }
                String info = StringResolver.resolve("", "");
                // Only loaded is set here; the loading flag is left as it was.
                loaded = true;
                if (listener != null) {
                    listener.onLoadSuccess();
                }
            }

            @Override
            public void onVideoAdLoadError(final WindMillError windMillError, final String s) {
                if (activityRef != null && activityRef.get() != null) {
                    String time = new SimpleDateFormat(StringResolver.resolve("", "")).format(new Date(System.currentTimeMillis()));
                    FileUtils2.appendToFile(activityRef.get().getExternalCacheDir() + StringResolver.resolve("", "") + time + StringResolver.resolve("", ""),
                            StringResolver.resolve("", ""), true);
                }
                String info = StringResolver.resolve("", "") + windMillError.getErrorCode() + StringResolver.resolve("", "") + windMillError.getMessage();
                // A failed load clears both flags so the ad reports neither pending nor loaded.
                loading = false;
                loaded = false;
                if (listener != null) {
                    // The numeric SDK error code is turned into a string for the platform error.
                    listener.onLoadError(new YWAdError(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage()));
                }
            }

            @Override
            public void onVideoAdPlayError(final WindMillError windMillError, final String s) {
                if (activityRef != null && activityRef.get() != null) {
                    String time = new SimpleDateFormat(StringResolver.resolve("", "")).format(new Date(System.currentTimeMillis()));
                    FileUtils2.appendToFile(activityRef.get().getExternalCacheDir() + StringResolver.resolve("", "") + time + StringResolver.resolve("", ""),
                            StringResolver.resolve("", ""), true);
                }
                String info = StringResolver.resolve("", "") + windMillError.getErrorCode() + StringResolver.resolve("", "") + windMillError.getMessage();
                // A play error clears the flags the same way a failed load does.
                loading = false;
                loaded = false;
                if (listener != null) {
                    listener.onPlayError(new YWAdError(String.valueOf(windMillError.getErrorCode()), windMillError.getMessage()));
                }
            }
        });
    }

    @Override
    public void setListener(RewardListener listener) {
        this.listener = listener;
        // The listener must be non-null, since setAdInfo is called on it; it shares the same
        // adInfo object the callbacks later fill in.
        listener.setAdInfo(adInfo);
    }

    @Override
    public void load() {
        if (listener != null) {
            // Clears the listener's loading flag before requesting; the outcome arrives later
            // through onVideoAdLoadSuccess or onVideoAdLoadError.
            listener.setLoading(false);
        }
        String info = StringResolver.resolve("", "");
        // After destroy the ad is null, so load does nothing and no callback follows.
        if (rewardAd != null) {
            rewardAd.loadAd();
        }
    }

    @Override
    public void loadWithPlacementId(String placementId) {
        // Records the id in the field, then loads exactly as load() does.
        this.placementId = placementId;
        if (listener != null) {
            listener.setLoading(false);
        }
        String info = StringResolver.resolve("", "");
        if (rewardAd != null) {
            rewardAd.loadAd();
        }
    }

    @Override
    public boolean isReady() {
        // Readiness comes from the SDK object, not from the loaded flag kept by the callbacks.
        return rewardAd != null && rewardAd.isReady();
    }

    @Override
    public void show() {
        // The activity is checked before readiness, so a destroyed or finishing activity is
        // reported as invalid even when an ad is ready.
        if (activityRef == null || activityRef.get() == null || activityRef.get().isDestroyed() || activityRef.get().isFinishing()) {
            if (listener != null) {
                listener.onPlayError(YWAdError.ACTIVITY_IS_INVALID);
            }
        } else {
            if (rewardAd != null && rewardAd.isReady()) {
                // The SDK show call gets an empty options map.
                HashMap<String, String> options = new HashMap<>();
                rewardAd.show(activityRef.get(), options);
            } else {
                if (listener != null) {
                    // Reaching here means the ad was destroyed or is not yet ready.
                    listener.onPlayError(YWAdError.Companion.getAD_NOT_LOADED());
                }
            }
        }
    }

    @Override
    public void showWithPlaceId(String placeId) {
        // The host place id is stored on adInfo before showing, so the listener sees it with the
        // play callbacks.
        adInfo.setHzPlaceId(placeId);
        show();
    }

    @Override
    public void showAd(Activity activity, String placeId) {
        adInfo.setHzPlaceId(placeId);
        // Replaces the weakly held activity; show() and the callbacks' file logging use this one
        // from now on.
        activityRef = new WeakReference<>(activity);
        show();
    }

    @Override
    public void show(Activity activity) {
        // Same as showAd but keeps the current adInfo place id.
        activityRef = new WeakReference<>(activity);
        show();
    }

    @Override
    public void destroy() {
        // The superclass cleanup runs first, then the SDK ad is released and the listener dropped,
        // so callbacks arriving afterwards are not forwarded.
        super.destroy();
        loading = false;
        rewardAd.destroy();
        rewardAd = null;
        listener = null;
    }
}
