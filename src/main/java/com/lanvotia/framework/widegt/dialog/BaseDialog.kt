/*
 * Base for dialogs whose layout comes from the ViewBinding class named as the type argument. In
 * onCreate it finds that class by reflection on the subclass's generic superclass, calls its
 * static inflate(LayoutInflater), sets the root as content and hands the binding to initView.
 * Gravity and window animation are stored by chained setters and reach the window only when
 * setBottom runs.
 */
package com.lanvotia.framework.widegt.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.app.framework.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<T : ViewBinding>(context: Context, style: Int) :
    Dialog(context, style) {

    /**
     * Uses the framework's MerchantDialogTheme when no style is given.
     */
    constructor(context: Context) : this(context, R.style.MerchantDialogTheme)

    /**
     * 动画弹出样式 默认上下入场动画
     */
    private var animations: Int = R.style.view_slide_anim

    /**
     * 设置样式，设置成底部只有从底部出来动画
     */
    fun setGravity(gravity: Int): BaseDialog<*> {
        this.gravity = gravity
        return this
    }

    /**
     * 弹出位置
     */
    private var gravity: Int = Gravity.CENTER

    /**
     * 弹出动画
     */
    fun setAnimations(animations: Int): BaseDialog<*> {
        this.animations = animations
        return this
    }

    /**
     * Reads gravity and animations when it is called, so setGravity and setAnimations must come
     * first; the window becomes full width and wrap height, with no decor padding.
     */
    fun setBottom() {
        val window = window
        window?.let {
            window.setGravity(gravity)
            window.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            window.decorView.setPadding(0, 0, 0, 0)
            window.setWindowAnimations(animations)
            // Only bottom gravity also makes the window fullscreen and hides the navigation bar in
            // immersive mode.
            if (gravity == Gravity.BOTTOM) {
                //全屏
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                //隐藏导航栏并沉浸显示
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
            }
        }
    }

    /** 初始化dom **/
    abstract fun initView(binding: T)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val superClass = this.javaClass.genericSuperclass
        // Only a class that directly extends BaseDialog with a concrete binding type gets past
        // this check. A subclass of LoadingDialog sees a non-parameterized superclass, so it
        // returns with no content set and initView never called.
        if (superClass !is ParameterizedType){
            return
        }
        try {
            superClass.actualTypeArguments.forEach { clazz ->
                clazz as Class<*>
                if (ViewBinding::class.java.isAssignableFrom(clazz)) {
                    // For a static method, Method.invoke ignores the receiver argument.
                    val method =
                        clazz.getDeclaredMethod(
                            "inflate",
                            LayoutInflater::class.java
                        )
                    val binding =
                        method.invoke(clazz, layoutInflater) as T
                    setContentView(binding.root)
                    initView(binding)
                    return
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

}
