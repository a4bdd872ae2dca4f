/*
 * Shows a dialog that cannot be cancelled by the user; it displays a withdrawal failure reason and
 * offers confirm, close, contact and download actions. initView binds the views, sets the reason
 * text, hides the download link and requests customer data. The link becomes visible only if
 * AppDownloader.isAvailable accepts the returned customer. That customer is cached in customerBean
 * and shared by the contact and download handlers, which fetch it again while the cache is still
 * null. initListener dereferences the views with !!, so initView must bind them before it runs.
 */
package com.welrirel.sgl.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ad.dialog.AdDialog
import com.hz.sdk.core.utils.RequestSigner
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.listener.DialogOkOrNotListener
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.utils.AppDownloader
import com.welrirel.sgl.utils.DebouncedClickListener

class WithdrawalFailedDialog(
    val activityContext: Activity,
    private val reason: String,
    private val listener: DialogOkOrNotListener?
) : AdDialog(activityContext) {

    /**
     * Null until a getCustomer request succeeds; after that, every handler reuses it instead of
     * requesting again.
     */
    private var customerBean: CustomerBean? = null

    private var mContactRtv: TextView? = null

    private var mBtnEarn: TextView? = null
    // 关闭按钮
    private var mIconClose: ImageView? = null
    // 内容描述
    private var mTvContent: TextView? = null

    private var mTvNotJump: TextView? = null

    init {
        // With both flags off, the dialog ignores outside touches and the back key, so only the
        // buttons can close it.
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
    }

    /**
     * Signs a one-entry parameter map and subscribes to the request. Only onSucceed is overridden,
     * so onSuccess runs only when DefaultConsumer reports success.
     */
    private fun getCustomer(onSuccess: ((CustomerBean) -> Unit)?) {
        val params = hashMapOf<String, Any>()
        params[StringResolver.decode("", "")] = 6
        ApiRepository.getInstance().getService()
            .getCustomer(RequestSigner.buildSignedParams(params))
            .subscribe(object : DefaultConsumer<CustomerBean>() {
                override fun onSucceed(data: CustomerBean) {
                    onSuccess?.invoke(data)
                }
            })
    }

    override fun initListener() {
        mBtnEarn!!.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                listener?.onConfirm()
                dismiss()
            }
        })
        mIconClose!!.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                listener?.onCancel()
                dismiss()
            }
        })
        mContactRtv!!.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // A tap before the request from initView has returned finds the cache empty and
                // starts a second request.
                if (customerBean != null) {
                    AppDownloader.launchApp(activityContext, customerBean!!, true)
                } else {
                    getCustomer { customer ->
                        customerBean = customer
                        AppDownloader.launchApp(activityContext, customer, true)
                    }
                }
            }
        })

        // This uses a safe call, unlike the other handlers, which dereference their views with !!.
        mTvNotJump?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (customerBean != null) {
                    AppDownloader.downloadApp(activityContext, customerBean!!)
                } else {
                    getCustomer { customer ->
                        customerBean = customer
                        AppDownloader.downloadApp(activityContext, customer)
                    }
                }
            }

        })
    }

    override val layoutId: Int
        get() = R.layout.dialog_withdrawal_failed

    override fun initView() {
        mIconClose = findViewById(R.id.icon_close)
        mTvContent = findViewById(R.id.tv_content)
        mBtnEarn = findViewById(R.id.btn_earn)
        mContactRtv = findViewById(R.id.contact_rtv)
        mTvNotJump = findViewById(R.id.tv_not_jump)
        mTvContent!!.text = reason
        // INVISIBLE keeps the view's layout space, so the dialog does not change size when the
        // link is revealed.
        mTvNotJump!!.visibility = View.INVISIBLE
        // This response also fills the cache that the click handlers read later.
        getCustomer { customer ->
            customerBean = customer
            if (AppDownloader.isAvailable(customer)) {
                mTvNotJump?.visibility = View.VISIBLE
            }
        }
    }

}
