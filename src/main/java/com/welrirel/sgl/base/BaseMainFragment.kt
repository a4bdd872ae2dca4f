package com.welrirel.sgl.base

import androidx.viewbinding.ViewBinding
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.mvp.MVPFragmentImp
import com.welrirel.sgl.base.mvp.imp.IBasePresenter

open class BaseMainFragment<VB : ViewBinding, P: IBasePresenter> : MVPFragmentImp<VB,P>() {

    open fun onRedClick(
        cash: Int,
        modParams:String = StringResolver.resolve("40xO7jt2N+uSSw==", "yhHYRH8nr6rDslmJ45Qbfc7kNxULZw=="),
        onAdClose:()->Unit
    ){
    }
}
