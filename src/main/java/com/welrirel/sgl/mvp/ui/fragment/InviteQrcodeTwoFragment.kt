package com.welrirel.sgl.mvp.ui.fragment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.MVFragmentImp
import com.welrirel.sgl.databinding.FragmentInviteQrcodeTwoBinding
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.net.bean.MineInfo
import com.welrirel.sgl.utils.ImageLoader
import com.welrirel.sgl.utils.QrCodeUtils
import com.welrirel.sgl.utils.QuickManager

class InviteQrcodeTwoFragment : MVFragmentImp<FragmentInviteQrcodeTwoBinding>() {
    override fun initView() {
        super.initView()
        mBinding.tvName.setText(QuickManager.nickName)
        if (!TextUtils.isEmpty(QuickManager.qrcodeUrl)) {
            mBinding.ivQrCode.setImageBitmap(
                QrCodeUtils.createQrCode(QuickManager.qrcodeUrl,
                resources.getDimensionPixelOffset(R.dimen.dp_109),
                    resources.getDimensionPixelOffset(R.dimen.dp_109))
            )
        }
        if (!TextUtils.isEmpty(QuickManager.avatarUrl)) {
            ImageLoader.loadImageWithOptions(
                context,
                QuickManager.avatarUrl,
                mBinding.ivAvatar,
                -1,
                R.mipmap.ic_setting_avatar
            )
        }
        initMaxRewad()
        val info: MineInfo? = RMainActivity.mineInfo
        if (info != null && info.wxUserId != null && info.wxUserId.isNotEmpty()) {
            mBinding.tvName.setText(QuickManager.nickName + StringResolver.resolve("", "") + info.wxUserId)
        }
    }

    private fun initMaxRewad() {
        var string: String = String.format(
            getString(R.string.max_reward_text),
            getString(R.string.app_name),
            QuickManager.maxReward.toString()
        )
        if (string.contains("\n")) {
            string = string.replace("\n", "")
        }
        val stringBuilder = SpannableString(string)
        // Two highlighted parts of the text get a larger, bold font
        val from: Int = string.indexOf(StringResolver.resolve("", "")) + 2
        val to: Int = string.indexOf(StringResolver.resolve("", ""))
        val from2: Int = string.indexOf(StringResolver.resolve("", "")) + 3
        val to2: Int = string.indexOf(StringResolver.resolve("", ""))
        stringBuilder.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dp_15), false),
            from,
            to,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dp_18), false),
            from2,
            to2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), from2, to2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvTip.text = stringBuilder
        mBinding.tvTip.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        fun newInstance(): InviteQrcodeTwoFragment {
            val inviteQrcodeOneFragment = InviteQrcodeTwoFragment()
            return inviteQrcodeOneFragment
        }
    }
}
