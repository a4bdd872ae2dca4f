/*
 * Sets window flags, system UI visibility bits and the status bar color so that content draws
 * beneath a transparent, translucent or solid status bar, and reads the status bar height from
 * resources. The methods share no state. Several overwrite systemUiVisibility wholesale, so the
 * last call wins, while setStatusBarColor reads the bits back and toggles only the light bit.
 */
package com.app.framework.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.app.framework.BaseApp
import com.app.framework.StringDecryptor

/**
 * 类描述：状态栏设置工具类
 */

object StatusBarUtil {

    /**
     * 获取状态栏高度--apk内部获取的状态栏高度，单位：px
     *
     */
    fun getStatusBarHeight(): Int {
        val resources = BaseApp.getInstance().resources
        // 获得状态栏高度
        val resourceId = resources.getIdentifier(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        // getIdentifier returns 0 when the decrypted name, type and package match no resource, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 设置窗口效果，先获取系统内容布局view
     *
     * @param fitSystemWindow 内容布局是否适配系统窗口
     * @param activity        需要设置的activity
     */
    fun setFitSystemWindow(fitSystemWindow: Boolean, activity: Activity) {
        // 附加在activity最上层的内容view
        val contentFrameLayout = activity.findViewById<View>(android.R.id.content) as ViewGroup
        // The content view's first child is the layout set by setContentView, so this must run
        // after it; with no child, getChildAt returns null and the assignment fails.
        contentFrameLayout.getChildAt(0).fitsSystemWindows = fitSystemWindow
    }

    /**
     * 沉浸式状态栏，安卓5.0以上版本
     *
     * @param activity    activity
     * @param isTranslate 是否全透明，true：是，false：不修改状态栏颜色
     */
    fun setStatusBarFullTransparent(activity: Activity, isTranslate: Boolean = false) {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            val win = activity.window
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // LAYOUT_FULLSCREEN lets content extend under the status bar while LAYOUT_STABLE keeps
            // the reported insets fixed; this replaces any earlier visibility bits.
            win.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (isTranslate) win.statusBarColor = Color.TRANSPARENT
        } else {
            // 透明状态栏--半透明
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // 透明导航栏--半透明
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }

    /**
     * [沉浸式状态栏]
     *
     * @param lightMode 是否使用深色状态栏字体图标（5.0以上）
     */
    fun immerseStatusBar(activity: Activity, lightMode: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = Color.TRANSPARENT
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is only honored from API 23, so on 21 and 22
            // lightMode has no visible effect.
            val option = if (lightMode) {
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            activity.window.decorView.systemUiVisibility = option
        } else {
            // Below API 21 there is no statusBarColor, so the translucent system bar is the only
            // fallback and lightMode is ignored.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * 设置沉浸式状态栏半透明
     *
     * @param activity
     */
    fun setHalfTransparent(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = activity.window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Unlike the other branches this keeps FLAG_TRANSLUCENT_STATUS, so the system draws
            // its own tint over the content rather than a chosen color.
            decorView.systemUiVisibility = option
            //半透明状态栏
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        //半透明导航栏
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    /**
     * 设置状态栏--透明与否，及状态栏字体是否为深色
     *
     * @param activity      _
     * @param isTranslucent 是否全透明，false:使用纯色
     * @param color         状态栏为纯色时，设置的颜色值
     * @param lightMode     是否深色状态栏字体，默认否
     */
    fun setStatusBarColor(activity: Activity, isTranslucent: Boolean, @ColorInt color: Int,
                          lightMode: Boolean = false) {
        if (isTranslucent) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = color
        }
        // Reading back the current bits keeps the flags set above: translucent with lightMode
        // gives STABLE or LAYOUT_FULLSCREEN or LIGHT_STATUS_BAR, while lightMode false masks out
        // just the light bit with and inv().
        var uiOptions = activity.window.decorView.systemUiVisibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uiOptions = if (lightMode) uiOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else uiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        activity.window.decorView.systemUiVisibility = uiOptions
    }

    /**
     * 设置状态栏透明或纯色，Android6.0及以上版本
     *
     * @param activity    当前界面调用的context
     * @param isTranslate 是否全透明,true:全透明，false:使用bgColor
     * @param isDarkText  设置状态栏字体图标深浅,true:深色图标，false:浅色图标
     * @param bgColor     状态栏颜色资源id
     */
    fun setStatusColor(activity: Activity, isTranslate: Boolean, isDarkText: Boolean,
                       bgColor: Int) {
        // Below API 23 the method changes nothing, so older devices keep the existing bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            val decorView = window.decorView
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // For example, isTranslate false and isDarkText true yields only LIGHT_STATUS_BAR, so
            // content stays below the bar and any LAYOUT_STABLE set earlier is cleared.
            val flag = (if (isTranslate) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else 0) or
                    if (isDarkText) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
            decorView.systemUiVisibility = flag
            // bgColor is a color resource id, not a color int; ContextCompat.getColor throws
            // Resources.NotFoundException for an unknown id and is only reached when isTranslate
            // is false.
            window.statusBarColor = if (isTranslate) Color.TRANSPARENT
            else ContextCompat.getColor(activity, bgColor)
        }
    }

    /**
     * 全屏显示，隐藏状态栏
     */
    fun setBarFull(activity: Activity) {
        val decorView = activity.window.decorView
        // FULLSCREEN hides the status bar, and IMMERSIVE_STICKY lets a swipe reveal it briefly
        // before it hides again.
        val flag = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        decorView.systemUiVisibility = flag
    }

}
