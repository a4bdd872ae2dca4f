/*
 * Retry policy for retryWhen: each upstream error becomes either a delayed emission, which
 * triggers a resubscription, or an error, which ends the stream. Only IOException is retried. The
 * counter lives in the instance and is never reset, so a reused instance shares the retries it has
 * left.
 */
package com.lanvotia.framework.interceptor;

import com.app.framework.StringDecryptor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import sj.mblog.LogHelper;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private int retryCount = 0;
    private int retryDelay = 0;

    public RetryWithDelay(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) {
        return observable.flatMap(this::retryOrFail);
    }

    private ObservableSource retryOrFail(Throwable throwable) throws Exception {
        //所有错误捕获
        LogHelper.logDebug(StringDecryptor.decrypt("", "") + throwable.toString());
        //是否为网络错误
        if (throwable instanceof IOException) {
            //我们是否可以重试
            LogHelper.logDebug(StringDecryptor.decrypt("", ""));
            if (retryCount < maxRetries) {
                //重试次数
                retryCount++;
                LogHelper.logDebug(StringDecryptor.decrypt("", "") + retryCount);
                // The delay grows linearly: retries 1, 2 and 3 wait 1000, 1500 and 2000 ms. With
                // maxRetries 3, the fourth IOException falls through to the error below.
                retryDelay = retryCount * 500 + 500;
                //增加重试延迟时间
                LogHelper.logDebug(StringDecryptor.decrypt("", "") + retryDelay);
                //延迟重试
                return Observable.just(retryCount).delay(retryDelay, TimeUnit.MILLISECONDS);
            }
        } else {
            LogHelper.logDebug(new Throwable(StringDecryptor.decrypt("", "")).getMessage());
        }

        // Non-IO errors and exhausted retries pass the original throwable on unchanged.
        return Observable.error(throwable);
    }
}
