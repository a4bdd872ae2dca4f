/*
 * Base fragment that inflates a generic ViewBinding, keeps a reference to its host activity and
 * runs a fixed setup sequence once its view exists. onCreate resolves the activity, and
 * onCreateView inflates and caches the binding. onViewCreated then calls initView, sizes the
 * status-bar spacer, passes the arguments to initData, optionally registers with EventBus, and
 * defers lateInit until the main looper is idle. EventBus messages are delivered on the main
 * thread and forwarded to onMessage, and registration is undone in onDestroy.
 */
package com.welrirel.sgl.base

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lanvotia.framework.bean.eventbus.EventBusMessage
import com.app.framework.utils.StatusBarUtil
import com.lanvotia.framework.widegt.ToastUtils
import com.welrirel.sgl.R
import com.welrirel.sgl.utils.ActivityUtils
import com.welrirel.sgl.utils.ViewBindingUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var act: AppCompatActivity

    protected open fun initView() {}

    protected open fun initData(savedInstanceState: Bundle?) {}

    protected open fun lateInit() {}

    private var fragmentVisible = false

    //  api
    open fun refreshData() {}

    fun isFragmentVisible() = fragmentVisible

    fun setFragmentVisibility(isVisible: Boolean) {
        fragmentVisible = isVisible
    }

    /**
     * Throws NullPointerException if read before onCreateView has stored a binding.
     */
    val viewBinding: VB
        get() = _binding!!

    open fun isEventBusRequired(): Boolean = false

    open fun registerEventBus(): Boolean = false

    /** The network is back: reload. */
    open fun onRefreshNetwork() {
        refreshData()
    }

    /** Keeps the view's content below the status bar. */
    fun fitStatusBar(view: View) {
        // Adds to the existing top padding, so a second call stacks the offset; for example, 24 px
        // of padding plus a 24 px status bar gives 48 px.
        view.setPadding(view.paddingLeft, view.paddingTop + StatusBarUtil.getStatusBarHeight(), view.paddingRight, view.paddingBottom)
    }

    val mActivity: AppCompatActivity
        get() = act

    open fun onMessage(message: EventBusMessage<*>) { }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onGetMessage(message: EventBusMessage<*>) {
        onMessage(message)
    }
    /**
     * fragment 显示 Toast 提示
     */
    open fun showToast(text: String) {
        ToastUtils.showToast(text, 0)
    }


    open fun showToastRes(text: Int) {
        ToastUtils.showToast("" + resources.getString(text), 0)
    }

    open fun setFragmentVisible(isVisible: Boolean) {
        fragmentVisible = isVisible
    }

    //  lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is AppCompatActivity) {
            act = activity as AppCompatActivity
        } else {
            // Used when the host is not an AppCompatActivity; the cast throws ClassCastException
            // if the current activity is not one either.
            act = ActivityUtils.currentActivity as AppCompatActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return inflateBinding(inflater, container)
    }

    private var simpleName:String? = null


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        simpleName = this::class.java.simpleName
        initView()
        adjustStatusBarHeight()
        initData(arguments)

        // Subclasses opt in through either hook, and the isRegistered check keeps a recreated view
        // from registering the same subscriber twice, which EventBus rejects.
        if ((isEventBusRequired() || registerEventBus()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        //加载非首屏内容
        Looper.myQueue().addIdleHandler {
            lateInit()
            /**
             * return false：只监听一次
             * return true：监听多次
             * */
            false
        }
    }

    /**
     * 刘海屏等异形屏手机适配
     */
    private fun adjustStatusBarHeight() {
        view?.apply {
            // Layouts without this view id are left unchanged.
            findViewById<View>(R.id.status_bar_height_view)?.apply {
                layoutParams.height = StatusBarUtil.getStatusBarHeight()
            }
        }
    }

    private fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        val binding: ViewBinding? = ViewBindingUtil.inflate(this,inflater,container,false);
        // If inflation yields null, the binding stays null and onCreateView returns no view.
        _binding = binding as VB?
        return binding?.root
    }
}
