/*
 * A base fragment that creates its presenter by reflection from its subclass's type arguments, and
 * meets the view contract by passing toasts, loading and finishing on to the fragment or its host
 * activity. initView runs the parent's setup, then builds the presenter, then attaches it to this
 * view and lifecycle, so it is null before that.
 */
package com.welrirel.sgl.base.mvp

import android.app.Activity
import android.content.Context
import androidx.viewbinding.ViewBinding
import com.welrirel.sgl.base.BaseActivity
import com.welrirel.sgl.base.BaseMFragment
import com.welrirel.sgl.base.mvp.imp.IBaseView
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class MVPFragmentImp<VB : ViewBinding, P : IBasePresenter> : BaseMFragment<VB>(),
    IBaseView {

    @JvmField
    var mPresenter: P? = null

    val presenter: P?
        get() = mPresenter

    val binding: VB
        get() = viewBinding

    // Creates the presenter from the IBasePresenter type argument of the subclass's generic superclass.
    private fun onBindPresenter() {
        // Only the direct superclass is read, so a class two levels below this one sees no type
        // arguments and gets no presenter.
        val type: Type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                val arguments: Array<Type> = type.actualTypeArguments
                for (temp in arguments) {
                    if (IBasePresenter::class.java.isAssignableFrom(temp as Class<*>)) {
                        // Needs a no-argument constructor; if several arguments are presenter
                        // classes, each is built and the last one is kept.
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
    override fun showToast(msg: Int) = super.showToastRes(msg)
    override fun showErrorView() {}
    override fun showLoadingView() {}
    override fun showNoNetworkView() {}
    /**
     * requireActivity throws when the fragment is not attached to an activity.
     */
    override fun getAct(): Activity = requireActivity()
    override fun showMessage(msg: String?) {
        // Null or empty messages are dropped without a toast.
        if (!msg.isNullOrEmpty()) showToast(msg)
    }
    override fun getActivity2(): Activity = requireActivity()
    /**
     * Does nothing unless the host activity is a BaseActivity.
     */
    override fun showLoading() {
        (activity as? BaseActivity<*>)?.showLoading()
    }
    override fun hideLoading() {
        (activity as? BaseActivity<*>)?.dismissLoading()
    }
    override fun finishView() {
        activity?.finish()
    }

    override fun initView() {
        super.initView()
        onBindPresenter()
        if (mPresenter != null) {
            mPresenter!!.attachView(this)
            mPresenter!!.setLifecycleOwner(this)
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
