/*
 * Shows a withdrawal result dialog with a title, reason text and amount, plus a button and a close
 * icon that report to an optional listener. initView looks up the views and fills them from the
 * constructor values. initListener attaches debounced handlers only to views that are already
 * found; the null-safe calls skip any that are still null.
 */
package com.welrirel.sgl.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.welrirel.sgl.R
import com.welrirel.sgl.listener.DialogOkOrNotListener
import com.welrirel.sgl.utils.DebouncedClickListener
import com.welrirel.sgl.widegt.MultipleTextView

import app.ad.dialog.AdDialog

class WithdrawalSuccessDialog(
    val context: Activity,
    private val title: String,//标题
    private val reason: String, //提现原因
    private val amount: String,//金额
    dialogOkOrNotListener: DialogOkOrNotListener?
) : AdDialog(context, 0L) {


    /**
     * Turning off both back-press and outside-touch dismissal leaves the two handlers as the only
     * ways to close.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    private val listener: DialogOkOrNotListener? = dialogOkOrNotListener

    private var mIconClose: ImageView? = null
    private var titleTv: TextView? = null
    private var mMtvAmount: MultipleTextView? = null
    private var mTvContent: TextView? = null
    private var mBtnEarn: TextView? = null


    override fun initListener() {
        mBtnEarn?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // The listener is called before dismiss; with a null listener the dialog simply
                // closes.
                listener?.onOk()
                dismiss()
            }
        })
        mIconClose?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                listener?.onCancel()
                dismiss()
            }
        })
    }

    override val layoutId: Int
        get() = R.layout.dialog_withdrawal_success

    override fun initView() {
        mIconClose = findViewById(R.id.icon_close)
        titleTv = findViewById(R.id.tv_title)
        mMtvAmount = findViewById(R.id.mtv_amount)
        mTvContent = findViewById(R.id.tv_content)
        mBtnEarn = findViewById(R.id.btn_earn)
        titleTv?.setText(title)
        mTvContent?.text = reason
        // The amount string is shown as passed, without formatting.
        mMtvAmount?.setContentText(amount)
    }
}
