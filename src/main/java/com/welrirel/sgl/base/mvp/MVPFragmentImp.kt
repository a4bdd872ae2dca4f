package com.welrirel.sgl.base.mvp

import android.app.Activity
import android.content.Context
import androidx.viewbinding.ViewBinding
import com.welrirel.sgl.base.BaseMFragment
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class MVPFragmentImp<VB : ViewBinding, P : IBasePresenter> : BaseMFragment<VB>(),
    IBaseView {

    private var mPresenter: P? = null

    // Creates the presenter from the IBasePresenter type argument of the subclass's generic superclass.
    private fun onBindPresenter() {
        val type: Type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                val arguments: Array<Type> = type.actualTypeArguments
                for (temp in arguments) {
                    if (IBasePresenter::class.java.isAssignableFrom(temp as Class<*>)) {
                        mPresenter = temp.newInstance() as P
                    }
                }
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    override fun showToast(msg: String) = super.showToast(msg)
    override fun showToast(msg: Int) = super.showToast(msg)
    override fun showErrorView() {}
    override fun showLoadingView() {}
    override fun showNoNetworkView() {}
    override fun getAct(): Activity = requireActivity()

    override fun initView() {
        super.initView()
        onBindPresenter()
        if (mPresenter != null) {
            mPresenter!!.attachView(this)
            mPresenter!!.lifecycleOwner = this
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    fun setMPresenter(mPresenter: P?) {
        this.mPresenter = mPresenter
    }

    fun getMPresenter(): P? = mPresenter

}
