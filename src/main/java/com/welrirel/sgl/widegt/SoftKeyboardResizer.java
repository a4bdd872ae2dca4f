/*
 * Shrinks an activity's root content view when the window's visible height drops sharply, and
 * restores it when the height comes back. A global-layout listener records the view's first
 * measured height. On every later layout it compares the visible display frame with the view's
 * height and rewrites the view's layout height. It requests a new layout only when the visible
 * height changed since the previous pass. attachTo is the only entry point, and the instance stays
 * alive through the listener it registers.
 */
package com.welrirel.sgl.widegt;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.welrirel.sgl.StringResolver;

public class SoftKeyboardResizer {

    private Activity activity;
    private View contentView;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int statusBarHeight;
    private int usableHeightPrevious;
    private int frameHeight;
    private boolean isFirstLayout = true;

    private SoftKeyboardResizer(Activity activity) {
        // The dimension resource is found by names resolved at run time; its pixel size is added
        // back whenever the content is shrunk.
        int resourceId = activity.getResources().getIdentifier(StringResolver.resolve("", ""),
                StringResolver.resolve("", ""), StringResolver.resolve("", ""));
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The activity must already have its content set; with no child, getChildAt returns null
        // and the listener registration below throws.
        this.contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);

        frameLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void resizeContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = contentView.getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;

            // A drop of more than a quarter counts as shrinking. Example: view 2000, visible 1200
            // gives a difference of 800 > 500, so height = 1200 + statusBarHeight. With visible
            // 1900 the difference is 100 ≤ 500, so the first-layout height is restored.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
            } else {
                frameLayoutParams.height = frameHeight;
            }
            contentView.requestLayout();
            // Remembering the handled height makes later passes with the same visible frame do
            // nothing, so the requestLayout above cannot retrigger itself endlessly.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - rect.top);
    }

    private void onGlobalLayout() {
        if (isFirstLayout) {
            // Captured once, before any resize has changed the view, so this is the unshrunk
            // height that resizeContent restores.
            frameHeight = contentView.getHeight();
            isFirstLayout = false;
        }
        resizeContent();
    }

    public static void attachTo(Activity activity) {
        new SoftKeyboardResizer(activity);
    }
}
