/*
 * An RxJava Observer that turns each ResultBean emission into a typed callback for a subclass. On
 * subscribe it may show the current BaseActivity's loading dialog, captures the MVP view, reads
 * the subclass's type argument and calls onStart. onNext closes the dialog and parses result.obj
 * into T with that captured type, calling onSucceed or, when parsing yields nothing, onFailed with
 * the parse-error code. onError maps the exception kind to a code and message, closes the dialog,
 * then calls onFailed and onFinally, while onComplete only calls onFinally.
 */
package com.welrirel.sgl.net

import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.lanvotia.framework.exception.ErrorCodeEnum
import com.lanvotia.framework.exception.HttpErrorException
import com.lanvotia.framework.net.bean.ResultBean
import com.app.framework.utils.JsonUtils
import com.app.framework.utils.UserManager
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.base.BaseActivity
import com.welrirel.sgl.base.mvp.MVPActivityImpl
import com.welrirel.sgl.base.mvp.imp.BaseView

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

import sj.mblog.LogHelper

/**
 *  功能       ：订阅者
 */
abstract class DefaultConsumer<T>(showLoading: Boolean = false) : Observer<ResultBean> {
    private var showDialogFlag = showLoading
    private var iBaseView: BaseView? = null
    /**
     * 泛型参数的实际类型
     */
    private lateinit var tempType: Type

    /**
     * 取出泛型参数的实际类型
     */
    private fun onBindPresenter() {
        // genericSuperclass is the DefaultConsumer<X> that the subclass extends, so argument 0 is
        // X. For example, object : DefaultConsumer<List<User>>() yields List<User> with its
        // element type kept for Gson. A subclass that does not fix T leaves tempType unset.
        var type = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                tempType = type.actualTypeArguments[0]
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 隐藏等待
     */
    private fun onDismissDialog() {
        //隐藏对话框
        if (UserManager.baseView.activity is BaseActivity<*>)
            (UserManager.baseView.activity as BaseActivity<*>).dismissLoading()
    }

    /**
     * 开始请求
     */
    open fun onStart() {
    }

    /**
     * 请求成功
     */
    abstract fun onSucceed(data: T)

    /**
     * 请求失败
     */
    open fun onFailed(code: String, msg: String?) {
    }

    /**
     * 收尾工作
     */
    open fun onFinally() {
    }

    /**
     * 是否显示对话框
     */
    fun isShowDialog() = this.showDialogFlag

    /**
     * 设置是否显示对话框
     */
    fun setShowDialog(showDialog: Boolean) {
        // The flag is read only in onSubscribe, so changing it after subscribing has no effect on
        // that request's dialog.
        this.showDialogFlag = showDialog
    }

    override fun onNext(result: ResultBean) {
        LogHelper.logDebug(StringResolver.decode("", ""))
        // Closing the dialog before parsing means it is hidden on both the success and the
        // parse-failure paths.
        onDismissDialog()

        //拿到body里面的json数据
        val body = result.obj ?: StringResolver.decode("", "")
        val type = tempType
        //解析
        val data = try {
            // Any parse exception becomes null, so malformed JSON and a JSON null both end in
            // onFailed with PARSE_ERROR. onFinally is not called here; it waits for onComplete.
            JsonUtils.fromJson<T>(body, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        //物件为空?
        if (data == null) {
            onFailed(ErrorCodeEnum.PARSE_ERROR.code.toString(), ErrorCodeEnum.PARSE_ERROR.msg)
        } else {
            onSucceed(data)
        }
    }

    override fun onSubscribe(d: Disposable) {
        LogHelper.logDebug(StringResolver.decode("", ""))
        // The braceless if covers only the nested dialog check, so capturing the view, binding the
        // type and onStart run whatever the flag is.
        if (showDialogFlag)
        //显示对话框
            if (UserManager.baseView.activity is BaseActivity<*>)
                (UserManager.baseView.activity as BaseActivity<*>).showLoading()
        if (UserManager.baseView.activity is MVPActivityImpl<*, *>)
            iBaseView = (UserManager.baseView.activity as MVPActivityImpl<*, *>).iBaseView
        // This must run before onNext reads tempType. It runs once per subscription.
        onBindPresenter()
        onStart()
    }

    override fun onComplete() {
        LogHelper.logDebug(StringResolver.decode("", ""))
        onFinally()
    }

    override fun onError(e: Throwable) {
        LogHelper.logException(StringResolver.decode("", ""), e)
        val code: String
        val msg: String
        // when takes the first matching branch. UnknownHost, Connect and SocketTimeout exceptions
        // are IOExceptions, so their branches must stay above the general IOException branch.
        when (e) {
            is HttpException->{
                code = e.code().toString()
                msg = StringResolver.decode("", "")
            }
            is HttpErrorException->{
                // A missing code falls back to a resolved string, and a missing detail falls back
                // to an empty message.
                code = e.code ?: StringResolver.decode("", "")
                msg = e.detail ?: ""
            }
            is UnknownHostException,is ConnectException -> {
                code = ErrorCodeEnum.NETWORK_ERROR.code.toString()
                msg = ErrorCodeEnum.NETWORK_ERROR.msg
            }
            is JsonIOException,is JsonParseException -> {
                code = ErrorCodeEnum.PARSE_ERROR.code.toString()
                msg = ErrorCodeEnum.PARSE_ERROR.msg
            }
            is SocketTimeoutException,is TimeoutException -> {
                code = ErrorCodeEnum.TIMEOUT_ERROR.code.toString()
                msg = ErrorCodeEnum.TIMEOUT_ERROR.msg
            }
            is IOException ->
                if (e.message == StringResolver.decode("", "")) {
                    LogHelper.logDebug(StringResolver.decode("", ""))
                    onDismissDialog()
                    onFinally()
                    return
                } else {
                    LogHelper.logDebug(StringResolver.decode("", ""))
                    code = ErrorCodeEnum.NETWORK_ERROR.code.toString()
                    msg = StringResolver.decode("", "")
                }
            else -> {
                LogHelper.logDebug(StringResolver.decode("", ""))
                code = ErrorCodeEnum.NETWORK_ERROR.code.toString()
                msg = StringResolver.decode("", "")
            }
        }
        // This is the shared tail for every other branch. Because RxJava delivers either onError
        // or onComplete, onFinally runs once per stream whichever way it ends.
        onDismissDialog()
        onFailed(code, msg)
        LogHelper.logDebug("$code$msg")
        onFinally()
    }
}
