/*
 * Styles one range of a string with a pixel size from spToPx and an optional parsed color, then
 * sets the result as the TextView's whole text.
 */
package com.app.framework.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * 类描述：文本处理工具类
 */
object FontSizeUtils {
    //将sp转为px
    fun spToPx(context: Context, spValue: Float): Int {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        // scaledDensity includes the user's font scale and toInt truncates: for example, 14 sp at
        // 2.625 gives 36.75, so 36 px.
        return (spValue * scaledDensity).toInt()
    }

    /**
     * 设置局部颜色和大小
     *
     * @param content    字符内容
     * @param startIndex 起始位
     * @param endIndex   终了位
     * @param textView   显示部件
     * @param startSize  字体大小
     * @param color      字体颜色
     */
    fun setSubsection(content: String, startIndex: Int, endIndex: Int, textView: TextView,
                      startSize: Int, color: String? = null) {
        val spanned = SpannableStringBuilder(content)
        if (null != color) {
            val parsedColor = Color.parseColor(color)
            // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // otherwise; both setSpan calls need 0 <= startIndex <= endIndex <= content length.
            spanned.setSpan(ForegroundColorSpan(parsedColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spanned.setSpan(AbsoluteSizeSpan(spToPx(textView.context, startSize.toFloat())),
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spanned
    }
}
