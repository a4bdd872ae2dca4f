package com.welrirel.sgl.net.api;

import com.hz.sdk.core.utils.RequestSigner;
import com.lanvotia.framework.net.bean.ResultBean;
import com.welrirel.sgl.net.bean.DynamicConfig;
import com.welrirel.sgl.net.bean.VersionBean;

import io.reactivex.Observable;

/**
 * The one way to the server calls: {@link #getApi()} hands out ApiManager's current service (it
 * follows ApiManager's base url); the other spellings the callers use lead to it.
 */
public class ApiRepository {

    private static final ApiRepository INSTANCE = new ApiRepository();

    private ApiRepository() {
    }

    public static ApiRepository getInstance() {
        return INSTANCE;
    }

    public Api getApi() {
        return ApiManager.Companion.getService();
    }

    public Api api() { return getApi(); }

    public Api getService() { return getApi(); }

    public Api service() { return getApi(); }

    public Api getApiService() { return getApi(); }

    /** The dynamic config, parsed from the answer's obj. */
    public Observable<DynamicConfig> getDynamicConfig() {
        return getApi().getDynamicConfig(RequestSigner.buildDefaultSignedParams())
                .map((ResultBean result) -> result.getJavaBean(DynamicConfig.class));
    }

    /** The newest version, parsed from the answer's obj. */
    public Observable<VersionBean> getVersion() {
        return getApi().getVersion(RequestSigner.buildDefaultSignedParams())
                .map((ResultBean result) -> result.getJavaBean(VersionBean.class));
    }
}
