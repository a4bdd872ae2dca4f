package com.welrirel.sgl.mvp.ui.activity

import android.view.View
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.NativeExpressPrelaodAd
import com.welrirel.sgl.base.mvp.MVActivityImpl
import com.welrirel.sgl.databinding.ActivityRedGroupRewardBinding
import com.welrirel.sgl.utils.DebouncedClickListener
import com.welrirel.sgl.utils.ImageLoader
import com.welrirel.sgl.utils.NumberUtil

/**
 * The red packet a group member sent, opened: who sent it (avatar, name, words), the gold it held
 * and what that gold is worth, over a feed ad. The extras are the ones RedGroupFragment puts: gold,
 * avatar, name and content.
 */
class RRedGroupRewardActivity : MVActivityImpl<ActivityRedGroupRewardBinding>() {

    override fun initView() {
        super.initView()
        val gold = intent.getIntExtra(StringResolver.decode("", ""), 0)
        val avatar = intent.getStringExtra(StringResolver.decode("", ""))
        val name = intent.getStringExtra(StringResolver.decode("", ""))
        val content = intent.getStringExtra(StringResolver.decode("", ""))

        binding.tvRewardGold.setContentText(gold.toString())
        binding.tvCash.text = NumberUtil.formatZero(gold)
        binding.tvUserName.text = name ?: ""
        binding.contentTv.text = content ?: ""
        if (avatar.isNullOrEmpty()) {
            binding.iconUser.setImageResource(R.mipmap.ic_setting_avatar)
        } else {
            ImageLoader.loadImage(this, avatar, binding.iconUser)
        }

        val close = object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                setResult(RESULT_OK)
                finish()
            }
        }
        binding.iconBack.setOnClickListener(close)
        binding.btn.setOnClickListener(close)
        NativeExpressPrelaodAd.showAd(this, binding.adLayout)
    }

    override fun onDestroy() {
        NativeExpressPrelaodAd.release(binding.adLayout)
        super.onDestroy()
    }
}
