package com.welrirel.sgl.base

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.MVPFragmentImp
import com.welrirel.sgl.base.mvp.imp.IBasePresenter

open class BaseMainFragment<VB : ViewBinding, P: IBasePresenter> : MVPFragmentImp<VB,P>() {

    val mViewBinding: VB
        get() = viewBinding

    val currentActivity: AppCompatActivity
        get() = act

    fun getAttachActivity(): AppCompatActivity = act

    /** The main screen has shown (true) or left (false) this fragment's tab. */
    fun setTabVisible(visible: Boolean) {
        setFragmentVisible(visible)
        onChangeVisible(visible)
    }

    open fun onChangeVisible(visible: Boolean) {}

    /** The float ball's reward: this tab's red bag flow for the ad type, then onResult. */
    fun receiveReward(type: Int, onResult: () -> Unit) {
        onRedClick(type, onAdClose = onResult)
    }

    /** Notes whether the tab is showing, without the callbacks of setFragmentVisible. */
    fun updateVisibleState(visible: Boolean) {
        setFragmentVisibility(visible)
    }

    fun setUserVisible(visible: Boolean) = setFragmentVisibility(visible)

    fun isUserVisible() = isFragmentVisible()

    open fun onRedClick(
        cash: Int,
        modParams:String = StringResolver.resolve("40xO7jt2N+uSSw==", "yhHYRH8nr6rDslmJ45Qbfc7kNxULZw=="),
        onAdClose:()->Unit
    ){
    }
}
