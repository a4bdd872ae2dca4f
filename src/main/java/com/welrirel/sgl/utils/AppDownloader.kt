package com.welrirel.sgl.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.hz.sdk.core.utils.RequestSigner
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.mvp.ui.activity.RWebViewActivity
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.widegt.dialogs.CustomerQrCodeDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Opens what the server hands out as links: web pages (agreement, privacy, online service) in
 * [RWebViewActivity] or the browser, and the customer-service entries ([CustomerBean]): the entry's
 * link (a QQ group opens in QQ when QQ is installed), or its QR code when it has one and no link.
 */
object AppDownloader {

    /** Java callers reach the object through this field. */
    @JvmField
    val instance = this

    const val TYPE_ONLINE = 0
    const val TYPE_QQ = 4
    const val TYPE_QR_CODE = 5
    const val TYPE_WX = 6

    private const val QQ_PACKAGE = "com.tencent.mobileqq"

    // A page asked for while no activity could show it; the web screen opens it when it comes back
    private var pendingTitle: String? = null
    private var pendingUrl: String? = null

    /** Opens [url] in the app's web screen under [title]. */
    @JvmStatic
    fun download(context: Context?, title: String?, url: String?) {
        if (context == null || TextUtils.isEmpty(url)) {
            return
        }
        if (context !is Activity) {
            pendingTitle = title
            pendingUrl = url
        }
        val intent = Intent(context, RWebViewActivity::class.java)
        intent.putExtra(StringResolver.resolve("", ""), title)
        intent.putExtra(StringResolver.resolve("", ""), url)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Opens [url] (an app's download link) in the browser. */
    @JvmStatic
    fun download(context: Context?, url: String?) {
        openUrl(context, url)
    }

    /** Opens a customer-service entry, see [openCustomer]. */
    @JvmStatic
    fun download(context: Context?, customer: CustomerBean?, showQrCode: Boolean) {
        openCustomer(context, customer, showQrCode)
    }

    @JvmStatic
    fun downloadApk(context: Context?, customer: CustomerBean?, showQrCode: Boolean) {
        openCustomer(context, customer, showQrCode)
    }

    @JvmStatic
    fun launchApp(context: Context?, customer: CustomerBean?, showQrCode: Boolean) {
        openCustomer(context, customer, showQrCode)
    }

    @JvmStatic
    fun openQq(context: Context?, customer: CustomerBean?, showQrCode: Boolean) {
        openCustomer(context, customer, showQrCode)
    }

    /**
     * The entry's link: a QQ group link in QQ when it is installed, any other link in the browser.
     * Without a link, the QR code when [showQrCode] and the entry has one; else a toast.
     */
    @JvmStatic
    @JvmOverloads
    fun openCustomer(context: Context?, customer: CustomerBean?, showQrCode: Boolean = false) {
        if (context == null || customer == null) {
            return
        }
        val url = customer.qqGroupUrl
        if (!TextUtils.isEmpty(url)) {
            if (customer.type == TYPE_QQ && isQqInstalled(context)) {
                joinQqGroup(context, url)
            } else {
                openUrl(context, url)
            }
        } else if (showQrCode && needsMoreOption(customer)) {
            openMoreCustomer(context, customer)
        } else {
            ToastUtils.showToast(StringResolver.resolve("", ""))
        }
    }

    /** Shows the entry's QR code, to save it and scan it in WeChat or QQ. */
    @JvmStatic
    fun openMoreCustomer(context: Context?, customer: CustomerBean?) {
        val activity = (context as? Activity) ?: ActivityUtils.currentActivity
        if (activity == null || activity.isFinishing || customer == null) {
            return
        }
        CustomerQrCodeDialog(activity, customer).show()
    }

    @JvmStatic
    fun downloadApp(context: Context?, customer: CustomerBean?) {
        openMoreCustomer(context, customer)
    }

    @JvmStatic
    fun install(context: Context?, customer: CustomerBean?) {
        openMoreCustomer(context, customer)
    }

    @JvmStatic
    fun openWechat(context: Context?, customer: CustomerBean?) {
        openMoreCustomer(context, customer)
    }

    @JvmStatic
    fun openCustomerChat(context: Context?, customer: CustomerBean?) {
        openMoreCustomer(context, customer)
    }

    /** Whether the entry has a QR code to show besides its link. */
    @JvmStatic
    fun needsMoreOption(customer: CustomerBean?): Boolean {
        return customer != null && !TextUtils.isEmpty(customer.qrCodeImg)
    }

    @JvmStatic
    fun isAvailable(customer: CustomerBean?): Boolean = needsMoreOption(customer)

    @JvmStatic
    fun isJumpable(customer: CustomerBean?): Boolean = needsMoreOption(customer)

    @JvmStatic
    fun canDownload(customer: CustomerBean?): Boolean = needsMoreOption(customer)

    @JvmStatic
    fun isWechatConfigSet(customer: CustomerBean?): Boolean = needsMoreOption(customer)

    @JvmStatic
    fun isQqInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(QQ_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Opens a QQ group link ("mqqopensdkapi://..." or a web link) with whatever handles it. */
    @JvmStatic
    fun joinQqGroup(context: Context, url: String?): Boolean {
        return openUrl(context, url)
    }

    /** Opens [url] with the app that handles it; false when none does. */
    @JvmStatic
    fun openUrl(context: Context?, url: String?): Boolean {
        if (context == null || TextUtils.isEmpty(url)) {
            return false
        }
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            ToastUtils.showToast(StringResolver.resolve("", ""))
            false
        }
    }

    /** The web screen, back in front: the page asked for while no activity was there, if any. */
    @JvmStatic
    fun checkPending(activity: Activity) {
        val url = pendingUrl ?: return
        val title = pendingTitle
        pendingUrl = null
        pendingTitle = null
        if (activity !is RWebViewActivity) {
            download(activity, title, url)
        }
    }

    /** Asks the server for the WeChat customer-service entry (type 6). */
    @JvmStatic
    fun fetchCustomer(onSuccess: (CustomerBean?) -> Unit, onError: () -> Unit) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params[StringResolver.resolve("", "")] = TYPE_WX
        ApiRepository.getInstance().service().getCustomer(RequestSigner.buildSignedParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultConsumer<CustomerBean>(true) {
                override fun onSucceed(data: CustomerBean) {
                    onSuccess.invoke(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    onError.invoke()
                }
            })
    }
}
