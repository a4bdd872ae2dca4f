/*
 * Shows a non-cancelable connection-lost dialog with a retry button and a support-contact button.
 * A companion flag shared by all instances, set by show and cleared by dismiss, keeps more than
 * one from showing at once. Retry closes the dialog and then runs the caller's onTryAgain hook.
 * The contact actions use the cached CustomerBean, or first fetch and store one through
 * getCustomer, and then pass it to AppDownloader.
 */
package com.welrirel.sgl.widegt.dialogs

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.hz.sdk.core.utils.RequestSigner
import com.lanvotia.framework.exception.getLastClickTime
import com.lanvotia.framework.exception.setLastClickTime
import com.lanvotia.framework.net.rxjava.RxSchedulersHelper
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.databinding.DialogNoNetworkBinding
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.utils.AppDownloader

class NoNetworkDialog(val context: FragmentActivity) : BaseBindingDialog<DialogNoNetworkBinding>(context) {
    /**
     * Set by the first successful getCustomer call from a click handler and reused afterwards, so
     * later clicks skip the request.
     */
    var customerBean: CustomerBean? = null

    companion object {
        /**
         * While true, show on any instance does nothing until dismiss clears it.
         */
        var isShow = false//是否显示
    }
    /**
     * Sends a signed inviteList request whose one parameter has the value 6, bound to the
     * activity's lifecycle, and hands the bean to onSuccess only on success.
     */
    fun getCustomer(onSuccess: (data: CustomerBean) -> Unit = {}) {
        val map = mutableMapOf<String, Any>()
        map[StringResolver.decode("", "")] = 6
        ApiRepository.getInstance().service().inviteList(RequestSigner.buildSignedParams(map))
            .`as`(RxSchedulersHelper.bindLifecycle(context))
            .subscribe(object : DefaultConsumer<CustomerBean>(true) {
                override fun onFailed(code: String, msg: String?) {
                    // A null message returns from onFailed without a toast; onSuccess never runs,
                    // so customerBean stays null and the next click requests again.
                    ToastUtils.showToast(msg ?: return)
                }

                override fun onSucceed(bean: CustomerBean) {
                    StringResolver.decode("", "")
                    val message = StringResolver.decode("", "") + bean
                    onSuccess(bean)
                }
            })
    }

    var onTryAgain: () -> Unit = {}
    override fun dismiss() {
        super.dismiss()
        isShow = false
    }

    override fun show() {
        if (!isShow) {
            super.show()
            isShow = true
        }
    }

    override fun onBindingCreated(binding: DialogNoNetworkBinding) {
        // Neither Back nor a touch outside closes it; within this class only the retry handler
        // calls dismiss.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        binding.actionView.visibility = View.INVISIBLE
        // Each listener ignores repeated clicks within 800 ms
        val retryView = binding.tryAgainRtv
        retryView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the time check. Example: last click at 1000 ms, a click at
            // 1500 gives 500, ignored; at 1900 it gives 900 > 800, so it is handled and the stamp
            // becomes 1900.
            if (currentTimeMillis - retryView.getLastClickTime() > 800L || retryView is Checkable) {
                retryView.setLastClickTime(currentTimeMillis)
                // Dismissing first resets isShow, so onTryAgain can show the dialog again.
                dismiss()
                onTryAgain.invoke()
            }
        }
        val confirmView = binding.customerRtv
        confirmView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - confirmView.getLastClickTime() > 800L || confirmView is Checkable) {
                confirmView.setLastClickTime(currentTimeMillis)
                if (customerBean != null) {
                    AppDownloader.download(context, customerBean!!, true)
                } else {
                    // If the request fails this lambda never runs and no download starts.
                    getCustomer {
                        customerBean = it
                        AppDownloader.download(context, customerBean!!, true)
                    }
                }
            }
        }
        val actionView = binding.actionView
        actionView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - actionView.getLastClickTime() > 800L || actionView is Checkable) {
                actionView.setLastClickTime(currentTimeMillis)
                if (customerBean != null) {
                    AppDownloader.openCustomer(context, customerBean!!)
                } else {
                    getCustomer {
                        customerBean = it
                        AppDownloader.openCustomer(context, customerBean!!)
                    }
                }
            }
        }
        val actionViewAgain = binding.actionView
        actionViewAgain.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - actionViewAgain.getLastClickTime() > 800L || actionViewAgain is Checkable) {
                actionViewAgain.setLastClickTime(currentTimeMillis)
                if (customerBean != null) {
                    AppDownloader.openCustomer(context, customerBean!!)
                } else {
                    getCustomer {
                        customerBean = it
                        AppDownloader.openCustomer(context, customerBean!!)
                    }
                }
            }
        }
    }
}
