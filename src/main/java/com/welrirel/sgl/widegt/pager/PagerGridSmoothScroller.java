/*
 * Drives smooth scrolls for a RecyclerView laid out by PagerGridLayoutManager. It asks that
 * manager for the offset of the target's adapter position and scrolls by it, at a speed taken from
 * PagerScrollConfig.
 */
package com.welrirel.sgl.widegt.pager;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.sdk.core.utils.DebugLogger;
import com.welrirel.sgl.StringResolver;

public class PagerGridSmoothScroller extends LinearSmoothScroller {
    private RecyclerView recyclerView;

    public PagerGridSmoothScroller(@NonNull RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Returns milliseconds per pixel: for example 25 over 480 dpi is about 0.052, so a 1000 px
        // move takes ceil(52.08) = 53 ms.
        return PagerScrollConfig.getScrollSpeed() / displayMetrics.densityDpi;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // With any other layout manager the action is left untouched.
        if (layoutManager instanceof PagerGridLayoutManager) {
            // The two entries are used directly as scroll distances: index 0 horizontal, index 1
            // vertical.
            int[] positions = ((PagerGridLayoutManager) layoutManager).getGridPosition(recyclerView.getChildAdapterPosition(targetView));
            int dx, dy;
            dx = positions[0];
            dy = positions[1];
            DebugLogger.logVerboseMessage(StringResolver.decode("", "") + dx);
            DebugLogger.logVerboseMessage(StringResolver.decode("", "") + dy);

            // Timing the larger axis makes both axes finish together; if both offsets are zero the
            // time is zero and no update is made.
            int time = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));
            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
        }
    }

}
