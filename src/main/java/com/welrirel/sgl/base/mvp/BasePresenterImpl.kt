/*
 * Presenter base that stores its view and a lifecycle owner and observes that owner through empty
 * lifecycle callbacks that subclasses may override. attachView must run before getView, and
 * setLifecycleOwner before bindLifecycle, which wraps the owner in an AutoDispose converter for Rx
 * streams.
 */
package com.welrirel.sgl.base.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lanvotia.framework.net.rxjava.RxSchedulersHelper
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.imp.BaseView
import com.welrirel.sgl.base.mvp.imp.IBasePresenter
import com.uber.autodispose.AutoDisposeConverter

abstract class BasePresenterImpl<V : BaseView> : IBasePresenter {
    private lateinit var baseView: V
    private var owner: LifecycleOwner? = null

    override fun attachView(view: BaseView) {
        // The cast is unchecked, so a view of the wrong type is stored anyway and fails only where
        // V's members are used.
        baseView = view as V
    }

    protected fun <T> bindLifecycle(): AutoDisposeConverter<T> {
        // There is no fallback owner: calling this before setLifecycleOwner throws.
        val lifecycleOwner = owner
            ?: throw NullPointerException(StringResolver.decode("", ""))
        return RxSchedulersHelper.bindLifecycle(lifecycleOwner)
    }

    fun getLifecycleOwner(): LifecycleOwner? = owner

    override fun getView(): V = baseView

    override fun setLifecycleOwner(owner: LifecycleOwner) {
        // Registers this presenter as an observer, so the callbacks below follow the owner's
        // lifecycle.
        owner.lifecycle.addObserver(this)
        this.owner = owner
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

}
