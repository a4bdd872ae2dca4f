/*
 * Keeps one process-wide DynamicConfig: the constructor loads it from a cached JSON string or,
 * failing that, from an encrypted asset, and every applied config also passes its not-installed
 * package names to RiskConfigManager. startTimer ticks every 10 seconds and calls
 * updateDynamicConfig when the elapsed time hits the configured interval. A successful fetch
 * replaces the config and writes it back to the cache, so the next start reads the newest copy. A
 * failed fetch retries within the config's fail limit and counts consecutive failures in
 * persistent storage.
 */
package com.welrirel.sgl.manager

import android.os.Handler
import android.text.TextUtils
import com.melsavo.risk.net.manager.RiskConfigManager
import com.hz.sdk.core.utils.AesCrypto
import com.hz.sdk.core.utils.AssetUtils
import com.app.framework.utils.JsonUtils
import com.app.framework.utils.SpUtils
import com.welrirel.sgl.App
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.net.api.ApiRepository
import com.welrirel.sgl.net.bean.DynamicConfig
import com.welrirel.sgl.utils.SharedPrefsHelper
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import sj.mblog.LogHelper
import stat.api.EventReporter
import java.util.concurrent.TimeUnit

class DynamicConfigManager {
    //失败次数
    private var failTimes = 0

    /**
     * Stays null until some config parses; the retry and interval logic then fall back to their
     * defaults.
     */
    var dynamicConfig: DynamicConfig? = null
    /**
     * Assigned in onSubscribe; if it is set and not disposed, the timer is running.
     */
    private var timerDisposable: Disposable? = null

    init {
        //初始化动态配置文件
        try {
            // The cached copy takes precedence over the bundled asset; the asset is only decrypted
            // when nothing is cached.
            var json = SharedPrefsHelper.getString(StringResolver.decode("", ""), "")
            if (TextUtils.isEmpty(json)) {
                json = AesCrypto.decrypt(
                    AssetUtils.readAssetText(
                        App.getContext(),
                        StringResolver.decode("", "")
                    ), StringResolver.decode("", "")
                )
            }
            LogHelper.logJson(json)
            // A parse failure lands in the catch below and leaves dynamicConfig null.
            setDynConfig(JsonUtils.fromJson(json, DynamicConfig::class.java)!!)
        } catch (e: Exception) {
            LogHelper.log(e.message)
        }
    }

    /**
     * 更新动态配置
     */
    @Synchronized
    private fun setDynConfig(config: DynamicConfig) {
        try {
            dynamicConfig = config
            //把配置文件的不需要安装的数据传给风控SDK
            val notInstallApp: List<DynamicConfig.NoInstallAppDTO>?
            notInstallApp = config.appIn.getNotInstallApp()
            // An empty or missing list skips the RiskConfigManager call, so the SDK keeps whatever
            // list it had before.
            if (notInstallApp != null && notInstallApp.size > 0) {
                val apps: MutableList<String> = ArrayList()
                if (config.appIn.getNotInstallApp() != null) {
                    for (dto in config.appIn.getNotInstallApp()!!) {
                        apps.add(dto.packageName)
                    }
                }
                RiskConfigManager.getInstance().updateNotInstallApps(apps)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateDynamicConfig() {
        ApiRepository.getInstance().getDynamicConfig()
            .subscribe(object : Observer<DynamicConfig> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(dynConfig: DynamicConfig) {
                    try {
                        // Success resets both the persistent failure count and the in-memory retry
                        // count.
                        SpUtils.putInt(StringResolver.decode("", ""), 0)
                        failTimes = 0
                        setDynConfig(dynConfig)
                        // Persists the config just applied, so the constructor loads it on the
                        // next start.
                        SharedPrefsHelper.putString(
                            StringResolver.decode("", ""),
                            JsonUtils.toJson(dynamicConfig)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    LogHelper.logException(StringResolver.decode("", ""), e)
                    LogHelper.log(StringResolver.decode("", "") + failTimes)
                    // failTimes is checked before it is incremented, so with a limit of 3 the
                    // failures seen at counts 0, 1 and 2 retry and the fourth stops.
                    if (dynamicConfig != null && failTimes < dynamicConfig!!.base.getFailLimitTimes()) {
                        // A no-argument Handler binds to the Looper of the thread running onError.
                        Handler().postDelayed(
                            { updateDynamicConfig() }, dynamicConfig!!.base.getFailIntervalTime().toLong()
                        )
                    }
                    failTimes++
                    var flag = SpUtils.getInt(StringResolver.decode("", ""), 0)
                    // The stored count reaches 3 on the fourth consecutive failure since the last
                    // success. Because it keeps growing afterwards, the event fires once until a
                    // success resets it.
                    if (flag == 3) {
                        EventReporter.submitEvent(
                            StringResolver.decode("", ""), StringResolver.decode("", "")
                        )
                    }
                    SpUtils.putInt(StringResolver.decode("", ""), ++flag)
                }

                override fun onComplete() {}
            })
    }

    fun cancelTimerDisposable() {
        if (null != timerDisposable && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
    }

    fun init() {
        //启动定时器
        startTimer()
    }

    fun startTimer() {
        // Returns early while a timer is active, so repeated calls do not stack timers.
        if (null != timerDisposable && !timerDisposable!!.isDisposed) {
            return
        }
        cancelTimerDisposable()
        // The first tick comes after 500 ms and then every 10 s. The tick index times 10000 gives
        // the elapsed milliseconds.
        Observable.interval(500, 10 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timerDisposable = d
                }

                override fun onNext(time: Long) {
                    try {
                        LogHelper.log(StringResolver.decode("", ""))
                        val currentTime = time * 10 * 1000
                        var duration = (1000 * 60).toLong()
                        if (dynamicConfig != null && dynamicConfig!!.base != null) {
                            if (dynamicConfig!!.base.getIntervalTime() != 0) {
                                duration = dynamicConfig!!.base.getIntervalTime().toLong()
                            }
                        }
                        // The first tick always fetches; later ticks fetch on multiples of
                        // duration. For example, 25000 ms matches at 50000 and 100000, and the
                        // 60000 default matches every sixth tick.
                        if (time == 0L || currentTime % duration == 0L) {
                            // Each scheduled refresh starts a fresh retry budget.
                            failTimes = 0
                            updateDynamicConfig()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    companion object {
        private val DYNAMIC_CONFIG_FILE_NAME = StringResolver.decode("", "")

        //对外提供的唯一公共访问实例
        @JvmField
        val instance = DynamicConfigManager()

        fun getInstance() = instance
    }
}
