/*
 * Gives dialogs shared sizing, full-screen styling and lifecycle callbacks. Width is set as a
 * fraction of the screen width, or the window is made full screen with bottom gravity and a
 * transparent status bar. Listeners live in a concurrent map, and show, dismiss, the back key and
 * regaining focus each call the matching method on every registered listener. The hasTouch flag is
 * set on attach and cleared on detach, so onResume fires only while the window is attached.
 */
package app.base.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.welrirel.sgl.R
import java.util.concurrent.ConcurrentHashMap

open class BaseDialog : Dialog {
    /**
     * Callback for dialog switch monitoring
     */
    interface OnDialogListener {
        fun onCancel()
        fun onDismiss()
        fun onShow()

        /**
         * Dialog resume
         */
        fun onResume()
    }

    private val mContext: Context

    protected var width = 0.0
    /**
     * Window animation resource applied in onStop; 0 means none is set.
     */
    private var fristAnim = 0

    /**
     * Keyed by hashCode, so adding the same listener twice keeps one entry, and two listeners with
     * equal hash codes replace each other.
     */
    private val mCustomDialogListener = ConcurrentHashMap<Int, OnDialogListener>()
    private var hasTouch = false


    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mContext = context
    }

    /**
     * Only this constructor sets the dim amount (0.75); the themed constructor leaves the theme's
     * dim unchanged.
     */
    constructor(context: Context) : super(context, R.style.dialog_style) {
        mContext = context
        val window = window
        window?.setDimAmount(0.75f)
    }


    fun addOnDialogListener(listener: OnDialogListener?) {
        listener ?: return
        mCustomDialogListener[listener.hashCode()] = listener
    }

    fun setAttributes(w: Double, h: Int) {
        setAttributes(Gravity.CENTER, w, h)
    }

    fun setAttributes(gravity: Int, w: Double) {
        setAttributes(gravity, w, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * width is stored even when the window is null. Example: a widthPixels of 1080 and a w of 0.8
     * give a width of 864 pixels, while h is passed through, e.g. WRAP_CONTENT.
     */
    fun setAttributes(gravity: Int, w: Double, h: Int) {
        width = w
        val window = window
        window ?: return
        window.setGravity(gravity)
        val layoutParams = window.attributes
        layoutParams.width = (mContext.resources.displayMetrics.widthPixels * w).toInt()
        layoutParams.height = h
        window.attributes = layoutParams
    }

    fun setAttributes(w: Double) {
        setAttributes(Gravity.CENTER, w, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun hideSystemUI(window: Window) {
        val decorView = window.decorView
        // Replaces the decor view's whole systemUiVisibility value with these flags; the layout
        // params are not touched.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    fun setFullScreenAndBottomStyle() {
        // Dark status-bar text is chosen first, then the window is stretched to MATCH_PARENT in
        // both directions and given BOTTOM gravity.
        setStatusTransparentStyle(window, true)
        setAttributeFullScreen()
    }

    private fun setAttributeFullScreen() {
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        getWindow()?.attributes = layoutParams
        getWindow()?.setGravity(Gravity.BOTTOM)
    }

    fun setFristAnim(anim: Int) {
        fristAnim = anim
    }

    override fun dismiss() {
        super.dismiss()
        // Listeners are notified after the superclass dismiss call returns.
        for (listener in mCustomDialogListener) {
            listener.value.onDismiss()
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hasTouch = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hasTouch = false
    }

    /**
     * Cancel dialog
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the back key triggers onCancel, and listeners run before the default key handling;
        // other keys pass straight to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //onCancel
            for (listener in mCustomDialogListener) {
                listener.value.onCancel()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        //Windows transition animation
        if (fristAnim != 0) {
            // The window animation is replaced only when a nonzero resource was given through
            // setFristAnim.
            window?.setWindowAnimations(fristAnim)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Fires on every focus gain while attached, including the first one after show, not only
        // when focus returns.
        if (hasTouch && hasFocus) {
            for (listener in mCustomDialogListener) {
                listener.value.onResume()
            }
        }
    }

    /**
     * True only when the context is an Activity that is neither destroyed nor finishing; any other
     * Context returns false.
     */
    fun activityIsVaild(): Boolean {
        if (mContext is Activity) {
            val isActive = !mContext.isDestroyed && !mContext.isFinishing
            if (isActive) return true
        }
        return false
    }

    override fun show() {
        super.show()
        for (listener in mCustomDialogListener) {
            listener.value.onShow()
        }
    }

    companion object {
        fun setStatusTransparentStyle(window: Window?, isTextBlack: Boolean) {
            // The status-bar flags end as LAYOUT_FULLSCREEN, plus LIGHT_STATUS_BAR when
            // isTextBlack is true, and they replace any earlier systemUiVisibility value, such as
            // the one set by hideSystemUI.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (isTextBlack) {
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            // The translucent flag is cleared and system-bar background drawing is enabled so that
            // the transparent statusBarColor takes effect.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = Color.TRANSPARENT
        }
    }
}
