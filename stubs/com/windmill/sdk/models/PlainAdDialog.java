// Stand-in for the Windmill ad SDK (com.windmill.sdk): the plain full-screen page on which the
// stand-in's reward and interstitial ads "play": a text naming the placement (a tap is a click) and
// a close button.
package com.windmill.sdk.models;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PlainAdDialog extends Dialog {
    private final TextView content;
    private final TextView close;

    public PlainAdDialog(Activity activity, String placementId) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        content = new TextView(activity);
        content.setText("Ad " + placementId);
        content.setTextColor(Color.WHITE);
        content.setGravity(Gravity.CENTER);
        root.addView(content, new FrameLayout.LayoutParams(-1, -1));
        close = new TextView(activity);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setPadding(32, 16, 32, 16);
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
    }

    public void setOnAdClickListener(View.OnClickListener listener) {
        content.setOnClickListener(listener);
    }

    public void setCloseVisible(boolean visible) {
        close.setVisibility(visible ? View.VISIBLE : View.GONE);
        setCancelable(visible);
    }
}
