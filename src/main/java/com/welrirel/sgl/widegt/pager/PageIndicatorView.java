/*
 * Draws a row of radio-button indicators marking the current page of a paged view. The radio group
 * exists only after onFinishInflate inflates the layout into this view. setPageState stores the
 * page count and current page and rebuilds every button. setPageChecked only re-checks the buttons
 * already built. onFinishInflate builds from the stored fields only if setPageState has not been
 * called yet.
 */
package com.welrirel.sgl.widegt.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.hz.sdk.core.utils.ConvertUtils;
import com.welrirel.sgl.R;

public class PageIndicatorView extends LinearLayout {
    private int pageCount;
    private int currentPage;
    private RadioGroup radioGroup;
    private Context context;
    /**
     * Set to true by setPageState, which tells onFinishInflate not to build from the default zero
     * state.
     */
    private boolean configured;
    public PageIndicatorView(Context context) {
        super(context);
        this.context = context;
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }
    private void buildIndicators(){
        if (radioGroup==null){
            return;
        }
        // Clearing first stops repeated rebuilds from piling up buttons; a pageCount of zero or
        // less leaves the group empty.
        radioGroup.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            RadioButton radioButton = new RadioButton(context);
            LayoutParams layoutParams = new LayoutParams(context.getResources().
                    getDimensionPixelSize(R.dimen.dp_19), context.getResources().
                    getDimensionPixelSize(R.dimen.dp_3));
            layoutParams.rightMargin = ConvertUtils.dpToPx(context, 0.0F);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setBackgroundResource(R.drawable.selector_pager_indicator);
            // A transparent button drawable hides the radio circle, so only the selector
            // background shows the checked state.
            radioButton.setButtonDrawable(android.R.color.transparent);
            // Only the button whose index equals currentPage starts checked; an out-of-range
            // currentPage leaves none checked.
            radioButton.setChecked(i == currentPage);
            // Each id equals its page index, so ids run from 0 to pageCount - 1.
            radioButton.setId(i);
            radioGroup.addView(radioButton);
        }
    }

    public void setPageState(int currentPage, int pageCount) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        configured = true;
        buildIndicators();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with this as root attaches the layout's views to this view, so the lookup
        // below searches its children.
        View parentView = LayoutInflater.from(context)
                .inflate(R.layout.wz_layout_page_indicator, this);

        radioGroup = parentView.findViewById(R.id.rg_horizontal);
        if (!configured){
            buildIndicators();
        }
    }

    public void setPageChecked(int currentPage) {
        if (radioGroup==null){
            return;
        }
        this.currentPage = currentPage;
        // Each child is cast to RadioButton at an index equal to its page, as buildIndicators laid
        // them out; no buttons are added or removed.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            radioButton.setChecked(i == currentPage);
        }
    }


}
