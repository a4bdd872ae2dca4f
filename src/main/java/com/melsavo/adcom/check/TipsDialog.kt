/*
 * A modal prompt with a title, a message and up to two buttons. The constructor sets the dim,
 * blocks cancelling and inflates the layout; onCreate then binds the texts, hides any button whose
 * label is empty, and routes clicks to an optional ClickListener. Button clicks never close the
 * dialog themselves, so the listener has to dismiss it.
 */
package com.melsavo.adcom.check

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.melsavo.adcom.R

class TipsDialog(context: Context, private val title: String, private val tips: String, private val leftText: String, private val rightText: String) :
    Dialog(context, R.style.dialog_style) {
    private var tvTitle: TextView? = null
    private var tvTips: TextView? = null
    private var btnLeft: TextView? = null
    private var btnRight: TextView? = null
    private var clickListener: ClickListener? = null

    init {
        val window = window
        window!!.setDimAmount(0.7f)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent -> onDialogKey(dialog, keyCode, event) }
        // The layout is inflated here, before onCreate runs, so the findViewById calls in onCreate
        // can locate its views.
        setContentView(R.layout.dialog_tips)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        btnLeft!!.setOnClickListener { v: View -> onLeftClick(v) }
        btnRight!!.setOnClickListener { v: View -> onRightClick(v) }
    }

    /**
     * This only forwards the click, and with no listener set the tap does nothing.
     */
    private fun onLeftClick(v: View) {
        if (clickListener != null) {
            clickListener!!.clickLeft()
        }
    }

    // Consumes the back key so the dialog can only be closed through its buttons
    private fun onDialogKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return event.keyCode == KeyEvent.KEYCODE_BACK
    }

    private fun onRightClick(v: View) {
        if (clickListener != null) {
            clickListener!!.clickRight()
        }
    }

    /**
     * The listener is read when a button is tapped, so it can be set before or after show; passing
     * null silences both buttons.
     */
    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvTitle = findViewById(R.id.tv_title)
        tvTips = findViewById(R.id.tv_tips)
        btnLeft = findViewById(R.id.btn_left)
        btnRight = findViewById(R.id.btn_right)
        tvTitle?.text = title
        tvTips?.text = tips
        // An empty label hides its button, for example leftText "" leaves only the right button.
        if (TextUtils.isEmpty(leftText)) {
            btnLeft?.visibility = View.GONE
        } else {
            btnLeft?.visibility = View.VISIBLE
            btnLeft?.text = leftText
        }
        if (TextUtils.isEmpty(rightText)) {
            btnRight?.visibility = View.GONE
        } else {
            btnRight?.visibility = View.VISIBLE
            btnRight?.text = rightText
        }
        // This must run after the views are looked up, or the non-null assertions in initListener
        // would throw.
        initListener()
    }

    interface ClickListener {
        fun clickLeft()
        fun clickRight()
    }
}
