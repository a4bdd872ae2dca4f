/*
 * Keeps the app's API base URL pointed at a reachable server and reports unreachable servers back
 * to the backend. startInit starts the chain on a thread pool. selectApiDomain probes the API
 * domains in the ad config in random order and switches to the first one that answers. It then
 * always hands off to fetchDomainPool, which loads a domain pool from the API. From that pool it
 * switches the API domain again (useType 1) or sets the H5 domain (useType 2), then probes every
 * pooled domain and reports the failures. Both switch paths go through saveCurrentDomain, which
 * writes ApiConfig and ApiManager together.
 */
package com.welrirel.sgl.utils

import android.text.TextUtils
import com.hz.sdk.core.ApiConfig
import com.hz.sdk.core.task.TaskManager
import com.hz.sdk.core.utils.RequestSigner
import com.app.framework.utils.JsonUtils
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.AdConfig
import com.welrirel.sgl.net.DefaultConsumer
import com.welrirel.sgl.net.api.ApiManager
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.DomainItem
import com.welrirel.sgl.net.bean.DomainPoolBean
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import sj.mblog.LogHelper

/**
 * A single shared instance whose two fields are written only by selectApiDomain, on a thread-pool
 * thread; the pool-driven switch in fetchDomainPool does not touch them.
 */
class DomainManager private constructor() {
    /**
     * Rebuilt from the ad config's api_domain on every selectApiDomain call; it holds one entry
     * when no separator is present.
     */
    private var apiDomainList: MutableList<String>? = null

    /**
     * 当前域名
     */
    private var currentDomain: String? = null

    companion object {
        /**
         * Created eagerly when the companion loads, so getInstance never returns null and never
         * builds a second instance.
         */
        private val instance = DomainManager()

        /**
         * 获取实例
         *
         * @return DomainManager实例
         */
        fun getInstance(): DomainManager {
            return instance
        }

        private val TAG = StringResolver.resolve("", "")
    }

    /**
     * 获取动态域名
     */
    private fun fetchDomainPool() {
        LogHelper.logDebugWithPrefix(TAG, StringResolver.resolve("", ""))
        // Requests the domain pool with default signed params; the network call is asynchronous,
        // and only the success callback does any probing.
        ApiRepository.getInstance().api().getDomainPool(RequestSigner.buildDefaultSignedParams())
            .subscribe(
                object : DefaultConsumer<List<DomainPoolBean>>() {
                    override fun onSucceed(domainPoolBeans: List<DomainPoolBean>) {
                        // The work is moved to the thread pool because pingDomain and
                        // isDomainNameValid make blocking HTTP calls.
                        TaskManager.getInstance().runOnThreadPool {
                            //useType为1时检测并切换API域名，为2时设置H5域名
                            try {
                                // An empty pool returns from the whole task, so the invalid-domain
                                // report below is skipped as well.
                                if (domainPoolBeans.isEmpty()) {
                                    LogHelper.logDebugWithPrefix(
                                        StringResolver.resolve("", ""),
                                        StringResolver.resolve("", "")
                                    )
                                    return@runOnThreadPool
                                }
                                LogHelper.logDebugWithPrefix(
                                    StringResolver.resolve("", ""),
                                    StringResolver.resolve("", "") + JsonUtils.toJson(domainPoolBeans)
                                )
                                for (bean in domainPoolBeans) {
                                    val useType = bean.useType
                                    // For useType 1, domains are tried in list order and the first
                                    // one answering 200 becomes the API domain; if none answers,
                                    // the current domain stays as it is.
                                    if (useType == 1) {
                                        if (bean.domainNameList != null && bean.domainNameList.isNotEmpty()) {
                                            val iterator = bean.domainNameList.iterator()
                                            while (iterator.hasNext()) {
                                                val domain = iterator.next()
                                                if (TextUtils.isEmpty(domain)) {
                                                    LogHelper.logDebugWithPrefix(
                                                        StringResolver.resolve("", ""),
                                                        StringResolver.resolve("", "")
                                                    )
                                                    // Removes the blank entry from the bean's own list,
                                                    // so the report pass below no longer sees it.
                                                    iterator.remove()
                                                    continue
                                                }
                                                if (pingDomain(domain)) {
                                                    LogHelper.logDebugWithPrefix(
                                                        StringResolver.resolve("", ""),
                                                        StringResolver.resolve("", "") + domain
                                                                + StringResolver.resolve("", "")
                                                    )
                                                    saveCurrentDomain(domain)
                                                    // Stops at the first reachable domain; later domains
                                                    // in this bean are not pinged in this pass.
                                                    break
                                                }
                                                LogHelper.logDebugWithPrefix(
                                                    StringResolver.resolve("", ""),
                                                    StringResolver.resolve("", "") + domain
                                                            + StringResolver.resolve("", "")
                                                )
                                            }
                                        }
                                    } else if (useType == 2 && bean.domainNameList != null && bean.domainNameList.isNotEmpty()) {
                                        for (domain in bean.domainNameList) {
                                            // Each entry overwrites the previous one, so the last
                                            // domain wins and none of them is checked: ["a","b"]
                                            // leaves admin_domain_h5 as "b".
                                            AdConfig.mAdConfigBean.baseDTO.admin_domain_h5 = domain
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // The error is only logged, and because the report pass has its
                                // own try block it still runs.
                                LogHelper.logDebugWithPrefix(
                                    StringResolver.resolve("", ""),
                                    StringResolver.resolve("", "") + e.message
                                )
                                e.printStackTrace()
                            }

                            //检测所有下发的域名，上报不可用的域名
                            try {
                                // The second pass probes every non-blank domain of every useType,
                                // including ones already pinged above, using a type-specific path.
                                val invalidDomains = ArrayList<DomainItem>()
                                for (bean in domainPoolBeans) {
                                    if (!bean.domainNameList.isNullOrEmpty()) {
                                        for (domain in bean.domainNameList) {
                                            if (domain.isNullOrEmpty()) {
                                                LogHelper.logDebugWithPrefix(
                                                    StringResolver.resolve("", ""),
                                                    StringResolver.resolve("", "")
                                                )
                                                continue
                                            }
                                            // A domain counts as invalid on any non-200 response
                                            // or any request failure; each one is recorded with
                                            // its useType.
                                            if (!isDomainNameValid(domain, bean.useType)) {
                                                LogHelper.logDebugWithPrefix(
                                                    StringResolver.resolve("", ""),
                                                    StringResolver.resolve("", "") + domain
                                                            + StringResolver.resolve("", "")
                                                )
                                                val item = DomainItem()
                                                item.domainName = domain
                                                item.useType = bean.useType
                                                invalidDomains.add(item)
                                            }
                                        }
                                    }
                                }
                                if (invalidDomains.isNotEmpty()) {
                                    LogHelper.logDebugWithPrefix(
                                        StringResolver.resolve("", ""),
                                        StringResolver.resolve("", "") + JsonUtils.toJson(invalidDomains)
                                    )
                                    // Each invalid domain becomes a two-key map (name and
                                    // useType), and the list is wrapped under one key. The result
                                    // is then serialized and signed as the request body.
                                    val domainList = ArrayList<Map<String, Any>>()
                                    for (item in invalidDomains) {
                                        val map = HashMap<String, Any>()
                                        map[StringResolver.resolve("", "")] = item.domainName
                                        map[StringResolver.resolve("", "")] = item.useType
                                        domainList.add(map)
                                    }
                                    val params = HashMap<String, Any>()
                                    params[StringResolver.resolve("", "")] = domainList
                                    // The report's result is only logged; failures fall to
                                    // DefaultConsumer's default handling.
                                    ApiRepository.getInstance().api()
                                        .reportInvalidDomains(RequestSigner.buildSignedBody(JsonUtils.toJson(params)))
                                        .subscribe(
                                            object : DefaultConsumer<Any>() {
                                                override fun onSucceed(result: Any) {
                                                    LogHelper.logDebugWithPrefix(
                                                        StringResolver.resolve("", ""),
                                                        StringResolver.resolve("", "") + result
                                                    )
                                                }
                                            }
                                        )
                                } else {
                                    LogHelper.logDebug(
                                        StringResolver.resolve("", ""),
                                        StringResolver.resolve("", "")
                                    )
                                }
                            } catch (e: Exception) {
                                LogHelper.logDebugWithPrefix(
                                    StringResolver.resolve("", ""),
                                    StringResolver.resolve("", "") + e.message
                                )
                            }
                        }
                    }

                    // Only delegates to the base class, so a failed pool request ends the chain
                    // with no retry.
                    override fun onFailed(code: String, msg: String?) {
                        super.onFailed(code, msg)
                    }
                }
            )
    }

    /**
     * 初始化：先在线程池中选取可用的API域名，完成后再获取动态域名
     */
    fun startInit() {
        LogHelper.logDebugWithPrefix(TAG, StringResolver.resolve("", ""))
        // The order is fixed: selectApiDomain runs first on the pool thread, and fetchDomainPool
        // is its onFinally, so the pool is requested only after local selection ends.
        postTask {
            fetchDomainPool()
        }
    }


    /**
     * 从下发的API域名中随机选取一个可访问的地址并切换，结束后执行onFinally
     */
    private fun selectApiDomain(onFinally: () -> Unit) {

        // Any exception here is swallowed, but the finally block still runs onFinally.
        try {
            //下发配置中的API域名
            val apiDomain = AdConfig.mAdConfigBean.baseDTO?.api_domain

            // Returning inside try still runs finally, so a missing api_domain still leads on to
            // fetchDomainPool.
            if (apiDomain == null || TextUtils.isEmpty(apiDomain)) {
                return
            }
            //列表中有多个地址
            if (apiDomain.contains(StringResolver.resolve("", ""))) {
                val mApiDomainList =
                    apiDomain.split(StringResolver.resolve("", "")).toTypedArray()
                // Arrays.asList gives a fixed-size list backed by the array; shuffle only swaps
                // elements, so it works on it.
                apiDomainList = Arrays.asList(*mApiDomainList)
            } else {
                //列表中只有一个地址
                apiDomainList = ArrayList()
                apiDomainList?.add(apiDomain)
            }

            //乱序地址列表
            apiDomainList?.let { Collections.shuffle(it) }
            //遍历地址列表
            for (i in apiDomainList!!.indices) {
                val tempDomainEntity = apiDomainList!![i]
                //找到一个响应200的地址就使用并跳出
                if (pingDomain(tempDomainEntity)) {
                    currentDomain = tempDomainEntity
                    saveCurrentDomain(tempDomainEntity)
                    LogHelper.logDebugWithPrefix(
                        TAG,
                        StringResolver.resolve("", "") + currentDomain
                                + StringResolver.resolve("", "")
                    )
                    break
                }
            }
        } catch (e: Exception) {

        } finally {
            // Runs on every path: an early return, an exception, a break after a match, or no
            // match at all.
            onFinally()
        }

    }

    /**
     * 保存
     *
     * @param url 域名地址
     */
    private fun saveCurrentDomain(url: String) {
        // Writes both the SDK config and the Retrofit-side base URL, so the two stay in step.
        ApiConfig.apiDomain = url
        ApiManager.setBaseUrl(url)
    }


    /**
     * 检测域名是否可访问
     *
     * @param domain 域名
     */
    private fun pingDomain(domain: String): Boolean {

        // An empty domain returns false without sending any request.
        if (TextUtils.isEmpty(domain)) {
            return false
        }

        LogHelper.logDebug(TAG, StringResolver.resolve("", "") + domain)
        return try {
            // A new client is built for each probe, so no connection pool is shared between
            // checks.
            val httpClient =
                OkHttpClient().newBuilder().connectTimeout(3, TimeUnit.SECONDS).readTimeout(3, TimeUnit.SECONDS)
            val httpRequest =
                Request.Builder().url(domain + StringResolver.resolve("", "")).build()

            val response = httpClient.build().newCall(httpRequest).execute()
            LogHelper.logDebug(TAG, response.toString())
            // Only a final status of exactly 200 counts as reachable; OkHttp follows redirects by
            // default, so a redirect to a 200 page passes.
            response.code() == 200
        } catch (t: Throwable) {
            LogHelper.logDebug(TAG, StringResolver.resolve("", "") + t)
            t.printStackTrace()
            false
        }

    }

    /**
     * 测试地址
     *
     * @param domain 域名地址
     * @param type   类型
     * @return 地址是否有效
     */
    private fun isDomainNameValid(domain: String, type: Int): Boolean {
        if (TextUtils.isEmpty(domain)) {
            return false
        }
        LogHelper.logDebug(TAG, StringResolver.resolve("", "") + domain)
        return try {
            // Types 1 to 4 each probe their own path; any other type probes the bare domain
            // because the path is empty.
            val path: String? = when (type) {
                1 -> StringResolver.resolve("", "")
                2 -> StringResolver.resolve("", "")
                3 -> StringResolver.resolve("", "")
                4 -> StringResolver.resolve("", "")
                else -> ""
            }
            LogHelper.logDebug(TAG, StringResolver.resolve("", "") + domain + path)
            val httpClient =
                OkHttpClient().newBuilder().connectTimeout(3, TimeUnit.SECONDS).readTimeout(3, TimeUnit.SECONDS)
            val httpRequest = Request.Builder().url(domain + path).build()
            val response = httpClient.build().newCall(httpRequest).execute()
            LogHelper.logDebug(TAG, response.toString())
            response.code() == 200
        } catch (t: Throwable) {
            LogHelper.logDebug(TAG, StringResolver.resolve("", "") + t)
            t.printStackTrace()
            false
        }

    }


    /**
     * Wraps selectApiDomain in a pool task and passes the given task as its onFinally; the default
     * empty task makes selection run with no follow-up.
     */
    private fun postTask(task: () -> Unit = {}) {
        TaskManager.getInstance().runOnThreadPool {
            selectApiDomain(task)
        }
    }
}
