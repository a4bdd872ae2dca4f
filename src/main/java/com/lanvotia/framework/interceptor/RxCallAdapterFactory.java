/*
 * Retrofit call adapter factory that delegates to RxJava2CallAdapterFactory bound to
 * Schedulers.io() and wraps each adapter it returns. Every adapted Observable gets the io2Main
 * scheduler transformer first and the handleResult transformer after it. Instances come only from
 * create(), because the constructor is private.
 */
package com.lanvotia.framework.interceptor;

import com.lanvotia.framework.net.rxjava.RxResultHelper;
import com.lanvotia.framework.net.rxjava.RxSchedulersHelper;
import com.lanvotia.framework.net.bean.ResultBean;

import com.app.framework.StringDecryptor;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import sj.mblog.LogHelper;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RxCallAdapterFactory extends CallAdapter.Factory {
    // 绑定特定的线程池
    private final RxJava2CallAdapterFactory rxJava2Factory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

    private RxCallAdapterFactory() {
    }

    public static RxCallAdapterFactory create() {
        return new RxCallAdapterFactory();
    }

    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter adapter = rxJava2Factory.get(returnType, annotations, retrofit);
        // Null tells Retrofit that this factory cannot handle the return type, so Retrofit tries
        // the next registered factory.
        if (adapter == null) return null;
        return new ResultCallAdapter(adapter);
    }

    private class ResultCallAdapter<R> implements CallAdapter<R, Observable<ResultBean>> {
        private final CallAdapter<R, Observable<ResultBean>> delegate;

        ResultCallAdapter(CallAdapter<R, Observable<ResultBean>> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            // Delegating the response type keeps the body converted to the same type the RxJava2
            // adapter expects.
            return delegate.responseType();
        }

        @Override
        public Observable<ResultBean> adapt(Call<R> call) {
            // The URL is logged when adapt runs, once per service method call, not on each
            // subscription or retry.
            LogHelper.logDebug(StringDecryptor.decrypt("", "") + call.request().url().url());
            // RxJava Adapter
            return delegate.adapt(call)
                    .compose(RxSchedulersHelper.INSTANCE.io2Main())
                    .compose(RxResultHelper.INSTANCE.handleResult());
        }
    }
}
