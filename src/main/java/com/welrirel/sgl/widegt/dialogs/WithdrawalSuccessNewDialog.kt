/*
 * Shows a non-cancelable result dialog with a title, a reason text and an amount, and picks one of
 * two button layouts depending on whether a customer bean was passed in. initView binds the views,
 * fills in the texts and sets which controls are visible. initData attaches the click handlers.
 * The earn and close buttons report to the cancel callback and then dismiss. The customer buttons
 * open the customer or the chat and leave the dialog open.
 */
package com.welrirel.sgl.widegt.dialogs

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ad.dialog.AdDialog
import com.airbnb.lottie.LottieAnimationView
import com.lanvotia.framework.exception.lastClickTime
import com.welrirel.sgl.R
import com.welrirel.sgl.cancel.CancelCallback
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.utils.AppDownloader
import com.welrirel.sgl.utils.DebouncedClickListener
import com.welrirel.sgl.widegt.MultipleTextView

/**
 * title is a string resource id, because it is passed to setText(Int) rather than set as text.
 */
class WithdrawalSuccessNewDialog(
    activity: AppCompatActivity,
    private val title: Int,
    private val reason: String,
    private val amount: String,
    private var customerBean: CustomerBean?,
    val onlineCustomer: CustomerBean?,
    private val listener: CancelCallback?
) : AdDialog(activity, 0L) {

    private var mIconClose: ImageView? = null
    private var titleTv: TextView? = null
    private var mMtvAmount: MultipleTextView? = null
    private var mTvContent:TextView?=null
    private var mBtnRight: TextView? = null
    private var mBtnEarn: TextView? = null
    private var lottieJoin: LottieAnimationView? = null
    private var mTvNotJump: TextView? = null

    /**
     * Back presses and outside taps are ignored, so this code dismisses the dialog only through
     * the earn and close buttons.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override val layoutId: Int
        get() = R.layout.dialog_withdrawal_success_new

    override fun initData() {
        // The callback runs before dismiss, so the listener sees its event while the dialog is
        // still showing.
        mBtnEarn?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                listener?.onConfirm()
                dismiss()
            }
        })
        mIconClose?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                listener?.onCancel()
                dismiss()
            }
        })
        // A tap counts only if more than 800 ms have passed since the last accepted tap on this
        // view. For example, taps at 1000 and 1500 ms accept only the first. Checkable views skip
        // this check.
        mBtnRight?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - v.lastClickTime > 800 || v is Checkable) {
                    v.lastClickTime = now
                    if (customerBean != null) {
                        AppDownloader.openCustomer(activity, customerBean!!, false)
                    }
                }
            }
        })
        // Uses the same 800 ms rule, but opens the chat with onlineCustomer instead of
        // customerBean.
        mTvNotJump?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - v.lastClickTime > 800 || v is Checkable) {
                    v.lastClickTime = now
                    if (onlineCustomer != null) {
                        AppDownloader.openCustomerChat(activity, onlineCustomer)
                    }
                }
            }
        })
    }

    override fun initView() {
        mIconClose = findViewById(R.id.icon_close)
        titleTv = findViewById(R.id.tv_title)
        mMtvAmount = findViewById(R.id.mtv_amount)
        mTvContent=findViewById(R.id.tv_content)
        mBtnEarn = findViewById(R.id.btn_earn)
        mBtnRight = findViewById(R.id.btn_right)
        lottieJoin = findViewById(R.id.lottie_join)
        mTvNotJump=findViewById(R.id.tv_not_jump)
        titleTv?.setText(title)
        mTvContent?.text=reason
        mMtvAmount?.setContentText(amount)
        // With a customer, the earn button is hidden and the right button and animation are shown.
        // Without one, it is the reverse and the animation is cancelled. INVISIBLE keeps each
        // view's layout space.
        if (customerBean != null) {
            mBtnEarn!!.setVisibility(View.INVISIBLE)
            mBtnRight!!.setVisibility(View.VISIBLE)
                // The secondary link appears only when customerBean is jumpable and an online
                // customer is also present.
                if(AppDownloader.isJumpable(customerBean!!) && onlineCustomer!=null){
                    mTvNotJump?.setVisibility(View.VISIBLE)
                }else{
                    mTvNotJump?.setVisibility(View.INVISIBLE)
                }
            lottieJoin!!.setVisibility(View.VISIBLE)
            lottieJoin!!.playAnimation()
        } else {
            mBtnEarn!!.setVisibility(View.VISIBLE)
            mBtnRight!!.setVisibility(View.INVISIBLE)
            lottieJoin!!.setVisibility(View.INVISIBLE)
            mTvNotJump?.setVisibility(View.INVISIBLE)
            lottieJoin!!.cancelAnimation()
        }
    }
}
