/*
 * Fills one cell of the withdrawal-amount grid from a WithdrawalListBean: description, amount and
 * an optional remark label. bean.isSelect chooses between two matched sets of colours and
 * backgrounds. Both sets style the same views, so each cell's look depends only on the bean it is
 * bound to.
 */
package com.welrirel.sgl.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.zaltadex.lib.xutil.resource.ResourceKeyResolver
import com.welrirel.sgl.R
import com.welrirel.sgl.net.bean.WithdrawalCfgBean
import com.welrirel.sgl.widegt.MultipleTextView

class WithdrawalModeGradAdapter(val context: Context) :
    CustomGradViewAdapter<WithdrawalCfgBean.WithdrawalListBean>(context, R.layout.layout_withdrawal_grade_item) {
    override fun bindView(view: View?, bean: WithdrawalCfgBean.WithdrawalListBean, position: Int) {
        // view!! throws NullPointerException if the base adapter passes a null view.
        val tvRemark = view!!.findViewById<TextView>(R.id.tv_remark)
        val mtvAmount = view.findViewById<MultipleTextView>(R.id.mtv_amount)
        val ctvDesc = view.findViewById<TextView>(R.id.ctv_desc)
        ctvDesc.text = bean.desc
        // The amount is shown as its plain toString form, with no extra formatting added here.
        mtvAmount.setContentText(bean.amount.toString())
        // TextUtils.isEmpty treats null and "" alike, so either one hides the remark label.
        if (TextUtils.isEmpty(bean.remark)) {
            tvRemark.visibility = View.GONE
        } else {
            tvRemark.visibility = View.VISIBLE
            tvRemark.text = bean.remark
        }

        // The selected and unselected branches set the same five properties, so switching isSelect
        // and rebinding fully restyles the cell.
        if (bean.isSelect) {
            mtvAmount.setContentTextColor(ResourceKeyResolver.getColor(R.color.withdrawal_mode_grad_adapter_content_text_color_select))
            mtvAmount.setSuffixTextColor(ResourceKeyResolver.getColor(R.color.withdrawal_mode_grad_adapter_suffix_text_color_select))
            mtvAmount.setBackgroundResource(R.drawable.withdraw_select_bg)
            ctvDesc.setTextColor(ResourceKeyResolver.getColor(R.color.withdrawal_mode_grad_adapter_ctvdesc_text_color_select))
            tvRemark.setBackgroundResource(R.drawable.shape_withdrawal_grade_label_bg)
        } else {
            mtvAmount.setContentTextColor(ResourceKeyResolver.getColor(R.color.withdrawal_mode_grad_adapter_content_text_color_unselect))
            mtvAmount.setSuffixTextColor(ResourceKeyResolver.getColor(R.color.withdrawal_mode_grad_adapter_suffix_text_color_unselect))
            mtvAmount.setBackgroundResource(R.drawable.withdraw_unselct_bg)
            ctvDesc.setTextColor(ResourceKeyResolver.getColor(R.color.withdrawal_mode_grad_adapter_ctvdesc_text_color_unselect))
            tvRemark.setBackgroundResource(R.drawable.shape_withdrawal_grade_label_bg_un)
        }
    }
}
