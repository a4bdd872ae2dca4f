/*
 * Shows a dialog that cannot be cancelled, with an HTML-formatted message and buttons to download
 * or install an app described by a customer record fetched from the server. On creation it
 * requests that record once, caches it in customerBean, and makes the install button visible only
 * if AppDownloader.canDownload accepts it. Both buttons reuse the cached record when present and
 * otherwise fetch it before acting. The close icon is visible only when isShowClose is true.
 */
package com.welrirel.sgl.widegt.dialogs

import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hz.sdk.core.utils.RequestSigner
import com.lanvotia.framework.exception.singleClick
import com.lanvotia.framework.net.rxjava.RxSchedulersHelper
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.databinding.DialogBanLoginBinding
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.utils.AppDownloader

class BanLoginDialog(
    val context: AppCompatActivity,
    val msg: String,
    val isShowClose: Boolean = false
) :
    BaseBindingDialog<DialogBanLoginBinding>(context) {
    var customerBean: CustomerBean? = null
    override fun onBindingCreated(binding: DialogBanLoginBinding) {
        // Hidden until the first fetch confirms the record can be downloaded; INVISIBLE keeps its
        // layout space.
        binding.btnInstall.visibility = View.INVISIBLE
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // An empty message is set as it is, without HTML parsing.
        if (!TextUtils.isEmpty(msg)) {
            binding.contentTv.text = Html.fromHtml(msg)
        } else {
            binding.contentTv.text = msg
        }

        binding.contactRtv.singleClick(800) {
            if (customerBean != null) {
                AppDownloader.download(context, customerBean!!, true)
            } else {
                // If the first fetch has not finished or has failed, a click starts a new request
                // and caches its result for later clicks.
                getCustomer {
                    customerBean = it
                    AppDownloader.download(context, it, true)
                }
            }
        }

        binding.btnInstall.singleClick(800) {
            if (customerBean != null) {
                AppDownloader.install(context, customerBean!!)
            } else {
                getCustomer {
                    customerBean = it
                    AppDownloader.install(context, it)
                }
            }
        }
        // If this request fails, btnInstall stays hidden and customerBean stays null.
        getCustomer {
            customerBean = it
            if (AppDownloader.canDownload(it)) {
                binding.btnInstall.visibility = View.VISIBLE
            }
        }

        if (isShowClose) {
            binding.ivClose.visibility = View.VISIBLE
        } else {
            binding.ivClose.visibility = View.INVISIBLE
        }
        binding.ivClose.singleClick(800) {
            dismiss()
        }
    }


    /**
     * Requests the customer data and passes it to [onSuccess]; failures are shown as a toast.
     */
    fun getCustomer(onSuccess: (customerBean: CustomerBean) -> Unit = {}) {
        // Sends one signed parameter, whose key comes from StringResolver, with the value 6.
        val map = mutableMapOf<String, Any>(
            StringResolver.decode("", "") to 6,
        )
        ApiRepository.getInstance().api().getCustomer(
            RequestSigner.buildSignedParams(map)
        )
            .`as`(RxSchedulersHelper.bindLifecycle(context))
            .subscribe(object : DefaultConsumer<CustomerBean>(true) {
                override fun onSucceed(bean: CustomerBean) {
                    onSuccess(bean)
                }

                // onSuccess is not called on failure, and a null message shows no toast.
                override fun onFailed(code: String, msg: String?) {
                    msg?.let { ToastUtils.showToast(it) }
                }
            })
    }


}
