/*
 * Binds each menu label to a TextView row and styles it by its distance from the row at
 * currentIndex. The selected row gets bold, larger text on a transparent background. The rows just
 * above and below it, and the first and last rows, get rounded-corner drawables. All other rows
 * get a plain white background.
 */
package com.welrirel.sgl.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvotia.framework.base.adapter.BaseRvAdapter
import com.welrirel.sgl.R
import com.welrirel.sgl.StringResolver

class FunMenuListAdapter(data: MutableList<String>) :
    BaseRvAdapter<String, BaseViewHolder>(R.layout.item_fun_menu_layout, data) {

    /**
     * Selected row, 0 by default. It is read only inside convert, so a new value shows on a row
     * only when that row is bound again.
     */
    var currentIndex = 0

    override fun convert(helper: BaseViewHolder, item: String) {
        super.convert(helper, item)
        val content = helper.getView<TextView>(R.id.content)
        content.text = item
        if (currentIndex == helper.adapterPosition) {
            // Both text sizes are passed with unit 0 (TypedValue.COMPLEX_UNIT_PX) because
            // getDimension already returns pixels. Style 1 is Typeface.BOLD.
            content.setTextColor(Color.parseColor(StringResolver.decodeString("", "")))
            content.setBackgroundColor(Color.TRANSPARENT)
            content.setTextSize(0, context.resources.getDimension(R.dimen.sp_16))
            content.setTypeface(Typeface.defaultFromStyle(1))

        } else {
            // Items next to the selected one (and at the list ends) get rounded corners
            if (helper.adapterPosition == 0 && currentIndex - 1 == 0) {
                // Row 0 with currentIndex 1 is both the list top and directly above the selection,
                // so it uses bg_menu_radius_t_b.
                content.setBackgroundResource(R.drawable.bg_menu_radius_t_b)
            } else if (helper.adapterPosition == 0 && currentIndex - 1 != 0) {
                content.setBackgroundResource(R.drawable.bg_menu_radius_t)
            } else if (helper.adapterPosition == data.size - 1 && currentIndex + 1 == helper.adapterPosition) {
                // The last row directly below the selection uses the same drawable. For example,
                // with size 5 and currentIndex 3, row 4 matches here.
                content.setBackgroundResource(R.drawable.bg_menu_radius_t_b)
            } else if (helper.adapterPosition == data.size - 1 && currentIndex + 1 != helper.adapterPosition) {
                content.setBackgroundResource(R.drawable.bg_menu_radius_b)
            } else {
                // For middle rows, the row just above the selection takes bg_menu_radius_b and the
                // row just below takes bg_menu_radius_t.
                if (currentIndex - 1 == helper.adapterPosition) {
                    content.setBackgroundResource(R.drawable.bg_menu_radius_b)
                } else if (currentIndex + 1 == helper.adapterPosition) {
                    content.setBackgroundResource(R.drawable.bg_menu_radius_t)
                } else {
                    content.setBackgroundColor(Color.WHITE)
                }
            }
            content.setTextColor(Color.parseColor(StringResolver.decodeString("", "")))
            content.setTextSize(0, context.resources.getDimension(R.dimen.sp_14))
            // Style 0 is Typeface.NORMAL, which undoes the bold set when a recycled row was last
            // bound as selected.
            content.setTypeface(Typeface.defaultFromStyle(0))
        }
    }


}
