package com.welrirel.sgl.mvp.ui.fragment

import com.app.framework.utils.RxCountdown
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.RewardVideo
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.net.bean.OtherConfig
import com.welrirel.sgl.utils.SDKInit

/**
 * TickListener 接口，用于监听倒计时的完成事件。
 * 实现了完成时的自定义处理逻辑，包括显示提示、隐藏浮动小球、设置状态值、显示对话框等。
 */
class CountdownTickListener(
    private val text: String,
    private val fragment: VideoFragment
) : RxCountdown.TickListener {

    override fun doNext(remainder: Long) {
        // 倒计时进行时的操作，此处未添加任何逻辑
    }

    override fun onComplete() {
        // 显示提示
        ToastUtils.showToast(StringResolver.resolve("", ""))
        RMainActivity.needHideFloatBall = true
        RewardVideo.getInstance().onDestroy()
        val ad: OtherConfig.AdDTO? = SDKInit.config.ad
        val dg = ad?.double_gain
        if (text == (dg ?: StringResolver.resolve("", ""))) {
            if (fragment.totalRewardGold > 0) {
                fragment.oddNum = 0
                // 显示双倍奖励对话框
                fragment.showDoubleGainDialog()
            } else {
                // 启动自动对话框显示
                fragment.scheduleAutoDialog()
            }
        } else {
            fragment.scheduleAutoDialog()
        }

    }
}
