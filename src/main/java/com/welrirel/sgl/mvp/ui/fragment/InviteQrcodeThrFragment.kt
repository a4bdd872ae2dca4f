package com.welrirel.sgl.mvp.ui.fragment

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.MVFragmentImp
import com.welrirel.sgl.databinding.FragmentInviteQrcodeThrBinding
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.utils.ImageLoader
import com.welrirel.sgl.utils.QrCodeUtils
import com.welrirel.sgl.utils.QuickManager

class InviteQrcodeThrFragment : MVFragmentImp<FragmentInviteQrcodeThrBinding>() {
    companion object {
        fun newInstance(): InviteQrcodeThrFragment {
            return InviteQrcodeThrFragment()
        }
    }

    private fun initMaxRewad() {
        val text = String.format(getString(R.string.max_reward_text),
            getString(R.string.app_name),
            QuickManager.maxReward.toString())

        val spanVal = SpannableString(text)
        val start_1 = text.indexOf(StringResolver.resolve("", "")) + 2
        val end_1 = text.indexOf(StringResolver.resolve("", ""))
        val start_2 = text.indexOf(StringResolver.resolve("", "")) + 3
        val end_2 = text.indexOf(StringResolver.resolve("", ""))
        spanVal.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dp_15), false), start_1, end_1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanVal.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dp_16), false), start_2, end_2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanVal.setSpan(StyleSpan(Typeface.BOLD), start_1, end_1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanVal.setSpan(StyleSpan(Typeface.BOLD), start_2, end_2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.maxRewardText.text = spanVal
        binding.maxRewardText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initView() {
        super.initView()
        binding.nameText.text = QuickManager.nickName
        if (!android.text.TextUtils.isEmpty(QuickManager.qrcodeUrl)) {
            binding.qrCodeImage.setImageBitmap(QrCodeUtils.createQrCodeBitmap(QuickManager.qrcodeUrl,
                resources.getDimensionPixelOffset(R.dimen.dp_140),
                resources.getDimensionPixelOffset(R.dimen.dp_140)))
        }

        if (!android.text.TextUtils.isEmpty(QuickManager.avatarUrl)) {
            ImageLoader.loadImageWithOptions(context,
                QuickManager.avatarUrl,
                binding.avatarImage,
                -1,
                R.mipmap.ic_setting_avatar)
        }
        initMaxRewad()
        val mineInfo = RMainActivity.mineInfo
        if (mineInfo != null && mineInfo.wxUserId != null && mineInfo.wxUserId!!.isNotEmpty()) {
            binding.wxUserIdText.text = StringResolver.resolve("", "") + mineInfo.wxUserId
        }
    }
}
