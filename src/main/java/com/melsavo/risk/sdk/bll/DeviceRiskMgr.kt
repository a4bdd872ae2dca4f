/*
 * Gathers device-environment risk signals as a list of string codes through one shared instance
 * reached by getInstance. getDeviceRisk runs a fixed series of checks and appends codes for each
 * check that fires: device abnormality, a probe class, VPN interfaces, network safety, a
 * class-loading test, camera, ADB, USB, proxy properties, accessibility, setting denials and
 * installed certificates. Several of those checks read state set from outside: accessibilityOpen,
 * kept current by the listener that init installs, plus qmNative, ignoreAdbOpen and
 * thirdDeviceRisk, all set by callers. checkRiskToast separately matches the server risk
 * configuration against current ADB, proxy and VPN state to pick one message string.
 */
package com.melsavo.risk.sdk.bll

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.accessibility.AccessibilityManager
import com.zaltadex.lib.xutil.AppContext
import com.zaltadex.lib.xutil.common.PermissionFlags
import com.zaltadex.lib.xutil.device.DeviceEnvUtils
import com.melsavo.risk.net.manager.RiskConfigManager
import com.melsavo.risk.sdk.entity.RiskConditionBean
import com.melsavo.risk.sdk.entity.RiskData
import com.hz.sdk.core.AppContextHolder
import com.hz.sdk.core.utils.DebugLogger
import com.hz.sdk.core.utils.PermissionUtils
import com.hz.sdk.core.utils.PrefsStore
import com.welrirel.sgl.StringResolver
import com.snail.antifake.deviceid.feyxefu101feyxefu903u101_2
import java.net.NetworkInterface
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Enumeration
import java.util.Locale

/**
 * 设备安全管理
 */
internal class DeviceRiskMgr {

    //私有化构造方法
    private constructor(){}

    /**
     * Caller-set flag read through isQmNative; when true, getDeviceRisk adds its code even if the
     * stored preference integer is not 1.
     */
    private var qmNative = false

    /**
     * Starts false and stays false below API 23, because the listener that updates it is only
     * registered there.
     */
    private var accessibilityOpen = false

    /**
     * One-way switch with no way to clear it; once set, it suppresses the ADB code in both
     * getDeviceRisk and checkRiskToast.
     */
    private var ignoreAdbOpen = false
    public fun setIgnoreAdbOpen(){
        ignoreAdbOpen = true
    }
    // 是否安装了可疑证书，如果安卓了可疑证书，需要记录下具体的证书名来
    private var certName :String? = null

    /**
     * Null until getDeviceRisk matches a certificate; a later call that finds none leaves the
     * previous name in place.
     */
    fun getCertName(): String? {
        return certName
    }

    // 是否开启了代理
    private fun isWifiProxy(context: Context): Boolean {
        // A missing port property falls back to a resolved default string, and a port that cannot
        // be parsed throws NumberFormatException, which is caught so the method returns false.
        try {
            val proxyAddress: String? = System.getProperty(StringResolver.resolve("", ""))
            val proxyPort: String? = System.getProperty(StringResolver.resolve("", ""))
            val portNumber: Int = Integer.parseInt(if (proxyPort != null) proxyPort else StringResolver.resolve("", ""))
            // Counts as a proxy only with a non-empty host and a port other than -1, e.g. a host
            // with port 8080 gives true, a host with -1 gives false.
            return (!TextUtils.isEmpty(proxyAddress) && portNumber != -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // 设备是否开启adb调试
    private fun isAdb(context: Context): Boolean {
        try {
            // A missing setting raises SettingNotFoundException and the method returns false.
            val isAdb: Int = Settings.Secure.getInt(context.applicationContext.getContentResolver(), StringResolver.resolve("", ""))
            val message = StringResolver.resolve("", "") + isAdb
            return (isAdb == 1)
        } catch (e: Settings.SettingNotFoundException) {
            val message = StringResolver.resolve("", "") + e.message
        }
        return false
    }

    /**
     * 设备是否打开无障碍
     * @return true: 未打开无障碍; false: 已打开无障碍
     */
    fun isAccessibilitySettingsOn(): Boolean {
        val result = PermissionFlags.getFlagCtrl(StringResolver.resolve("", ""), false)
        val message = StringResolver.resolve("", "") + result.isEnable
        // True only when isEnable equals 0; any other value gives false.
        return result.isEnable == 0
    }

    /**
     * 当前设备是否开启VPN
     */
    fun isVpnUsed(): Boolean {
        try {
            // Interfaces that are down or have no addresses are skipped, so an inactive tunnel
            // does not count.
            val niList = NetworkInterface.getNetworkInterfaces()
            if (niList != null) {
                for (intf in Collections.list(niList)) {
                    if (!intf.isUp || intf.interfaceAddresses.size == 0) {
                        continue
                    }
                    // Exact name match against two resolved names; the first matching interface
                    // returns true without checking the rest.
                    if (StringResolver.resolve("", "") == intf.name || StringResolver.resolve("", "") == intf.name) {
                        return true
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure while enumerating is logged and reported as no VPN.
            DebugLogger.logWarn(StringResolver.resolve("", ""), e.message)
        }
        return false
    }

    /**
     * Codes here are appended verbatim to every getDeviceRisk result; duplicates are kept and the
     * list is never cleared.
     */
    private val thirdDeviceRisk: MutableList<String> = ArrayList()
    public fun addThirdDeviceRisk(risk : String){
        thirdDeviceRisk.add(risk)
    }

    // 是否有摄像头
    public fun hasCamera(): Boolean {
        val pm = AppContext.getContext().packageManager
        // True if either resolved feature is present; getDeviceRisk records a risk only when both
        // are absent.
        return pm.hasSystemFeature(StringResolver.resolve("", "")) || pm.hasSystemFeature(StringResolver.resolve("", ""))
    }

    fun isQmNative(): Boolean {
        return qmNative
    }

    public fun setQmNative(qmNative: Boolean) {
        this.qmNative = qmNative
    }

    /**
     * 是否有关掉的风险
     */
    public fun checkRiskToast(): String {
        // Every configured entry is checked and optionStr is overwritten on each match, so the
        // last matching entry decides; a null or empty configuration returns "".
        val riskBeans: List<RiskData>? = RiskConfigManager.getInstance().riskBeans
        var optionStr = ""
        if (riskBeans != null && riskBeans!!.isNotEmpty()) {
            for (riskData in riskBeans!!) {
                // Within one entry the if/else order gives ADB priority over proxy and proxy over
                // VPN; the ADB condition is keyed by USB_FUNCTION_PTP, the same code getDeviceRisk
                // adds.
                if (!ignoreAdbOpen && DeviceEnvUtils.isAdbEnabled() && riskData.riskCondition.device.contains(USB_FUNCTION_PTP)) {
                    // 开启ADB调试
                    optionStr = StringResolver.resolve("", "")
                } else if (!DeviceEnvUtils.isNetworkSafe() && riskData.riskCondition.device.contains(StringResolver.resolve("", ""))) {
                    // 开启代理
                    optionStr = StringResolver.resolve("", "")
                } else if (isVpnUsed() && riskData.riskCondition.device.contains(StringResolver.resolve("", ""))) {
                    // 开启VPN
                    optionStr = StringResolver.resolve("", "")
                }
            }
        }
        return optionStr
    }

    fun init(context: Context) {
        // Should run before getDeviceRisk so accessibilityOpen reflects the device instead of its
        // false default.
        addAccessibilityChangeListener(context)
    }

    /**
     * 监听辅助功能和触摸浏览的开关变化
     */
    public fun addAccessibilityChangeListener(context: Context) {
        // Context.getSystemService(Class) needs API 23, so older devices get no listener.
        if (Build.VERSION.SDK_INT >= 23) {
            val am: AccessibilityManager = context.getSystemService(AccessibilityManager::class.java)!!
            // 记录辅助功能是否开启（先记下当前状态，再跟随变化）
            accessibilityOpen = am.isEnabled
            // Each call registers another listener on the manager.
            am.addAccessibilityStateChangeListener { isOpen -> accessibilityOpen = isOpen }
            // 触摸浏览状态变化不做处理
            am.addTouchExplorationStateChangeListener { }
        }
    }


    /**
     * 设备是否开启了USB调试状态
     * @return true:开启了USB调试
     */
    public fun isUsbPtpEnabled(context: Context) : Boolean{
        var isOpen = false
        try {
            val filter = IntentFilter()
            filter.addAction(ACTION_USB_STATE)
            // Registering a null receiver returns the current sticky broadcast without
            // subscribing; if none exists the !! throws, is caught, and the result is false.
            var intent : Intent = context.applicationContext.registerReceiver(null, filter)!!
            isOpen = intent.getBooleanExtra(USB_FUNCTION_PTP, false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return isOpen
    }

    /**
     * USB连接状态
     * @return true:USB线已连接
     */
    public fun isUsbConnected(context: Context) : Boolean{
        var isOpen = false
        try {
            val filter = IntentFilter()
            filter.addAction(ACTION_USB_STATE)
            val intent : Intent = context.applicationContext.registerReceiver(null, filter)!!
            // Only the connected extra decides the returned value.
            isOpen = intent.getBooleanExtra(USB_CONNECTED, false)
            var usbModeAdb = intent.getBooleanExtra(USB_FUNCTION_ADB, false)
            usbModeAdb = intent.getBooleanExtra(USB_FUNCTION_MTP, false)
            usbModeAdb = intent.getBooleanExtra(USB_FUNCTION_PTP, false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return isOpen
    }

    /**
     * Builds a new list on each call, with codes in the order the checks run; several checks query
     * system services or sticky broadcasts every time.
     */
    public fun getDeviceRisk() : List<String>{
        var riskList = ArrayList<String>()
        // Either the abnormality check or a stored boolean preference adds the same code.
        if (DeviceEnvUtils.isDeviceAbnormal() || PrefsStore.getDefault().getBoolean(StringResolver.resolve("", ""))){
            DebugLogger.logWarnMessage(StringResolver.resolve("", ""))
            riskList.add(StringResolver.resolve("", ""))
        }

        try {
            // Exceptions from this probe are swallowed, so a failure adds nothing.
            if (feyxefu101feyxefu903u101_2.C45f2ėC45f2ॽė(AppContextHolder.context)) {
                DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
                riskList.add(StringResolver.resolve("", ""))
            }
        } catch (e: Exception) {
        }

        if (isVpnUsed()) {
            //VPN环境
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            riskList.add(StringResolver.resolve("", ""))
        }

        if (!DeviceEnvUtils.isNetworkSafe()) {
            //判断是否开启代理
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            riskList.add(StringResolver.resolve("", ""))
        }

        if (isXposedExists()) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            riskList.add(StringResolver.resolve("", ""))
        }

        if (!hasCamera()) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            riskList.add(StringResolver.resolve("", ""))
        }

        // The code added is USB_FUNCTION_PTP itself, which checkRiskToast also looks for in
        // configured conditions.
        if (!ignoreAdbOpen && DeviceEnvUtils.isAdbEnabled()) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            riskList.add(USB_FUNCTION_PTP)
        }

        // A stored integer of 1 or the qmNative flag triggers this code; an absent preference
        // reads as 0.
        if (PrefsStore.getDefault().getInt(StringResolver.resolve("", ""), 0) == 1
                || isQmNative()
        ) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            riskList.add(StringResolver.resolve("", ""))
        }
        if (!thirdDeviceRisk.isEmpty()){
            // Externally supplied codes follow the built-in ones, in the order they were added.
            riskList.addAll(thirdDeviceRisk)
        }

        if (isUsbConnected(AppContext.getContext())){
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            riskList.add(StringResolver.resolve("",""))
        }

        if (isWifiProxy(AppContext.getContext())){
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            riskList.add(StringResolver.resolve("",""))
        }

        // The ADB setting read directly and the listener-tracked accessibility state share one
        // code.
        if (isAdb(AppContext.getContext()) || accessibilityOpen){
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            riskList.add(StringResolver.resolve("",""))
        }

        if (AppContextHolder.hasRisk()) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            riskList.add(StringResolver.resolve("", ""))
        }

        val permissionDenines: List<String> = PermissionUtils.getSettingDenies(AppContextHolder.context)
        // One code is added however many settings are denied.
        if (permissionDenines.size > 0) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            riskList.add(StringResolver.resolve("", ""))
        }

        // 判断是否有安装可疑证书
        val riskBeans: List<RiskData>? = RiskConfigManager.getInstance().riskBeans
        // For each configured entry, the first listed certificate found installed adds a code and
        // stops that entry's scan; two matching entries therefore add the code twice, and certName
        // keeps the last match.
        if (riskBeans != null && riskBeans!!.size > 0) {
            for (riskData in riskBeans!!) {
                val riskCondition: RiskConditionBean = riskData.getRiskCondition()
                if (riskCondition.getSsl() != null) {
                    val certs: List<String>? = riskCondition.getSsl().getSslCerts()
                    if (certs != null && certs!!.size > 0) {
                        for (certName in certs!!) {
                            if (isInstallCert(certName)) {
                                // 获得具体的证书名称具体安装了
                                DebugLogger.logWarn(StringResolver.resolve("", ""), StringResolver.resolve("", "") + certName)
                                this.certName = certName
                                riskList.add(StringResolver.resolve("", ""))
                                break
                            }
                        }
                    }
                }
            }
        }

        return riskList
    }

    // 设备是否安装了敏感证书
    fun isInstallCert(sslName: String) : Boolean{
        try {
            // load(null, null) initialises a keystore that takes no input stream.
            val ks: KeyStore? = KeyStore.getInstance(StringResolver.resolve("", ""))
            if (ks != null) {
                ks!!.load(null, null)
                val aliases: Enumeration<String> = ks!!.aliases()
                // Stops at the first certificate whose issuer name contains sslName, compared
                // case-insensitively, e.g. "abc" matches an issuer containing "CN=ABC Root".
                while (aliases.hasMoreElements()) {
                    val alias = aliases.nextElement() as String
                    // A non-X509 entry throws ClassCastException, which ends the whole scan with
                    // false.
                    val x509 = ks!!.getCertificate(alias) as X509Certificate
                    DebugLogger.logWarn(TAG, StringResolver.resolve("", "") + x509.issuerDN.name)
                    if (x509.issuerDN.name.lowercase(Locale.getDefault())
                                    .contains(sslName.lowercase(Locale.getDefault()), false)) {
                        return true
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Treats a class as present if the system class loader finds it; instantiation errors still
     * prove it loaded and return true, while a missing first class returns false at once and skips
     * the second probe.
     */
    fun isXposedExists(): Boolean {
        // 使用反射技术检测
        try {
            val clsXposedBridge: Class<*> = ClassLoader.getSystemClassLoader().loadClass(XPOSED_BRIDGE)
            // Successful instantiation falls through to the second probe instead of returning.
            clsXposedBridge!!.newInstance()
        } catch (e: InstantiationException) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), e.message)
            return true
        } catch (e: IllegalAccessException) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), e.message)
            return true
        } catch (e: ClassNotFoundException) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), e.message)
            return false
        }

        try {
            // Here success returns true too, so only a missing second class reaches the final
            // false.
            val clsXposedHelpers: Class<*> = ClassLoader.getSystemClassLoader().loadClass(XPOSED_HELPERS)
            clsXposedHelpers!!.newInstance()
            return true
        } catch (e: InstantiationException) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), e.message)
            return true
        } catch (e: IllegalAccessException) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), e.message)
            return true
        } catch (e: ClassNotFoundException) {
            DebugLogger.logWarn(StringResolver.resolve("", ""), e.message)
        }

        return false
    }

    companion object {
        /**
         * Resolved once, when the companion object is first initialised.
         */
        private val TAG: String = StringResolver.resolve("", "")

        private val XPOSED_BRIDGE: String = StringResolver.resolve("", "")
        private val XPOSED_HELPERS: String = StringResolver.resolve("", "")

        /**
         * Exposed as static fields so Java code reads them directly.
         */
        @JvmField
        public val ACTION_USB_STATE: String = StringResolver.resolve("", "")
        @JvmField
        public val USB_CONNECTED : String = StringResolver.resolve("","")
        @JvmField
        public val USB_FUNCTION_ADB : String = StringResolver.resolve("","")
        @JvmField
        public val USB_FUNCTION_MTP : String = StringResolver.resolve("","")
        @JvmField
        public val USB_FUNCTION_PTP : String = StringResolver.resolve("","")

        /**
         * Created eagerly with the companion; the private constructor keeps this the only
         * instance, so all callers share its flags and lists.
         */
        private val instance : DeviceRiskMgr = DeviceRiskMgr()

        public fun getInstance() : DeviceRiskMgr{
            return instance
        }
    }
}
