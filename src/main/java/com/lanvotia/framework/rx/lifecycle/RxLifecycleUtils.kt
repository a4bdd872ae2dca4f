package com.lanvotia.framework.rx.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

object RxLifecycleUtils {

    /** Disposes the stream when [owner] is destroyed. */
    @JvmStatic
    fun <T> bindLifecycle(owner: LifecycleOwner): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)
        )
    }
}
