/*
 * Replaces a plain ColorDrawable background with a GradientDrawable of the same colour and 16 dp
 * corners. setBackgroundColor goes through the same path, and any other drawable is set unchanged.
 */
package com.welrirel.sgl.widegt;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view (buttons, badges) whose plain colour background is drawn with rounded corners.
 */
public class RadiusTextView extends AppCompatTextView {

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default style, not 0, keeps the theme's text view styling,
        // as a plain text view would.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setBackground(Drawable background) {
        if (background instanceof ColorDrawable) {
            GradientDrawable rounded = new GradientDrawable();
            rounded.setColor(((ColorDrawable) background).getColor());
            // The radius is fixed at 16 dp, so at density 2.5 it is 40 px.
            rounded.setCornerRadius(16 * getResources().getDisplayMetrics().density);
            background = rounded;
        }
        super.setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Wrapping the colour in a ColorDrawable sends it through setBackground, so colour
        // backgrounds get rounded too.
        setBackground(new ColorDrawable(color));
    }
}
