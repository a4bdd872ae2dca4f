package com.welrirel.sgl.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.lanvotia.framework.exception.singleClick
import com.app.framework.utils.MainThreadExecutor
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.AdConfig
import com.welrirel.sgl.ad.NativeExpressTask
import com.welrirel.sgl.base.mvp.MVPActivityImpl
import com.welrirel.sgl.databinding.ActivityInviteBinding
import com.welrirel.sgl.mvp.contract.InviteContract
import com.welrirel.sgl.mvp.presenter.InvitePresenter
import com.welrirel.sgl.utils.DebouncedClickListener
import com.welrirel.sgl.utils.QrCodeUtils
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.utils.ImageLoader

class RRInviteActivity :
    MVPActivityImpl<ActivityInviteBinding, InvitePresenter>(), InviteContract.View {
    private val loadAdRunnable = Runnable {
        loadAd(this)
    }

    private fun initMaxRewad() {
        binding.tvInviteCount.text = QuickManager.inviteCount.toString()
        val template = getString(R.string.max_reward_text)
        val sbText = String.format(
            template,
            getString(R.string.app_name),
            QuickManager.inviteCount.toString()
        )
        val sp = SpannableString(sbText)
        val start1 = sbText.indexOf(StringResolver.resolve("", ""))
            .plus(2)
        val end1 = sbText.indexOf(StringResolver.resolve("", ""))
        val start2 = sbText.indexOf(StringResolver.resolve("", ""))
            .plus(3)
        val end2 = sbText.indexOf(StringResolver.resolve("", ""))
        sp.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dp_15), false), start1, end1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dp_15), false), start2, end2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            StyleSpan(Typeface.BOLD),
            start1,
            end1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            StyleSpan(Typeface.BOLD),
            start2,
            end2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvMaxReward.text = sp
        binding.tvMaxReward.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun loadAd(activity: RRInviteActivity) {
        val task = NativeExpressTask()
        task.expectHeight = AdConfig.mAdConfigBean.ad.feedID
        val codeId = AdConfig.mAdConfigBean.ad.page_centre
        val container = activity.binding.llAd
        task.showNativeExpress(
            activity,
            codeId,
            container,
            object : NativeExpressTask.OnNativeExpressCallback {
                override fun onSuccess() {
                }

                override fun onFail() {
                }
            }
        )
    }

    private fun scheduleLoadAd() {
        MainThreadExecutor.post(loadAdRunnable)
        MainThreadExecutor.postDelayed(loadAdRunnable, 200)
    }

    private fun startQrcodeShareActivity() {
        startActivity(Intent(this, RRInviteQrcodeShareActivity::class.java))
    }

    private fun initListener() {
        binding.ivBack.singleClick(800) {
            this@RRInviteActivity.onBackPressed()
        }

        binding.ivQrcode.singleClick(800) {
            if (!TextUtils.isEmpty(QuickManager.qrcodeUrl)) {
                startQrcodeShareActivity()
            }
        }

        binding.tvQrcode.singleClick(800) {
            if (!TextUtils.isEmpty(QuickManager.qrcodeUrl)) {
                startQrcodeShareActivity()
            }
        }

        binding.llMyInvite.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                startActivity(Intent(this@RRInviteActivity, RMyInviteActivity::class.java))
            }
        })

        binding.llShareCash.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                startActivityForResult(Intent(this@RRInviteActivity, RShareCashActivity::class.java), 1001)
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        scheduleLoadAd()
    }

    override fun initView() {
        super.initView()
        val bgColor = Color.parseColor(StringResolver.resolve("", ""))
        setStatusBarColor(true, false, bgColor)
        if ("" != QuickManager.nickName) {
            var nikeName = QuickManager.nickName
            // Long nicknames are cut to their first seven characters
            if (QuickManager.nickName.length > 7) {
                nikeName =
                    QuickManager.nickName.substring(0, 7) + StringResolver.resolve("", "")
            }
            binding.tvNickname.text = nikeName
        }
        val mMineInfo = RMainActivity.mineInfo
        if (mMineInfo != null && mMineInfo.wxUserId != null && mMineInfo.wxUserId!!.length > 0) {
            binding.tvWxUserId.text = StringResolver.resolve("", "") + mMineInfo.wxUserId
        }
        if (QuickManager.avatarUrl.length > 0) {
            ImageLoader.loadImageWithOptions(
                this,
                QuickManager.avatarUrl,
                binding.ivAvatar,
                -1,
                R.mipmap.ic_setting_avatar
            )
        }
        if (!TextUtils.isEmpty(QuickManager.qrcodeUrl)) {
            binding.ivQrcodeImage.setImageBitmap(
                QrCodeUtils.createQrCode(
                    QuickManager.qrcodeUrl,
                    resources.getDimensionPixelSize(R.dimen.dp_169),
                    resources.getDimensionPixelSize(R.dimen.dp_169)
                )
            )
        }
        initListener()
        initMaxRewad()
    }
}
