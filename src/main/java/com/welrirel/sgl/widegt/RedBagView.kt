/*
 * A RelativeLayout that inflates layout_window_red into itself and binds it, then drives two
 * effects: a circular progress timer whose run hides the red background icon until it finishes,
 * and a scale-and-fade pop of a text label. Binding happens once in init, and every other method
 * relies on it. In the layout editor the binding is skipped and stays unset. Pause, reset and
 * clear calls are passed straight to the progress view.
 */
package com.welrirel.sgl.widegt

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.welrirel.sgl.R
import com.welrirel.sgl.databinding.LayoutWindowRedBinding
import com.welrirel.sgl.utils.AnimationUtils

class RedBagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Set by bindViews during construction; left unset in edit mode.
     */
    private lateinit var redBinding: LayoutWindowRedBinding
    /**
     * Set back to false at the start of each circular run.
     */
    var isAnimaFinish = false

    init {
        initView(context)
    }

    /**
     * Defaults to hiding; passing false shows the circle layout again.
     */
    private fun setCircleHidden(flag: Boolean = true) {
        if (flag) {
            redBinding.circleLayout.visibility = GONE
        } else {
            redBinding.circleLayout.visibility = VISIBLE
        }
    }

    /**
     * Hides the label only while a view Animation is attached to it; otherwise its visibility is
     * left as it is.
     */
    private fun hideTextView() {
        if (redBinding.textView.animation != null) {
            redBinding.textView.visibility = GONE
        }
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.layout_window_red, this)
        // Inflation has already run here, so the editor preview still shows the layout.
        if (isInEditMode) {
            return
        }
        bindViews()


    }

    private fun bindViews() {
        // Before this view is attached to a window, rootView is the view itself, so the binding
        // finds the children inflated into it.
        redBinding = LayoutWindowRedBinding.bind(rootView)


    }

    private fun hideCircleView(flag: Boolean = true) {
        if (flag) {
            redBinding.circleLayout.visibility = GONE
        } else {
            redBinding.circleLayout.visibility = VISIBLE
        }
    }

    fun isCircularFinish(): Boolean {
        return redBinding.circularProgress.isComplete()
    }

    /**
     * 加钱
     */
    fun playAddCoinAnim(showText: String) {
        redBinding.textView.text = showText
        redBinding.textView.visibility = VISIBLE
        // The same array drives both x and y scale, going from 0.7 up to 1.2 and settling at 1.
        val xScale = floatArrayOf(0.7f, 1.2f, 1f)
        val alpha = floatArrayOf(0.7f, 1f, 0.5f)

        AnimationUtils.startZoomAlphaAnim(
            redBinding.textView,
            xScale,
            xScale,
            alpha,
            2 * 1000,
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                // Clears the animation and hides the label once the 2000 ms run ends.
                override fun onAnimationEnd(animation: Animator?) {
                    AnimationUtils.clearAnimation(redBinding.textView)
                    redBinding.textView.visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })

    }

    fun pauseAnim() {
        redBinding.circularProgress.pauseTimer()
    }

    fun cancelAnim() {
        redBinding.circularProgress.resetTimer()
        hideTextView()
    }

    fun resumeAnim() {
        redBinding.circularProgress.clearTimer()
    }

    fun startCircularAnima(
        animTime: Long,
        circleCount: Int = 1,
        onStart: () -> Unit = {},
        onClick: () -> Unit = {},
        onFinish: () -> Unit = {}
    ) {
        // The icon stays hidden while the timer runs and reappears in onFinish before the caller's
        // callback is invoked.
        redBinding.redBgIcon.visibility = INVISIBLE
        isAnimaFinish = false
        redBinding.circularProgress.startProgress(
            animTime,
            circleCount,
            object : CircularProgressView.ProgressListener {
                override fun onFinish() {
                    redBinding.redBgIcon.visibility = VISIBLE
                    onFinish.invoke()
                }

                override fun onStart() {
                    onStart.invoke()
                }

                override fun onRepeat() {
                }

            })
    }


}
