/*
 * Activity base that builds its presenter by reflection from its own generic type arguments during
 * initView. It then makes itself the presenter's view and lifecycle owner and caches the view the
 * presenter returns. The remaining view methods send toasts and messages to BaseActivity or do
 * nothing.
 */
package com.welrirel.sgl.base.mvp

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.welrirel.sgl.base.BaseActivity
import com.welrirel.sgl.base.mvp.imp.BaseView
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import java.lang.reflect.ParameterizedType

abstract class MVPActivityImpl<VB: ViewBinding, P : IBasePresenter> : BaseActivity<VB>(), IBaseView {
    var mPresenter: P? = null
    val presenter: P?
        get() = mPresenter
    var iBaseView: BaseView? = null
    private fun createPresenter() {
        // This works only when the concrete activity directly extends this class with concrete
        // type arguments, e.g. LoginActivity : MVPActivityImpl<LoginBinding, LoginPresenter>.
        // Otherwise there is no parameterized superclass and mPresenter stays null.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                // 获取T的实际类型
                type.actualTypeArguments.map {
                    val classInstance = it as Class<*>
                    // The binding type is skipped, and only an IBasePresenter type is created
                    // through its no-argument constructor. If several arguments match, the last
                    // one wins.
                    if (IBasePresenter::class.java.isAssignableFrom(classInstance)) {
                        // 获取类的实例
                        mPresenter = classInstance.newInstance() as P
                    }
                }
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    override fun initView() {
        super.initView()
        createPresenter()
        mPresenter?.let {
            // The view is attached before the owner is set, because addObserver can deliver
            // lifecycle callbacks at once, and those callbacks may call getView.
            it.attachView(this)
            it.setLifecycleOwner(this)
            iBaseView = it.getView()
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun getActivity2(): Activity = this

    override fun showToast(msg: String) {
        super<BaseActivity>.showToast(msg)
    }

    override fun showToastRes(resId: Int) {
        super.showToast(resId)
    }

    override fun finishView() {
    }

    override fun showMessage(msg: String?) {
        // Null or empty messages are dropped without a toast.
        if (!msg.isNullOrEmpty()) showToast(msg)
    }

    override fun showErrorView() {}
    override fun showLoadingView() {}
    override fun showNoNetworkView() {}
    override fun getAct(): Activity = this
}
