/*
 * Shows a gold-reward overlay over the fragment, in which coins fly from a start view to the
 * goldIv icon, after which the overlay hides and the icon zooms. initView binds the overlay to the
 * fragment's root and hides it. startGoldAnima shows it with the amount and, 300 ms later,
 * runGoldAnim starts the flight, whose finish listener hides the overlay. The visibility of
 * contentView is the shared state that decides whether the flight and sound run.
 */
package com.welrirel.sgl.base

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.app.framework.utils.MainThreadExecutor
import com.kwad.sdk.api.KsContentPage
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.welrirel.sgl.databinding.LayoutGoldAnimBinding
import com.welrirel.sgl.utils.AnimationUtils
import com.welrirel.sgl.utils.AudioPlayerUtils

open class BaseGoldFragment<VB : ViewBinding, P : IBasePresenter> : BaseMainFragment<VB, P>() {

    /**
     * This is where the coin flight ends. Its on-screen rect is the end point, and it is zoomed
     * once the coins land. If it is null, no flight runs.
     */
    var goldIv: ImageView? = null
    protected var mKsContentPage: KsContentPage? = null
    lateinit var goldAnimBinding: LayoutGoldAnimBinding

    /**
     * Runs a scale animation over the values 1.06 and 1 on the icon. It does nothing while goldIv
     * is null.
     */
    private fun startGoldZoomAnim() {
        goldIv?.let {
            AnimationUtils.startScaleAnimation(
                it,
                floatArrayOf(1.06f, 1f),
                null
            ).start()
        }
    }

    /**
     * With the default amount the text reads "+0". The delay means the flight reads view rects
     * some time after the views are made visible.
     */
    fun startGoldAnima(goldAmount: Int = 0) {
        goldAnimBinding.topView.visibility = View.VISIBLE
        goldAnimBinding.contentView.visibility = View.VISIBLE
        goldAnimBinding.bottomView.visibility = View.VISIBLE
        goldAnimBinding.goldAnimView.visibility = View.VISIBLE

        goldAnimBinding.amountView.setContentText("+$goldAmount")
        goldAnimBinding.amountView.setSuffixText("")
        MainThreadExecutor.postDelayed({ runGoldAnim() }, 300)
    }

    private fun runGoldAnim() {
        // A hidden overlay or a missing icon skips the flight, and the overlay is then hidden 2000
        // ms later instead.
        if (goldAnimBinding.contentView.visibility == View.VISIBLE && goldIv != null) {
            goldAnimBinding.goldAnimView.visibility = View.VISIBLE
            goldAnimBinding.goldAnimView.setCount(8)
            goldAnimBinding.goldAnimView.setDelayTime(100)
            goldAnimBinding.goldAnimView.setMinScale(0.6f)
            goldAnimBinding.goldAnimView.setBitmapId(R.mipmap.gold_icon)
            var rect = Rect()
            // getGlobalVisibleRect gives screen coordinates, so the start and end rects share one
            // coordinate space.
            goldAnimBinding.startView.getGlobalVisibleRect(rect)
            goldAnimBinding.goldAnimView.setStartRect(rect)
            goldAnimBinding.goldAnimView.setOnGoldAnimListener {
                onGoldAnimFinished()
            }
            rect = Rect()
            goldIv?.getGlobalVisibleRect(rect)
            goldAnimBinding.goldAnimView.setEndRect(rect)
            goldAnimBinding.goldAnimView.start()
        } else {
            MainThreadExecutor.postDelayed({
                hideGoldAnim()
            }, 2000)
        }

        // The sound plays whenever the overlay is still shown, even when the flight was skipped.
        if (goldAnimBinding.contentView.visibility == View.VISIBLE) {
            AudioPlayerUtils.newInstance().play(act, StringResolver.decode("", ""))
        }
    }

    private fun onGoldAnimFinished() {
        startGoldZoomAnim()
        goldAnimBinding.topView.visibility = View.GONE
        goldAnimBinding.contentView.visibility = View.GONE
        goldAnimBinding.bottomView.visibility = View.GONE
        goldAnimBinding.goldAnimView.visibility = View.GONE
    }

    private fun hideGoldAnim() {
        goldAnimBinding.topView.visibility = View.GONE
        goldAnimBinding.contentView.visibility = View.GONE
        goldAnimBinding.bottomView.visibility = View.GONE
        goldAnimBinding.goldAnimView.visibility = View.GONE
    }

    override fun initView() {
        super.initView()
        // The overlay is bound from the same root view, so the subclass layout must contain the
        // overlay's views.
        goldAnimBinding = LayoutGoldAnimBinding.bind(viewBinding.root)
        goldAnimBinding.topView.visibility = View.GONE
        goldAnimBinding.contentView.visibility = View.GONE
        goldAnimBinding.bottomView.visibility = View.GONE
        goldAnimBinding.goldAnimView.visibility = View.GONE
    }
}
