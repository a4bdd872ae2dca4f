// Stand-in for GeneralRoundView (com.minminaya.widget), a rounded-corner layout library that Maven
// Central does not serve: a FrameLayout whose outline, and so its content, is clipped to the radius
// given by app:corner_radius (res/values/stubs.xml).
package com.minminaya.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.welrirel.sgl.R;

public class GeneralRoundFrameLayout extends FrameLayout {
    private float cornerRadius;

    public GeneralRoundFrameLayout(Context context) {
        this(context, null);
    }

    public GeneralRoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralRoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralRoundFrameLayout, defStyleAttr, 0);
        cornerRadius = a.getDimension(R.styleable.GeneralRoundFrameLayout_corner_radius, 0f);
        a.recycle();
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }
}
