/*
 * Shows a non-cancelable confirm dialog. Its close icon, confirm button and cancel button are
 * looked up in initView and wired in initListener. Confirm opens the customer's group link through
 * AppDownloader when a URL is set and the install check passes, and then leaves the dialog open.
 * Otherwise confirm dismisses the dialog and reports onConfirm. Cancel saves a preference flag,
 * reports onCancel and dismisses, while the close icon only dismisses and does not notify the
 * listener.
 */
package com.welrirel.sgl.widegt.dialogs

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.ad.dialog.AdDialog
import com.lanvotia.framework.exception.getLastClickTime
import com.lanvotia.framework.exception.setLastClickTime
import com.lanvotia.framework.widegt.NoPaddingTextView
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver
import com.welrirel.sgl.listener.DialogOkOrNotListener
import com.welrirel.sgl.net.bean.CustomerBean
import com.welrirel.sgl.utils.AppDownloader
import com.welrirel.sgl.utils.DebouncedClickListener
import com.welrirel.sgl.utils.SharedPrefsHelper
import com.welrirel.sgl.widegt.RadiusTextView

class CoreCancelConfirmDialog(
    val context: AppCompatActivity, val customerBean: CustomerBean,
    private val mListener: DialogOkOrNotListener?
) : AdDialog(
    context, 0L
) {
    private var mIconClose: ImageView? = null

    private var mBtnConfirm: RadiusTextView? = null

    private var mCancelBTN: NoPaddingTextView? = null

    init {
        // Back presses and outside touches are ignored, so the dialog is closed through its
        // buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override val layoutId: Int
        get() = R.layout.dialog_core_cancel_confirm

    /**
     * Relies on initView having set the view fields; the safe calls attach nothing to a view that
     * is still null.
     */
    override fun initListener() {
        mBtnConfirm?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (null != customerBean) {
                    //配置了qq群链接时，可以走跳转逻辑
                    if (!TextUtils.isEmpty(customerBean.qqGroupUrl)) {
                        //如果已安装QQ，则跳转加群
                        if (AppDownloader.isQqInstalled(context)) {
                            // Returns without dismissing or calling onConfirm, so the dialog stays
                            // on screen after the jump.
                            AppDownloader.joinQqGroup(context, customerBean.getQqGroupUrl());
                            return;
                        }
                    }
                    //没有配置qq或未安装QQ时，点击按钮直接走关闭弹窗的流程
                    dismiss()
                    mListener?.onConfirm()
                }
            }
        })
        mIconClose?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })
        val cancelBtn = mCancelBTN
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val curClickTime = System.currentTimeMillis()
                    //800ms内的重复点击忽略，按钮可以checkable时不受限制
                    if (curClickTime - getLastClickTime(cancelBtn) > 800 || cancelBtn is Checkable) {
                        setLastClickTime(cancelBtn, curClickTime)
                        // Stores true under a key from StringResolver before the listener hears of
                        // the cancel.
                        SharedPrefsHelper.putBoolean(StringResolver.decode("", ""), true)
                        mListener?.onCancel()
                        dismiss()

                    }
                }
            })
        }
    }

    override fun initView() {
        mIconClose = findViewById<ImageView>(R.id.close_iv)
        mBtnConfirm = findViewById<RadiusTextView>(R.id.btn_confirm)
        mCancelBTN = findViewById<NoPaddingTextView>(R.id.cancel_btn)
    }
}
