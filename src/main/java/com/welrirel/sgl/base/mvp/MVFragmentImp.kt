package com.welrirel.sgl.base.mvp

import androidx.viewbinding.ViewBinding
import com.welrirel.sgl.base.BaseMFragment

/**
 * A fragment without a presenter: its view binding as [binding].
 */
abstract class MVFragmentImp<VB : ViewBinding> : BaseMFragment<VB>() {

    val binding: VB
        get() = viewBinding

    val mBinding: VB
        get() = viewBinding
}
