/*
 * Builds a tab strip for a MagicIndicator and keeps it in step with a ViewPager. init creates a
 * CommonNavigator whose adapter makes one colour-fading title per entry in tabTitles plus a single
 * line indicator. It installs that navigator on the indicator and only then binds the indicator to
 * the pager through ViewPagerHelper. focusColor drives both the line and each selected title,
 * while unselected titles use a second colour decrypted each time a title is built.
 */
package com.lanvotia.framework.widegt

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import com.app.framework.StringDecryptor
import com.lanvotia.framework.exception.dpToPx
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

object MagicIndicatorUtils {

    /**
     * 初始化分段指示器
     */
    fun init(
        tabTitles: List<String>?,
        magicIndicator: MagicIndicator,
        viewPager: ViewPager,
        focusColor: String = StringDecryptor.decrypt(
            "5R/yrw/oGMvT7L+zrvRezem2fARD3MGw/c6fOFn9OsYLXR9EDxw97eP+KhNoewwX6Z0eVqWFr6NAXqe3WB2PrQ==",
            "ec7352cf9dcb7734a645b0d021f67719"
        )
    ) {
        val commonNavigator = CommonNavigator(magicIndicator.context).apply {
            //自适应大小
            isAdjustMode = true
        }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // A null list yields zero tabs, so getTitleView is never asked for an index and the !!
            // on tabTitles below is not reached.
            override fun getCount(): Int = tabTitles?.size ?: 0

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    mode = 0
                    // The 10 dp offset and the 2 dp line height below are converted to pixels
                    // through dpToPx before they reach the indicator.
                    xOffset = 10f.dpToPx()
                    //画笔颜色
                    setColors(Color.parseColor(focusColor))
                    //线高度
                    lineHeight = 2f.dpToPx()
                }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    normalColor = Color.parseColor(
                        StringDecryptor.decrypt(
                            "HdPhYqNTYttacq9x5oykObxFD3VZphc6iY9M5wlHmnlX7VnHtJt9e9AGWGK25S1Y",
                            "d5e9c411ebda3de0d5b538097ff71c7f"
                        )
                    )
                    // The title fades between normalColor and this colour as the pager scrolls.
                    selectedColor = Color.parseColor(focusColor)
                    text = tabTitles!![index]
                    // Tapping a title sets the pager page directly, and the indicator then follows
                    // through the binding made at the end of init.
                    setOnClickListener { viewPager.currentItem = index }
                }
        }
        magicIndicator.navigator = commonNavigator
        // This runs after the navigator is set, so the pager's scroll and selection events reach
        // the navigator just installed.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }
}
