package com.welrirel.sgl.ad

import android.app.Activity
import android.view.ViewGroup
import com.adapter.splash.HzInfoFlowAd
import com.melsavo.adcom.api.feed.HZPlatformFeedAd
import com.melsavo.adcom.api.feed.HZFeedAd
import com.melsavo.adcom.api.feed.HZFeedLoadListener
import com.melsavo.adcom.bean.YWAdError
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.utils.ActivityUtils
import com.welrirel.sgl.utils.AdManager
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.SDKInit
import sj.mblog.LogHelper
import java.lang.ref.WeakReference

/**
 * Feed ads loaded and rendered ahead of time ([pages]), so that a dialog or screen can put one in
 * its ad container at once. A batch is loaded, each ad rendered; when the last of the batch has
 * rendered ([NativeExpressPrelaodAdRetryFeedListener]) the batch joins [pages] and, a second
 * later, the next batch is loaded while fewer than [MAX_PAGES] are waiting.
 */
object NativeExpressPrelaodAd {

    const val MAX_PAGES = 3
    private const val BATCH_SIZE = 1

    /** Rendered ads waiting to be shown. */
    val pages: MutableList<HZPlatformFeedAd> = ArrayList()

    // The batch being rendered
    private val rendering: MutableList<HZPlatformFeedAd> = ArrayList()
    private var isLoading = false
    private var activityRef: WeakReference<Activity>? = null

    @JvmStatic
    fun tag(): String = NativeExpressPrelaodAd::class.java.simpleName

    @JvmStatic
    fun getAdCount(): Int = pages.size

    private fun canLoad(): Boolean {
        return QuickManager.loginRisk?.banAd != 1 && QuickManager.loginRisk?.banNative != 1 &&
            !AdManager.getStatus().isDisabled && !AdManager.getStatus().isBlocked
    }

    /** Loads a batch for later, on the current activity. */
    @JvmStatic
    fun preload() {
        val activity = ActivityUtils.currentActivity ?: return
        activityRef = WeakReference(activity)
        loadAd(this)
    }

    /** Loads the next batch unless one is loading or [MAX_PAGES] are waiting. */
    @JvmStatic
    fun loadAd(ad: NativeExpressPrelaodAd) {
        val activity = ad.activityRef?.get() ?: ActivityUtils.currentActivity ?: return
        if (ad.isLoading || ad.pages.size >= MAX_PAGES || !ad.canLoad()) {
            return
        }
        val placeId = SDKInit.config.ad?.feedID
        if (placeId.isNullOrEmpty()) {
            return
        }
        ad.isLoading = true
        val info = HzInfoFlowAd(activity, placeId)
        info.setAdCount(BATCH_SIZE)
        info.setListener(object : HZFeedLoadListener {
            override fun onLoadSuccess(list: List<HZFeedAd>) {
                val managers = list.filterIsInstance<HZPlatformFeedAd>()
                if (managers.isEmpty() || activity.isDestroyed) {
                    managers.forEach { it.destroy() }
                    ad.isLoading = false
                    return
                }
                ad.rendering.clear()
                ad.rendering.addAll(managers)
                for (manager in managers) {
                    manager.setAdListener(NativeExpressPrelaodAdRetryFeedListener(manager, managers, ad))
                    manager.render(activity, "")
                }
            }

            override fun onLoadFail(error: YWAdError) {
                LogHelper.logWithTag(tag(), StringResolver.resolve("", "") + error.errorMsg)
                ad.isLoading = false
            }
        })
        info.load()
    }

    /** The batch has rendered: its ads wait in [pages]. */
    @JvmStatic
    fun finishRender(ad: NativeExpressPrelaodAd) {
        ad.pages.addAll(ad.rendering)
        ad.rendering.clear()
        ad.isLoading = false
    }

    /** Puts a waiting ad into [container]; [listener] hears when it is there. */
    @JvmStatic
    @JvmOverloads
    fun showAd(activity: Activity?, container: ViewGroup?, listener: BannerShowListener? = null, location: String = "") {
        if (activity == null || container == null) {
            return
        }
        activityRef = WeakReference(activity)
        if (pages.isEmpty()) {
            loadAd(this)
            return
        }
        val page = pages.removeAt(0)
        val adView = page.adView ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        container.removeAllViews()
        container.addView(adView)
        container.tag = page
        page.setAdListener(NativeExpressPrelaodAdFeedListener(page))
        LogHelper.logWithTag(tag(), location)
        listener?.onShown()
        loadAd(this)
    }

    @JvmStatic
    fun show(activity: Activity?, container: ViewGroup?, listener: BannerShowListener?) {
        showAd(activity, container, listener)
    }

    /** Takes the ad out of [container] and frees it. */
    @JvmStatic
    fun release(container: ViewGroup?) {
        val page = container?.tag as? HZPlatformFeedAd
        container?.removeAllViews()
        container?.tag = null
        page?.destroy()
    }

    /** Frees every waiting ad. */
    @JvmStatic
    fun destroy() {
        for (page in pages) {
            page.destroy()
        }
        pages.clear()
    }

    fun interface BannerShowListener {
        fun onShown()
    }

    fun interface OnAdShown : BannerShowListener
}
