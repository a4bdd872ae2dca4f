/*
 * Runs a progress animation beside the splash ad, then loads the group members, asks WeChat for
 * authorisation and signs in. The ad's close, load failure or show failure, or a missing ad, ends
 * the splash; splashDone stops that step from running twice, and leaving stops the main screen
 * from opening twice. Navigation never waits for the progress bar.
 */
package com.welrirel.sgl.mvp.ui.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import com.adapter.splash.HZAdSdk
import com.melsavo.adcom.api.splash.OnHZSplashListener
import com.melsavo.adcom.bean.YWAdError
import com.melsavo.adcom.bean.YWAdInfo
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.welrirel.sgl.R
import com.welrirel.sgl.ad.SplashAd
import com.welrirel.sgl.base.mvp.MVPActivityImpl
import com.welrirel.sgl.cancel.CancelCallback
import com.welrirel.sgl.databinding.SplashActivityBinding
import com.welrirel.sgl.mvp.contract.SplashContract
import com.welrirel.sgl.mvp.presenter.SplashPresenter
import com.welrirel.sgl.utils.SDKInit
import com.welrirel.sgl.widegt.dialogs.WxLoginDialog

/**
 * The launcher screen: shows the splash ad with a progress, loads the red group's members, signs in with
 * WeChat and goes on to [RMainActivity] ([onFirstAction] once signed in; [onSecondAction] when a
 * step failed shows the WeChat login dialog).
 */
class RSplashActivity : MVPActivityImpl<SplashActivityBinding, SplashPresenter>(), SplashContract.View {

    /**
     * Set in startProgress and cancelled in both openMain and onDestroy, so its update listener
     * stops writing to the binding.
     */
    private var progressAnimator: ValueAnimator? = null
    private var splashDone = false
    private var leaving = false

    override fun initView() {
        super.initView()
        binding.titleTv.text = getString(R.string.app_name)
        startProgress()
        showSplashAd()
    }

    private fun startProgress() {
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            // SPLASH_PROGRESS_MS of 3000 gives 30 ms per percent on average, though
            // ValueAnimator's default interpolator runs slower at the ends.
            duration = SPLASH_PROGRESS_MS
            addUpdateListener {
                val value = it.animatedValue as Int
                binding.progressBar.progress = value
                binding.progressTv.text = "$value%"
            }
            start()
        }
    }

    private fun showSplashAd() {
        val placeId = SDKInit.config.ad?.splashID
        // A missing splash ID in the config, or an SDK that is not initialised, skips the ad and
        // goes straight on.
        if (placeId.isNullOrEmpty() || !HZAdSdk.isInitSuccess()) {
            onSplashOver()
            return
        }
        val splashAd = SplashAd.newInstance().onCreate(this, placeId)
        splashAd.setListener(object : OnHZSplashListener {
            override fun onSplashLoaded() {
                splashAd.show(binding.adLayout)
            }

            override fun onSplashLoadFailed(error: YWAdError) = onSplashOver()

            // Being shown or clicked does not end the splash; in this listener, only close and the
            // two failures call onSplashOver.
            override fun onSplashShown(adInfo: YWAdInfo) {}

            override fun onSplashShowFailed(error: YWAdError) = onSplashOver()

            override fun onSplashClicked() {}

            override fun onSplashClosed() = onSplashOver()
        })
        splashAd.load()
    }

    /** The splash ad is over (or there was none): load the group members, then sign in. */
    private fun onSplashOver() {
        // Each of the three ad callbacks calls this method, so the flag makes any later call
        // return at once.
        if (splashDone) {
            return
        }
        splashDone = true
        presenter?.getWxList({ list ->
            WxInfoReceiver.invoke(list)
            // Authorisation starts only after the group members have loaded and been handed to
            // WxInfoReceiver.
            authorize()
        }, WechatInfoSecondAction(this))
    }

    /** WeChat authorisation, then the sign-in on the server with what WeChat handed back. */
    private fun authorize() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {
                AuthorizeLogAction.invoke()
            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                // A null result from WeChat becomes an empty map, so the sign-in request is still
                // sent.
                presenter?.bindWechat(data ?: emptyMap(), AuthorizeFirstAction(this@RSplashActivity), AuthorizeSecondAction(this@RSplashActivity))
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                AuthorizeSecondAction(this@RSplashActivity).invoke()
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                AuthorizeSecondAction(this@RSplashActivity).invoke()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that UMShareAPI can deliver the outcome of an authorisation started here to
        // its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /** Its login button starts the WeChat authorisation again. */
    private fun showLogin() {
        // A failure arriving after openMain has begun, or while finishing, must not put a dialog
        // on a screen that is going away.
        if (leaving || isFinishing) {
            return
        }
        // onConfirm does nothing; it is onCancel that calls authorize() again.
        WxLoginDialog(this, object : CancelCallback {
            override fun onConfirm() {}

            override fun onCancel() = authorize()
        }).show()
    }

    private fun openMain() {
        if (leaving || isFinishing) {
            return
        }
        // Set before startActivity so that a second success callback returns at the guard above.
        leaving = true
        progressAnimator?.cancel()
        startActivity(Intent(this, RMainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        progressAnimator?.cancel()
        SplashAd.newInstance().destroy()
        super.onDestroy()
    }

    companion object {
        const val SPLASH_PROGRESS_MS = 3000L

        /** Signed in: the main screen. */
        @JvmStatic
        fun onFirstAction(activity: RSplashActivity) {
            // These static entry points take the activity as an argument and can reach its private
            // members from inside the class.
            activity.openMain()
        }

        /** A step failed (group members, authorisation or sign-in): the WeChat login dialog. */
        @JvmStatic
        fun onSecondAction(activity: RSplashActivity) {
            activity.showLogin()
        }
    }
}
