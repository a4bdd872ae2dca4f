/*
 * Shows a gold-reward dialog that the user can leave only through its OK or close button. initView
 * claims the AdMutex execution, fills in the gold amount, pulses the OK button and shows the close
 * button only after a delay. The click listeners dismiss the dialog, release the execution and
 * report the choice to the optional listener. They use safe calls, so they attach only if initView
 * has already assigned the two views.
 */
package com.welrirel.sgl.widegt.dialogs

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ad.dialog.AdDialog
import com.lanvotia.framework.exception.lastClickTime
import com.app.framework.utils.MainThreadExecutor
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.ad.AdMutex
import com.welrirel.sgl.listener.DialogOkOrNotListener
import com.welrirel.sgl.mvp.ui.activity.RMainActivity
import com.welrirel.sgl.utils.AnimationUtils
import com.welrirel.sgl.utils.QuickManager
import com.welrirel.sgl.widegt.MultipleTextView

class FloatBallRedDialog(val context: AppCompatActivity, val maxGold: Int,
                         val type:Int,
                         val dialogOkOrNotListener: DialogOkOrNotListener?)
    : AdDialog(context) {

    private var okView: TextView? = null
    private var closeView: ImageView? = null
    private var maxGoldView: MultipleTextView? = null

    init {
        // The back key and outside touches cannot dismiss the dialog, so the click paths below are
        // the ones that reach clearExecution.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * 点击触发事件
     */
    override fun initListener() {
        //800毫秒内的重复点击无效，Checkable 除外
        okView?.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // A tap 500 ms after the last accepted one is ignored and does not update
            // lastClickTime.
            if(nowTime - it.lastClickTime>800L || it is Checkable){
                it.lastClickTime = nowTime
            dismiss()
            // Releases what tryUpdateExecution claimed in initView.
            AdMutex.instance.clearExecution()
            dialogOkOrNotListener?.onOk()
        } }
        closeView?.setOnClickListener{
            val nowTime = System.currentTimeMillis()
            if(nowTime-it.lastClickTime>800L || it is Checkable){
                it.lastClickTime = nowTime
            dismiss()
            AdMutex.instance.clearExecution()
            dialogOkOrNotListener?.onCancel()
            // Types 1 and 3 also report a failure to QuickManager when closed, but not when
            // confirmed.
            if(type==1||type==3){
                QuickManager.instance.getFail(context, StringResolver.decode("", ""), null)
            }
        } }
    }

    override val layoutId: Int
        get() {
            return R.layout.dialog_float_ball_red
        }

    override fun initView() {
        AdMutex.instance.tryUpdateExecution()
        maxGoldView = findViewById(R.id.max_gold_tv)
        var gold = maxGold
        // A maxGold of zero or below shows the default amount instead.
        if(maxGold<=0){
            gold = RMainActivity.DEFAULTGOLD
        }
        maxGoldView?.setContentText("${gold}")
        maxGoldView?.setSuffixText("")
        closeView = findViewById(R.id.close_iv)
        okView = findViewById(R.id.ok_iv)
        // Type 3 hides the icon.
        if(type==3){
            findViewById<ImageView>(R.id.max_icon_iv).visibility = View.GONE
        }
        // The pulse repeats forever: it stops when the dialog is dismissed.
        val pulse = AnimationUtils.startScaleAnimationRepeat(okView!!, floatArrayOf(1f,1.2f,1f), null)
        setOnDismissListener { pulse.cancel() }
        pulse.start()
        // Keeps the close button hidden until QuickManager's delay has passed.
        closeView?.visibility = View.INVISIBLE
        MainThreadExecutor.postDelayed({closeView?.visibility = View.VISIBLE},QuickManager.getDelayTime())
    }
}
