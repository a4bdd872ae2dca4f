/*
 * Builds a horizontal tab strip inside a MagicIndicator from a list of titles and binds it to a
 * ViewPager. A CommonNavigator gets an adapter that makes one color-transition title per list
 * entry and one fixed-size rounded line as the page indicator. Tapping a title moves the pager to
 * that index. ViewPagerHelper.bind feeds the pager's scroll and selection events back to the
 * indicator, so the line and the title colors follow swipes. The adapter reads the titles list
 * directly rather than copying it, so the list's contents when the navigator queries it decide the
 * tabs.
 */
package com.welrirel.sgl.widegt;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import com.hz.sdk.core.utils.ConvertUtils;
import com.welrirel.sgl.StringResolver;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabIndicatorHelper {
    public static void setupTabs(List<String> titles, MagicIndicator indicator, ViewPager viewPager, String selectIndicatorColor) {
        CommonNavigator commonNavigator = new CommonNavigator(indicator.getContext());
        // With adjust mode off, titles keep their own widths instead of sharing the indicator's
        // width equally, so the strip scrolls when they don't fit.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 13dp width set next, not at the width
                // of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ConvertUtils.dpToPx(context, 13.0F));
                indicator.setRoundRadius(ConvertUtils.dpToPx(context, 2.0F));
                // Color.parseColor throws IllegalArgumentException for a string that is not a
                // valid color, and this runs each time the navigator asks for the indicator.
                indicator.setColors(Color.parseColor(StringResolver.resolve("", "")));
                indicator.setYOffset(ConvertUtils.dpToPx(context, -2.0F));
                indicator.setLineHeight(ConvertUtils.dpToPx(context, 3.0F));
                return indicator;
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                titleView.setNormalColor(Color.parseColor(StringResolver.resolve("", "")));
                // The caller's string must parse as a color, e.g. "#FF3366"; otherwise building
                // each title throws.
                titleView.setSelectedColor(Color.parseColor(selectIndicatorColor));
                titleView.setText(titles.get(index));
                // Each title's listener captures its own index, so a tap selects exactly that
                // page.
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Binding comes after setNavigator so the pager's callbacks reach a navigator that already
        // has its adapter.
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
