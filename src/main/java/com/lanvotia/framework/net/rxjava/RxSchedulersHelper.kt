/*
 * Holds two RxJava helpers for Android screens: io2Main runs subscription work on the io scheduler
 * and delivers results on the main thread. bindLifecycle returns an AutoDispose converter that
 * disposes the subscription when the owner reaches ON_DESTROY. They fit together as
 * compose(io2Main()) followed by as(bindLifecycle(owner)).
 */
package com.lanvotia.framework.net.rxjava

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulersHelper {
    private fun <T> applySchedulers(source: Observable<T>): ObservableSource<T> {
        // subscribeOn picks the thread where upstream work starts and observeOn the thread for
        // downstream callbacks, so subscribers always get results on the main thread.
        return source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> bindLifecycle(owner: LifecycleOwner): AutoDisposeConverter<T> {
        // The event is fixed to ON_DESTROY rather than the matching opposite event, so a
        // subscription made in onResume lasts until the owner is destroyed.
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(
                owner,
                Lifecycle.Event.ON_DESTROY
            )
        )
    }

    fun <T> io2Main(): ObservableTransformer<T, T> {
        return ObservableTransformer { source -> applySchedulers(source) }
    }
}
