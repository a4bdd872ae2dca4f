/*
 * Base activity for view-binding screens: onCreate inflates the binding, sets display and
 * status-bar options, then runs initView, initTopBar and initData in that order and registers with
 * EventBus if the subclass asks. A loading dialog is shown through a runnable posted with a delay
 * to the main thread, and dismissLoading cancels that runnable before closing the dialog.
 * Subclasses turn features on by overriding the open boolean hooks. The companion object holds the
 * touch time and a resume count, which all activities share.
 */
package com.welrirel.sgl.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.app.framework.utils.MainThreadExecutor
import com.app.framework.utils.NetworkUtils
import com.app.framework.utils.StatusBarUtil
import com.app.framework.utils.AppStatusTracker
import com.lanvotia.framework.widegt.ToastUtils
import com.lanvotia.framework.widegt.dialog.LoadingDialog
import com.zaltadex.lib.xutil.activity.LogSendManager
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.NativeExpressPrelaodAd
import com.welrirel.sgl.monitor.ResumeMonitor
import com.welrirel.sgl.utils.ActivityUtils
import com.welrirel.sgl.utils.ViewBindingUtil
import com.welrirel.sgl.widegt.dialogs.NoNetworkDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<E : ViewBinding> : AppCompatActivity() {
    var mView: View? = null
    /**
     * Assigned only in initBinding during onCreate, so reading it after onCreate returned early
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: E
    protected open fun initView() {}
    protected open fun initData(intent: Intent?) {}

    /**
     * True only between onStart and onStop.
     */
    var isPageVisible:Boolean=false

    /**
     * Read after super.onCreate; if it is already true then, the activity finishes without
     * inflating its binding.
     */
    var isBreak:Boolean=false

    private var TAG:String?=null

    private var loadingDialog: LoadingDialog? = null



    /**
     * These three fields record the last values passed to setStatusBarColor, so restStatusBarColor
     * can apply them again.
     */
    private var isTranslucent = true
    private var lightMode = true
    private var color = Color.parseColor(StringResolver.resolve("", ""))

    /**
     * Text put into the dialog when onLoadingRunnable runs; showLoading replaces it only with a
     * non-empty message, so an empty one keeps the previous text.
     */
    private var loadingMsg: String = StringResolver.resolve("", "")

    /**
     * Creates the dialog lazily as non-cancelable and centered, then shows it and sets its text
     * unless the activity is finishing.
     */
    private val onLoadingRunnable = Runnable {
        // A destroyed activity only goes on when a created dialog is not showing
        if (isDestroyed && loadingDialog?.isShowing != false) {
            return@Runnable;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this,R.style.DefaultLoadingDialog)
            loadingDialog?.setCancelable(false)
            loadingDialog?.setCanceledOnTouchOutside(false)
        }
        val windowAttr = loadingDialog?.window?.attributes
        windowAttr?.gravity = Gravity.CENTER
        loadingDialog?.window?.attributes = windowAttr
        if (!isFinishing) {
            loadingDialog?.show()
            loadingDialog?.binding?.msgTv?.text = loadingMsg
        }
    }

    private val fontScale = 1.0f


    private fun initBinding() {
        val inflater = layoutInflater
        binding = ViewBindingUtil.inflate(this,inflater)
    }

    /**
     * Returns true only when the tracker status is -1 and both finishing all activities and
     * sending the log succeed; if either throws, it returns false and onCreate carries on.
     */
    private fun validateAppStatus(): Boolean {
        if (AppStatusTracker.getInstance().appStatus == -1) {
            try {
                ActivityUtils.finishAllActivity()
                LogSendManager.sendLog()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch on any activity writes the shared clickTime before normal dispatch, so
        // lastOperateTime holds the latest touch app-wide.
        clickTime = System.currentTimeMillis()
        return super.dispatchTouchEvent(ev)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // Returning here skips setContentView and every later step, so the binding stays unset.
        if (validateAppStatus()) {
            return
        }
        if (isBreak){
            finish()
            return
        }
        initBinding()
        setContentView(binding.root)
        // From API 28, SHORT_EDGES lets the window draw into the display cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        if (isHideNavigation()){
            StatusBarUtil.setBarFull(this)
        }

        // Each creation resets the status bar to translucent light mode with the resolved color,
        // replacing the field defaults.
        setStatusBarColor(true,true, Color.parseColor(StringResolver.resolve("", "")))

        TAG=this::class.java.simpleName
        // initTopBar uses findViewById on the content set at setContentView, so it must run after
        // that call.
        initView()
        initTopBar()
        initData(intent)
        if (registerEventBus()){
            // The isRegistered check is needed because EventBus throws if the same subscriber
            // registers twice.
            if (!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this)
            }

        }
        // The hook's return value is not used here.
        isShowCustomerFloat()
    }

    /**
     * Both views are optional; if a layout lacks the back button or the status-bar spacer, that
     * step is skipped.
     */
    private fun initTopBar() {
        if (isShowBack()){
            val backView:View?=findViewById(R.id.back_iv)
            if (backView!=null){
                backView.visibility= View.VISIBLE
                backView.setOnClickListener {
                    onBackPressed()
                }
            }
        }
        val statusBarHeightView:View?=findViewById(R.id.status_bar_height_view)
        if (statusBarHeightView!=null){
            val statusBarHeight=StatusBarUtil.getStatusBarHeight()
            statusBarHeightView.layoutParams.height=statusBarHeight
        }
    }
    /**
     * The arguments are stored before they are applied, so a later restStatusBarColor restores
     * them.
     */
    fun setStatusBarColor(
        fitWindows: Boolean,
        lightMode: Boolean,
        color: Int
    ) {
        // 设置沉靜式状态栏
        isTranslucent = fitWindows
        this.lightMode = lightMode
        this.color = color
        StatusBarUtil.setStatusBarColor(
            this,
            fitWindows,
            color,
            lightMode
        )
        if (isFullScreen()){
            hideNavigation()
        }
    }

    open fun showToast(msg: String) {
        ToastUtils.showToast(msg, 0)
    }

    open fun showToast(msg: Int) {
        ToastUtils.showToast(resources.getString(msg), 0)
    }

    /**
     * The text only changes if the dialog is still showing when the delayed call runs.
     */
    fun setLoadingText(msg: String, delayed: Long) {
        MainThreadExecutor.postDelayed({ setLoadingText(msg) }, delayed)
    }

    fun setLoadingText(msg: String) {
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.binding?.msgTv?.text = msg
        }
    }

    /**
     * If dismissLoading runs before the delay ends, the runnable is cancelled and the dialog never
     * appears.
     */
    fun showLoading(msg: String = StringResolver.resolve("", ""), delayed: Long) {
        if (!TextUtils.isEmpty(msg)) {
            this.loadingMsg = msg
        }
        MainThreadExecutor.postDelayed(onLoadingRunnable, delayed)
    }
    fun restStatusBarColor() {
        StatusBarUtil.setStatusBarColor(
            this,
            isTranslucent,
            color,
            lightMode
        )
        if (isFullScreen()){
            hideNavigation()
        }
    }

    /**
     * The new light mode is not stored, so restStatusBarColor goes back to the stored lightMode.
     */
    fun setStatusBarLightMode(lightModel:Boolean) {
        StatusBarUtil.setStatusBarColor(
            this,
            isTranslucent,
            color,
            lightModel
        )
    }

    fun showLoading(msg: String = StringResolver.resolve("", "")) {
        if (!TextUtils.isEmpty(msg)) {
            this.loadingMsg = msg
        }
        // With a fixed 500 ms delay, a task that finishes within that time never shows the dialog.
        MainThreadExecutor.postDelayed(onLoadingRunnable, 500)
    }

    open fun hideLoading() {
        dismissLoading()
    }

    fun setStatusBar(fitWindows: Boolean, lightMode: Boolean, color: Int) = setStatusBarColor(fitWindows, lightMode, color)

    fun dismissLoading() {
        // Removing the callback first stops a pending show from opening the dialog after this
        // dismiss.
        MainThreadExecutor.removeCallbacks(onLoadingRunnable)
        // The reference is cleared only when the dialog was showing; a dialog that was created but
        // is not showing is kept.
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    /**
     * EventBus calls this on the main thread, and only for activities whose registerEventBus
     * returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onGetMessage(message: EventBusMessage<*>) {
        onMessage(message)
    }

    private var noNetworkDialog:NoNetworkDialog?=null

    open fun <T:EventBusMessage<*>> onMessage(message: T) {}

    override fun onResume() {
        super.onResume()
        // The catch swallows all exceptions, so a failure in the dialog or the monitor never
        // escapes onResume.
        try {
            if (isFullScreen()){
                hideNavigation()
            }
            if (isShowNoNetWork()){
                // A new dialog appears only when none exists and there is no connection;
                // onTryAgain clears the reference so a later resume can show it again, and
                // onRefreshNetwork runs only if the connection is back.
                if (noNetworkDialog==null&&!NetworkUtils.isNetworkConnected(this)){

                    if (noNetworkDialog==null){
                        noNetworkDialog=NoNetworkDialog(this)
                        noNetworkDialog?.onTryAgain={
                            noNetworkDialog?.dismiss()
                            noNetworkDialog=null
                            if (NetworkUtils.isNetworkConnected(this)){
                                onRefreshNetwork()
                            }
                        }
                        noNetworkDialog?.show()
                    }
                }
            }
            // blackCount is shared by all activities and goes up on every resume that gets this
            // far.
            if ((++blackCount) >= 0) {
                ResumeMonitor.onActivityResumed()
            }
        }catch (e:Exception){
        }
    }


    open fun isFullScreen():Boolean{
        return false
    }

    open fun registerEventBus():Boolean{
        return false
    }

    /**
     * onCreate calls this but ignores the result.
     */
    open fun isShowCustomerFloat():Boolean{
        return false
    }

    open fun isShowNoNetWork():Boolean{
        return false
    }

    open fun isShowBack():Boolean{
        return false
    }

    open fun isHideNavigation():Boolean{
        return false
    }

    open fun onRefreshNetwork(){

    }
    override fun onStart() {
        super.onStart()
        isPageVisible=true
    }

    override fun onStop() {
        super.onStop()
        isPageVisible=false
    }


    // 自定义属性，由于是静态全局属性，[伴生对象]类似于java中的静态属性和方法，这里面的变量被所有实例所共享
    companion object{
        // 动态获取点击事件的时间(clickTime)
        var clickTime: Long = 0L

        /** The time of the last touch: the same as clickTime. */
        val lastOperateTime: Long
            get() = clickTime

        /** When an activity last paused (ActivityUtils' lifecycle callback sets it). */
        var lastPauseTime: Long = 0L


        var blackCount=0
    }


    /**
     * Applies the full-bar and hidden-navigation settings again whenever the window gains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 获得焦点
        if (hasFocus && isHideNavigation()){
            StatusBarUtil.setBarFull(this)
        }
        if (isFullScreen()){
            hideNavigation()
        }

    }

    open fun hideNavigation(){
        val decorView: View = window.decorView
        // OR keeps the flags already set; IMMERSIVE_STICKY lets a swipe show the navigation bar
        // for a moment before it hides again.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    override fun onDestroy(){
        // Unregisters before super.onDestroy, so no more events reach this activity while it is
        // torn down.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        dismissLoading()
        // Runs when any activity based on this class is destroyed, not just the one that loaded
        // the ad.
        NativeExpressPrelaodAd.destroy()
        super.onDestroy()
    }
}
