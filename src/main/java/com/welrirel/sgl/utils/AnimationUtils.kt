/*
 * Builds property animations for a View with ObjectAnimator and AnimatorSet. Every builder first
 * cancels and clears any view Animation already attached, then plays its animators together on
 * property names from StringResolver. The two scale builders return their set unstarted, so the
 * caller must call start(). startZoomAlphaAnim starts its set itself and returns nothing.
 */
package com.welrirel.sgl.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.welrirel.sgl.StringResolver

object AnimationUtils {

    /**
     * Plays two animators together over the same keyframes for 500 ms in total. Each animator gets
     * its own copy of the values. For example, floats 1, 1.2, 1 step through both properties at
     * the same time.
     */
    fun startScaleAnimation(paramView: View, arrayOfFloat2: FloatArray, paramAnimatorListener: Animator.AnimatorListener?): AnimatorSet {
        if (paramView.animation != null) {
            paramView.animation.cancel()
        }
        paramView.clearAnimation()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            *arrayOf<Animator>(
                ObjectAnimator.ofFloat(paramView, StringResolver.resolve("", ""), *arrayOfFloat2.copyOf()),
                ObjectAnimator.ofFloat(paramView, StringResolver.resolve("", ""), *arrayOfFloat2.copyOf())
            )
        )
        animatorSet.setDuration(500)
        if (paramAnimatorListener != null) animatorSet.addListener(paramAnimatorListener)
        return animatorSet
    }

    /**
     * Each of the two animators runs for 800 ms and loops, so the returned set does not end on its
     * own and runs until it is cancelled.
     */
    fun startScaleAnimationRepeat(paramView: View, arrayOfFloat2: FloatArray, paramAnimatorListener: Animator.AnimatorListener?): AnimatorSet {
        if (paramView.animation != null) {
            paramView.animation.cancel()
        }
        paramView.clearAnimation()
        val animatorSet = AnimatorSet()
        val o1 = ObjectAnimator.ofFloat(paramView, StringResolver.resolve("", ""), *arrayOfFloat2.copyOf())
        o1.setDuration(800)
        o1.setRepeatCount(-1) // 无限重复
        val o2 = ObjectAnimator.ofFloat(paramView, StringResolver.resolve("", ""), *arrayOfFloat2.copyOf())
        o2.setDuration(800).setRepeatCount(-1)
        animatorSet.playTogether(*arrayOf(o1, o2))
        if (paramAnimatorListener != null) {
            animatorSet.addListener(paramAnimatorListener)
        }
        return animatorSet
    }

    /**
     * Does nothing when the view is null or has no view Animation attached. Animators built by
     * this object are not touched here.
     */
    fun clearAnimation(paramView: View?) {
        if (paramView == null) {
            return
        }
        if (paramView.animation == null) {
            return
        }
        paramView.animation.cancel()
        paramView.clearAnimation()
    }

    /**
     * Three decelerating animators share one duration, and each takes its own value array.
     */
    fun startZoomAlphaAnim(view: View?, scaleX: FloatArray, scaleY: FloatArray, alpha: FloatArray, duration: Long, listener: Animator.AnimatorListener?) {
        if (view == null) {
            return
        }
        // When a view Animation is attached, this call only cancels and clears it and then returns
        // without animating. A later call then finds none attached and animates.
        if (view.animation != null) {
            view.animation.cancel()
            view.clearAnimation()
            return
        }
        val animatorSet = AnimatorSet()
        val oa1 = ObjectAnimator.ofFloat(view, StringResolver.resolve("", ""), *scaleX.copyOf())
        oa1.setDuration(duration)
        // 设置插值器
        oa1.setInterpolator(DecelerateInterpolator())
        val oa2 = ObjectAnimator.ofFloat(view, StringResolver.resolve("", ""), *scaleY.copyOf())
        oa2.setDuration(duration)
        oa2.setInterpolator(DecelerateInterpolator())
        val oa3 = ObjectAnimator.ofFloat(view, StringResolver.resolve("", ""), *alpha.copyOf())
        oa3.setDuration(duration)
        oa3.setInterpolator(DecelerateInterpolator())
        animatorSet.playTogether(*arrayOf(oa1, oa2, oa3))
        if (listener != null) {
            animatorSet.addListener(listener)
        }
        animatorSet.start()
    }
}
