/*
 * Binds three kinds of list rows to their layouts: rows that host a native feed ad, plain text
 * messages, and red-packet messages. Every branch of convert first sets the avatar and user name,
 * then fills the views for its own type. Ad rows request an ad into their container, and the bean
 * records when that ad has been shown. Red-packet rows switch between an animated unopened look
 * and a static opened look, chosen by bean.over.
 */
package com.welrirel.sgl.adapter

import android.app.Activity
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.base.adapter.BaseRvMultiAdapter
import com.lanvotia.framework.widegt.NoPaddingTextView
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.R
import com.welrirel.sgl.ad.NativeRedGroupPrelaodAd
import com.welrirel.sgl.net.bean.WxInfoBean
import com.welrirel.sgl.utils.SDKInit
import com.welrirel.sgl.utils.ImageLoader
import com.welrirel.sgl.widegt.RadiusImageView

class RedGroupAdapter(val act: Activity, data: List<WxInfoBean>) :
    BaseRvMultiAdapter<WxInfoBean>(data) {

    /**
     * The keys here must match the itemType values that convert switches on, so a new row type
     * needs both an entry here and a branch there.
     */
    init {
        addItemType(2, R.layout.item_red_group)
        addItemType(1, R.layout.item_text)
        addItemType(0, R.layout.item_feed)
    }


    override fun convert(holder: BaseViewHolder, bean: WxInfoBean) {
        when (bean.itemType) {
            0 -> {
                val userIcon = holder.getView<RadiusImageView>(R.id.icon_user)
                // A null or empty avatar falls back to a local placeholder; setting it explicitly
                // also replaces any image left by a recycled holder.
                if (bean.avatar.isNullOrEmpty()) {
                    userIcon.setImageResource(R.mipmap.ic_setting_avatar)
                } else {
                    ImageLoader.loadImage(context, bean.avatar, userIcon)
                }
                holder.setText(R.id.tv_user_name, bean.userName)
                val adLayout = holder.getView<FrameLayout>(R.id.ad_layout)
                // Load the feed ad only once per item
                if (bean.adShow != true) {
                    // adShow is set only from the onShown callback, so a load that fails or is
                    // still pending leaves the flag unset and the next bind requests the ad again.
                    // The slot comes from config.ad.red_group, with a StringResolver value used
                    // when that is null.
                    NativeRedGroupPrelaodAd.loadAd(adLayout, object : NativeRedGroupPrelaodAd.OnAdShown{
                        override fun onShown() {
                            bean.adShow = true
                        }

                    },SDKInit.config.ad?.red_group ?: StringResolver.decode("", ""))
                }
            }

            1 -> {
                val userIcon = holder.getView<RadiusImageView>(R.id.icon_user)
                if (bean.avatar.isNullOrEmpty()) {
                    userIcon.setImageResource(R.mipmap.ic_setting_avatar)
                } else {
                    ImageLoader.loadImage(context, bean.avatar, userIcon)
                }
                holder.setText(R.id.tv_user_name, bean.userName)
                holder.setText(R.id.content, bean.content)
            }

            2 -> {
                val userIcon = holder.getView<RadiusImageView>(R.id.icon_user)
                if (bean.avatar.isNullOrEmpty()) {
                    userIcon.setImageResource(R.mipmap.ic_setting_avatar)
                } else {
                    ImageLoader.loadImage(context, bean.avatar, userIcon)
                }
                holder.setText(R.id.tv_user_name, bean.userName)
                val redImg = holder.getView<LottieAnimationView>(R.id.lottie_red)

                // The views are fetched as TextView and then cast, so the layout must declare
                // NoPaddingTextView for these ids or the cast throws ClassCastException.
                val textContent = holder.getView<TextView>(R.id.content_tv) as NoPaddingTextView
                val textHint = holder.getView<TextView>(R.id.red_text_hint_tv) as NoPaddingTextView

                textContent.text = bean.content
                // Both branches set the hint, the Lottie view, img_red and the text colour, so a
                // recycled holder never keeps the state of its previous bean.
                if (!bean.over) {
                    // The hint is shown only when videoType is 0; any other value hides it.
                    if (bean.videoType == 0) {
                        textHint.visibility = View.VISIBLE
                    } else {
                        textHint.visibility = View.GONE
                    }
                    redImg.playAnimation()
                    redImg.visibility = View.VISIBLE
                    holder.setGone(R.id.img_red, true)
                    textContent.setTextColor(Color.parseColor(StringResolver.decode("","")))
                } else {
                    textHint.visibility = View.GONE
                    redImg.cancelAnimation()
                    // INVISIBLE rather than GONE keeps the animation's space, so the row does not
                    // change size when img_red replaces it.
                    redImg.visibility = View.INVISIBLE
                    holder.setGone(R.id.img_red, false)
                    textContent.setTextColor(Color.parseColor(StringResolver.decode("","")))
                }
            }
        }

    }
}
