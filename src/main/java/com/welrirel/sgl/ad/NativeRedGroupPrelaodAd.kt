package com.welrirel.sgl.ad

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.adapter.splash.HzInfoFlowAd
import com.melsavo.adcom.api.feed.HZPlatformFeedAd
import com.melsavo.adcom.api.feed.HZFeedAd
import com.melsavo.adcom.api.feed.HZFeedLoadListener
import com.melsavo.adcom.bean.YWAdError
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.utils.AdManager
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.SDKInit
import sj.mblog.LogHelper
import java.lang.ref.WeakReference

/**
 * Feed ads of the red-packet group, loaded and rendered ahead of time ([pages]) so that a chat
 * item can show one at once. When the last ad of a batch has rendered
 * ([NativeRedGroupPrelaodAdNestedCallback]) the batch joins [pages] and the next one is loaded a
 * second later, while fewer than [MAX_PAGES] are waiting.
 */
object NativeRedGroupPrelaodAd {

    const val MAX_PAGES = 3
    private const val BATCH_SIZE = 2

    val tag: String = NativeRedGroupPrelaodAd::class.java.simpleName

    val pages: MutableList<HZPlatformFeedAd> = ArrayList()

    private val rendering: MutableList<HZPlatformFeedAd> = ArrayList()
    private var isLoading = false
    private var activityRef: WeakReference<Activity>? = null

    @JvmStatic
    fun getAdCount(): Int = pages.size

    /** Starts loading the group's ads on [activity]. */
    @JvmStatic
    fun load(activity: Activity) {
        activityRef = WeakReference(activity)
        loadNextAd()
    }

    /** Loads the next batch unless one is loading or [MAX_PAGES] are waiting. */
    fun loadNextAd() {
        val activity = activityRef?.get() ?: return
        if (isLoading || pages.size >= MAX_PAGES || activity.isDestroyed) {
            return
        }
        if (QuickManager.loginRisk?.banAd == 1 || QuickManager.loginRisk?.banNative == 1 ||
            AdManager.getStatus().isDisabled || AdManager.getStatus().isBlocked
        ) {
            return
        }
        val placeId = SDKInit.config.ad?.red_group
        if (placeId.isNullOrEmpty()) {
            return
        }
        isLoading = true
        val info = HzInfoFlowAd(activity, placeId)
        info.setAdCount(BATCH_SIZE)
        info.setListener(object : HZFeedLoadListener {
            override fun onLoadSuccess(list: List<HZFeedAd>) {
                val managers = list.filterIsInstance<HZPlatformFeedAd>()
                if (managers.isEmpty() || activity.isDestroyed) {
                    managers.forEach { it.destroy() }
                    isLoading = false
                    return
                }
                rendering.clear()
                rendering.addAll(managers)
                for (manager in managers) {
                    manager.setAdListener(NativeRedGroupPrelaodAdNestedCallback(manager, managers, this@NativeRedGroupPrelaodAd))
                    manager.render(activity, "")
                }
            }

            override fun onLoadFail(error: YWAdError) {
                LogHelper.logDebug(tag, StringResolver.resolve("", "") + error.errorMsg)
                isLoading = false
            }
        })
        info.load()
    }

    /** The batch has rendered: its ads wait in [pages]. */
    fun releaseAd() {
        pages.addAll(rendering)
        rendering.clear()
        isLoading = false
    }

    /** Puts a waiting ad into [adLayout]; [onAdShown] hears when it is there. */
    @JvmStatic
    fun loadAd(adLayout: FrameLayout, onAdShown: OnAdShown?, placeId: String) {
        if (pages.isEmpty()) {
            loadNextAd()
            return
        }
        val page = pages.removeAt(0)
        val adView = page.adView ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        adLayout.removeAllViews()
        adLayout.addView(adView)
        page.setAdListener(NativeRedGroupPrelaodAdFirstCallback(page))
        LogHelper.logDebug(tag, placeId)
        onAdShown?.onShown()
        loadNextAd()
    }

    fun interface OnAdShown {
        fun onShown()
    }
}
