package com.welrirel.sgl.base.mvp

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.welrirel.sgl.base.BaseActivity
import com.welrirel.sgl.base.mvp.imp.BaseView
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import java.lang.reflect.ParameterizedType

abstract class MVPActivityImpl<VB: ViewBinding, P : IBasePresenter> : BaseActivity<VB>(), BaseView {
    var mPresenter: P? = null
    var iBaseView: BaseView? = null
    private fun createPresenter() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                // 获取T的实际类型
                type.actualTypeArguments.map {
                    val classInstance = it as Class<*>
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
            it.attachView(this)
            it.setLifecycleOwner(this)
            iBaseView = it.getView()
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override val activity2: Activity
        get() = this

    override fun showToast(msg: String) {
        super<BaseActivity>.showToast(msg)
    }

    override fun showToastRes(resId: Int) {
        super.showToastRes(resId)
    }

    override fun finishView() {
    }
}
