/*
 * Wraps a subclass layout inside a shared ad layout and shows a banner ad with it. The init block
 * inflates the ad layout during construction and places the subclass view in its frame, so views
 * already exist when onCreate runs initView, initListener and initData in that order. show
 * proceeds only while the activity is alive, then requests the banner, whose container is revealed
 * once the ad reports it was shown.
 */
package app.ad.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.base.dialog.AdBaseDialog
import com.welrirel.sgl.R
import com.welrirel.sgl.ad.NativeExpressPrelaodAd
import java.lang.ref.WeakReference

abstract class AdDialog(open val activity: Activity, protected var afterTime: Long = 0) : AdBaseDialog(activity) {
    private lateinit var mContentView: View
    private var mDialogView: View? = null
    private var mAdContainer: LinearLayout? = null
    private var mFlDialog: FrameLayout? = null
    protected var mActivity: WeakReference<Activity>
    private var trueAfterTime: Long = 0
    /**
     * 初始化视图
     */
    protected abstract fun initView()
    /**
     * 初始化数据
     */
    protected open fun initData() {}

    /**
     * 获得布局layout的id
     */
    protected abstract val layoutId: Int

    protected val customView: View?
        get() = null
    /**
     * 初始化监听
     */
    protected open fun initListener() {

    }
    private fun initBaseView() {
        mContentView = View.inflate(mActivity!!.get(), R.layout.dialog_ad_layout, null)
        setContentView(mContentView)
        mAdContainer = mContentView.findViewById(R.id.ad_container)
        mFlDialog = mContentView.findViewById(R.id.fl_dialog)
        //获得自定义的布局
        mDialogView = if (customView == null) View.inflate(mActivity!!.get(), layoutId, null) else customView
        if (mDialogView == null) return
        mFlDialog?.addView(mDialogView)
    }

    private fun showBanner() {
        NativeExpressPrelaodAd.show(
                activity,
                mAdContainer,
                object : NativeExpressPrelaodAd.BannerShowListener {
                    override fun onShown() {
                        // The container is made visible only from this callback, so it stays as
                        // the layout set it until an ad is actually shown.
                        mAdContainer?.visibility = View.VISIBLE
                    }
                }
        )
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun <T : View?> findViewById(id: Int): T {
        // Searching from mContentView covers both the ad layout and the subclass view nested in
        // fl_dialog.
        return mContentView.findViewById(id)
    }

    /**
     * 创建dialog
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        initData()
    }

    override fun onStart() {
        super.onStart()
        val window = getWindow()
        window!!.setBackgroundDrawableResource(R.color.transparent)
    }

    override fun show() {
        // If the weak reference is cleared or the activity is finishing or destroyed, neither the
        // dialog nor the banner is shown.
        if (mActivity != null && mActivity!!.get() != null
                && !mActivity!!.get()!!.isDestroyed
                && !mActivity!!.get()!!.isFinishing) {
            super.show()
            showBanner()
        }
    }

    companion object {
        private const val TAG = "puppy"
    }

    init {
        // Must be assigned before initBaseView, which inflates through this reference.
        mActivity = WeakReference(this.activity)
        initBaseView()
    }
}
