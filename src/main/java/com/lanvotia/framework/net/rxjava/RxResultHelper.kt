/*
 * Supplies RxJava transformers that turn a stream of ResultBean responses into either the same
 * beans or an HttpErrorException. handleResultAll sends each bean through validateResult, which
 * accepts a matching code only when obj is non-null. handleResult sends each bean through
 * decryptResult, which on a matching code AES-decrypts obj in place with the signing key before
 * emitting it. The object keeps no state, and only the two factory methods are public.
 */
package com.lanvotia.framework.net.rxjava

import android.text.TextUtils
import com.hz.sdk.core.utils.AesCrypto
import com.hz.sdk.core.utils.RequestSigner
import com.app.framework.StringDecryptor
import com.lanvotia.framework.exception.ErrorCodeEnum
import com.lanvotia.framework.exception.HttpErrorException
import com.lanvotia.framework.net.bean.ResultBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import sj.mblog.LogHelper

/**
 * 失败和加密处理
 */
object RxResultHelper {

    /**
     * 检测后台返回的数据状态码
     *
     * @param source 上游
     */
    private fun checkResult(source: Observable<ResultBean>): ObservableSource<ResultBean> {
        // flatMap lets each bean become either one emitted item or an error, so a bad code ends
        // the stream with onError instead of passing the bean on.
        return source.flatMap { resultBean -> validateResult(resultBean) }
    }

    /**
     * 后台返回的数据解密和下游接收的先关
     *
     * @param source 上游
     */
    private fun applyDecrypt(source: Observable<ResultBean>): ObservableSource<ResultBean> {
        return source.flatMap { resultBean -> decryptResult(resultBean) }
    }

    /**
     * 检测数据合法，没有解密操作
     */
    private fun validateResult(resultBean: ResultBean): Observable<ResultBean> {
        // The success code is compared as a string, and any other code becomes an
        // HttpErrorException carrying the server's code and msg.
        return if (resultBean.code == StringDecryptor.decrypt("", "")) {
            if (resultBean.obj == null) {
                // A success code with a null obj still counts as a failure and is reported with
                // UNKNOWN's code, converted to a string, and its detail.
                val ece: ErrorCodeEnum = ErrorCodeEnum.UNKNOWN
                return Observable.error(HttpErrorException(ece.code.toString(), ece.detail))
            } else {
                Observable.just(resultBean)
            }
        } else {
            Observable.error(HttpErrorException(resultBean.code, resultBean.msg))
        }
    }

    private fun decryptData(resultBean: ResultBean?) {
        resultBean?.let {
            // A null or empty obj is left unchanged, and decryptResult still emits the bean
            // without decryption.
            if (!TextUtils.isEmpty(it.obj)) {
                val signKey = RequestSigner.getSignKey()
                // Overwrites obj on the same bean, so downstream receives decrypted text in the
                // object it already holds; the key is fetched from RequestSigner on every call.
                it.obj = AesCrypto.decrypt(it.obj, signKey)
                LogHelper.logDebug(StringDecryptor.decrypt("", ""))
                LogHelper.logRawMessage(it.obj)
            }
        }
    }

    /**
     * 返回数据解密，发射数据
     */
    private fun decryptResult(resultBean: ResultBean): Observable<ResultBean> {
        // Unlike validateResult, this path emits a success bean even when obj is null.
        return if (resultBean.code == StringDecryptor.decrypt("", "")) {
            decryptData(resultBean)
            Observable.just(resultBean)
        } else {
            Observable.error(HttpErrorException(resultBean.code, resultBean.msg))
        }
    }

    /**
     * Returns a new transformer on each call, and obj is passed downstream exactly as received,
     * without decryption.
     */
    fun <T> handleResultAll(): ObservableTransformer<ResultBean, ResultBean> {
        return ObservableTransformer { source -> checkResult(source) }
    }

    fun handleResult(): ObservableTransformer<ResultBean, ResultBean> {
        return ObservableTransformer { source -> applyDecrypt(source) }
    }

}
