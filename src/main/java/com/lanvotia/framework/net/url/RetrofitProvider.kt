package com.lanvotia.framework.net.url

import com.lanvotia.framework.interceptor.LogInterceptor
import com.lanvotia.framework.interceptor.RxCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services: Gson bodies, calls adapted by [RxCallAdapterFactory] (io thread,
 * result on the main thread, response checked and decrypted), requests logged by [LogInterceptor].
 * A service is built once for its interface and kept until [registerService] is called for it again.
 */
object RetrofitProvider {

    private const val TIMEOUT_SECONDS = 15L

    private val services = HashMap<Class<*>, Any>()

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor(LogInterceptor()).setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()
    }

    /** The service [clazz] on [baseUrl]; the one built before is handed back while it is kept. */
    @JvmStatic
    @Synchronized
    fun <T> getService(clazz: Class<T>, baseUrl: String): T {
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(clazz) { createService(clazz, baseUrl) as Any } as T
    }

    /** Forgets the service built for [clazz], so the next [getService] builds it for its url. */
    @JvmStatic
    @Synchronized
    fun registerService(clazz: Class<*>) {
        services.remove(clazz)
    }

    @JvmStatic
    fun <T> createService(clazz: Class<T>, baseUrl: String): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxCallAdapterFactory.create())
            .build()
            .create(clazz)
    }
}
