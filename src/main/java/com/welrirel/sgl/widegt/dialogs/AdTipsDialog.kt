/*
 * A non-cancellable dialog shows a message, optional id, time and solution rows, and buttons that
 * pass customer data to AppDownloader. onBindingCreated fills the views from the constructor
 * values and wires the click handlers. It then starts one getCustomer request, whose result is
 * cached in customerBean. The customer button becomes visible only when
 * AppDownloader.isWechatConfigSet accepts that result. A click reuses the cached bean if there is
 * one, or requests it again. The close icon calls AdMutex.instance.clearExecution to pair with the
 * tryUpdateExecution call made at binding time.
 */
package com.welrirel.sgl.widegt.dialogs

import android.app.Activity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hz.sdk.core.utils.RequestSigner
import com.lanvotia.framework.exception.singleClick
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.databinding.DialogAdTipsBinding
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.utils.AppDownloader

class AdTipsDialog(
    val context: Activity,
    val msg: String,
    val time: String,
    val solution: String,
    val userId: String,
    val wxUserId: String,
) : BaseBindingDialog<DialogAdTipsBinding>(context) {

    /**
     * Null until a getCustomer request succeeds, and overwritten by each later success.
     */
    var customerBean: CustomerBean? = null

    override fun onBindingCreated(binding: DialogAdTipsBinding) {
        AdMutex.instance.tryUpdateExecution()
        //不可消除
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 默认隐藏客服按钮，拿到客服信息后再决定是否展示
        binding.btnCustomer.isInvisible = true

        binding.contentTv.text = msg
        // Each non-empty id is joined to its own label prefix. If both ids are empty, tvInfo keeps
        // its layout text. For example, userId "42" with an empty wxUserId takes the second
        // branch.
        if (!userId.isNullOrEmpty() && !wxUserId.isNullOrEmpty()) {
            binding.tvInfo.text =
                StringResolver.decode("", "") + userId + StringResolver.decode("", "") + wxUserId
        } else if (!userId.isNullOrEmpty()) {
            binding.tvInfo.text = StringResolver.decode("", "") + userId
        } else if (!wxUserId.isNullOrEmpty()) {
            binding.tvInfo.text = StringResolver.decode("", "") + wxUserId
        }
        if (!time.isNullOrEmpty()) {
            binding.tvTime.isVisible = true
            binding.tvTime.text = StringResolver.decode("", "") + time
        } else {
            binding.tvTime.isVisible = false
        }
        if (!solution.isNullOrEmpty()) {
            binding.btnSolution.isVisible = true
        } else {
            binding.btnSolution.isVisible = false
        }

        // With nothing cached, the download starts only after the request succeeds. A failure
        // shows just a toast.
        binding.contactRtv.singleClick {
            if (customerBean != null) {
                AppDownloader.downloadApk(
                    context,
                    customerBean!!,
                    true
                )
            } else {
                getCustomer {
                    customerBean = it
                    AppDownloader.downloadApk(
                        context,
                        customerBean!!,
                        true
                    )
                }
            }
        }

        binding.iconClose.singleClick {
            AdMutex.instance.clearExecution()
            dismiss()
        }

        binding.btnCustomer.singleClick {
            if (customerBean != null) {
                AppDownloader.openWechat(context, customerBean!!)
            } else {
                getCustomer {
                    customerBean = it
                    AppDownloader.openWechat(context, customerBean!!)
                }
            }
        }
        
        // 请求客服信息，满足条件时才显示客服按钮
        getCustomer {
            customerBean = it
            // The bean is cached even when the check fails, so the other buttons can still use it.
            if (AppDownloader.isWechatConfigSet(it)) {
                binding.btnCustomer.isVisible = true
            }
        }

        // The dialog is dismissed before SolutionDialog is shown with the same activity and text.
        binding.btnSolution.singleClick {
            dismiss()
            SolutionDialog(context, solution).show()
        }
    }

    /**
     * The request sends a one-entry map with the value 6, signed by
     * RequestSigner.buildSignedParams. onSuccess runs only on success.
     */
    fun getCustomer(onSuccess: (data: CustomerBean) -> Unit = {}) {
        val builder: MutableMap<String, Any> = mutableMapOf()
        builder[StringResolver.decode("", "")] = 6
        ApiRepository.getInstance().getApiService()
            .getCustomer(RequestSigner.buildSignedParams(builder))
            .subscribe(object : DefaultConsumer<CustomerBean>(true) {
                // onSuccess is not called here, so customerBean keeps its earlier value.
                override fun onFailed(code: String, msg: String?) {
                    msg?.let { ToastUtils.showToast(it) }
                }

                override fun onSucceed(data: CustomerBean) {
                    StringResolver.decode("", "")
                    val logText = StringResolver.decode("", "") + data
                    onSuccess.invoke(data)
                }
            })
    }

}
