/*
 * An abstract RxJava Observer that hands each emitted item to onSucceed and turns each error into
 * a code and message string for onFailed. onSubscribe calls the optional onStart hook before any
 * data or error arrives. The success and failure paths share the index counter, which grows by one
 * after every callback.
 */
package com.lanvotia.framework.net

import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.app.framework.StringDecryptor
import com.lanvotia.framework.exception.ErrorCodeEnum
import com.lanvotia.framework.exception.HttpErrorException
import com.lanvotia.framework.widegt.ToastUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import sj.mblog.LogHelper
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * description：Rx请求观察者
 */
abstract class MultiConsumer<T>(val isShowDialog: Boolean = false) : Observer<T> {
    /** 回调序号，每次onNext或onError后自增 */
    var index = 0

    /**
     * 请求完成
     */
    override fun onComplete() {
        LogHelper.logMessage(StringDecryptor.decrypt("", ""))
    }

    /**
     * 请求出错，将异常转换为错误代码和错误信息后回调onFailed
     */
    override fun onError(throwable: Throwable) {
        LogHelper.logMessage(StringDecryptor.decrypt("", ""))
        val code: String
        val msg: String
        // HttpErrorException supplies its own code and detail. Other throwables map to a fixed
        // ErrorCodeEnum entry, and anything unmatched falls to UNKNOWN_ERROR.
        if (throwable is HttpErrorException) {
            val httpErrorException = throwable
            code = httpErrorException.getCode()
            msg = httpErrorException.getDetail()
        } else if (throwable is UnknownHostException) {//网络异常
            code = ErrorCodeEnum.UNKNOWN_HOST.getCode().toString()
            msg = ErrorCodeEnum.UNKNOWN_HOST.getMessage()
        } else if (throwable is JsonIOException || throwable is JsonParseException) {//解析异常
            code = ErrorCodeEnum.PARSE_ERROR.getCode().toString()
            msg = ErrorCodeEnum.PARSE_ERROR.getMessage()
        } else if (throwable is SocketTimeoutException || throwable is TimeoutException) {
            code = ErrorCodeEnum.TIMEOUT.getCode().toString()
            msg = ErrorCodeEnum.TIMEOUT.getMessage()
        } else {//未知异常
            code = ErrorCodeEnum.UNKNOWN_ERROR.getCode().toString()
            msg = ErrorCodeEnum.UNKNOWN_ERROR.getMessage()
        }
        // index is incremented only after the callback returns, so the first callback, whether
        // success or failure, receives 0.
        onFailed(code, msg, index)
        index++
    }

    /**
     * 当请求被观察者继续发送数据时
     *
     * @param data 发送的数据
     */
    override fun onNext(data: T) {
        LogHelper.logMessage(StringDecryptor.decrypt("", ""))
        // For example, two onNext calls followed by onError pass the indices 0, 1 and 2.
        onSucceed(data, index)
        index++
    }

    /**
     * 当关系建立后
     *
     * @param disposable 订阅句柄
     */
    override fun onSubscribe(disposable: Disposable) {
        LogHelper.logMessage(StringDecryptor.decrypt("", ""))
        // The disposable is not stored, so this observer cannot cancel the subscription itself.
        onStart()
    }

    /**
     * 请求开始
     */
    open fun onStart() {}

    /**
     * 请求成功
     *
     * @param data 返回数据
     */
    abstract fun onSucceed(data: T?, index: Int)

    /**
     * 请求失败
     *
     * @param code  错误代码
     * @param msg   错误信息
     */
    open fun onFailed(code: String, msg: String?, index: Int) {
        // By default a failure shows the message as a toast and logs the code and message joined
        // together. Subclasses can override this behaviour.
        ToastUtils.showToast(msg)
        LogHelper.logMessage("$code$msg")
    }
}
