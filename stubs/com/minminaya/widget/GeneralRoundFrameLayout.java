// Stand-in for GeneralRoundFrameLayout (com.minminaya.widget, a rounded-corner layout library that
// Maven Central does not serve): a plain FrameLayout; the corner clipping is the library's.
package com.minminaya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GeneralRoundFrameLayout extends FrameLayout {

    public GeneralRoundFrameLayout(Context context) {
        super(context);
    }

    public GeneralRoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GeneralRoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
