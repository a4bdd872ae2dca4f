/*
 * Shows a dialog that can't be cancelled, with a user's avatar, a shortened name and content text,
 * a pulsing confirm button and a skip control that appears after a delay. onBindingCreated fills
 * the views, wires both buttons, posts the ad-loading runnable and starts a repeating scale
 * animation kept in animatorSet. Each button notifies AdMutex, calls the listener and dismisses.
 * dismiss releases the ad container, and the dismiss listener cancels the animation.
 */
package com.welrirel.sgl.widegt.dialogs

import android.animation.AnimatorSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.app.AppCompatActivity
import com.lanvotia.framework.exception.getLastClickTime
import com.lanvotia.framework.exception.setLastClickTime
import com.app.framework.utils.MainThreadExecutor
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.ad.NativeExpressPrelaodAd
import com.welrirel.sgl.databinding.DialogRedGroupBinding
import com.welrirel.sgl.listener.DialogOkOrNotListener
import com.welrirel.sgl.net.bean.WxInfoBean
import com.welrirel.sgl.utils.AnimationUtils
import com.welrirel.sgl.utils.ImageLoader
import com.welrirel.sgl.utils.QuickManager

class RedGroupDialog(activity: AppCompatActivity, item: WxInfoBean, listener: DialogOkOrNotListener) :
    BaseBindingDialog<DialogRedGroupBinding>(activity) {
    val activity: AppCompatActivity = activity
    val item: WxInfoBean = item
    var listener: DialogOkOrNotListener = listener
    private var animatorSet: AnimatorSet? = null
    var binding: DialogRedGroupBinding? = null

    init {
        // The dialog can only be closed through its two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    override fun onBindingCreated(binding: DialogRedGroupBinding) {
        AdMutex.instance.tryUpdateExecution()
        // Stored so loadAd and dismiss can reach adContainer after this method returns.
        this.binding = binding
        val wxAvatar = item.avatar
        if (wxAvatar.isNullOrEmpty()){
            binding.iconUser.setImageResource(R.mipmap.ic_setting_avatar)
        }else{
            ImageLoader.loadBitmap(context, item.avatar, binding.iconUser)
        }
        var showName = item.userName ?: ""
        // Names longer than five characters keep their first five plus a resolved suffix, so a
        // 7-character name keeps 5 characters. A null userName counts as length 0 and leaves
        // showName empty.
        if ((item.userName?.length ?: 0) > 5) {
            showName = "${
                showName.substring(
                    0,
                    5
                )
            }" + StringResolver.resolve("", "")
        }
        val nameText = "$showName" + StringResolver.resolve("", "")
        binding.tvUserName.text = nameText
        binding.contentTv.text = item.content
        scheduleLoadAd()
        val confirmView = binding.btn
        confirmView.setOnClickListener {
            // Ignore repeated taps within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The last-click time is stored on the view, so each button has its own 800 ms window.
            // Checkable views bypass it.
            if (currentTimeMillis - confirmView.getLastClickTime() > 800L || confirmView is Checkable) {
                confirmView.setLastClickTime(currentTimeMillis)
                AdMutex.instance.checkMutexDialog()
                if (listener != null) {
                    listener.onConfirm()
                }
                dismiss()
            }
        }
        val jumpView = binding.jumpView
        jumpView.setOnClickListener {
            // Ignore repeated taps within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - jumpView.getLastClickTime() > 800L || jumpView is Checkable) {
                jumpView.setLastClickTime(currentTimeMillis)
                AdMutex.instance.checkMutexDialog()
                if (listener != null) {
                    listener.onCancel()
                }
                dismiss()
                // Runs after dismiss, using the activity rather than the closed dialog.
                QuickManager.show(activity, StringResolver.resolve("", ""), null)
            }
        }
        setOnDismissListener { animatorSet?.cancel() }
        // The skip control stays hidden until QuickManager.getDelayTime() milliseconds have
        // passed.
        binding.jumpView.visibility = View.INVISIBLE
        MainThreadExecutor.postDelayed({ binding.jumpView.visibility = View.VISIBLE }, QuickManager.getDelayTime())
        // Scales btn from 1.0 to 1.15 and back, repeating. The returned set is kept so the dismiss
        // listener can cancel it.
        animatorSet = AnimationUtils.startScaleAnimationRepeat(
            binding.btn,
            floatArrayOf(1.0f, 1.15f, 1.0f),
            null
        )
        animatorSet?.start()
    }

    /**
     * Runs on the main thread 50 ms after scheduling. It does nothing if binding is still null.
     */
    private val loadAd = Runnable {
        val binding = binding
        if (binding?.adContainer != null) {
            NativeExpressPrelaodAd.showAd(activity, binding.adContainer)
        }
    }

    fun scheduleLoadAd() {
        MainThreadExecutor.postDelayed(loadAd, 50)
    }

    /**
     * Both buttons go through here, so the ad is released whichever one is tapped.
     */
    override fun dismiss() {
        super.dismiss()
        val binding = binding
        if (binding != null) {
            NativeExpressPrelaodAd.release(binding.adContainer)
        }
    }
}
