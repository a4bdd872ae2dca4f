/*
 * Snaps a PagerGridLayoutManager to whole pages through RecyclerView's SnapHelper hooks.
 * findTargetSnapPosition picks the page after a fling, calculateDistanceToFinalSnap and
 * findSnapView hand off to the layout manager, and createScroller builds a PagerGridSmoothScroller
 * on the attached RecyclerView. With any other layout manager it returns no snap view, no target
 * position, a zero distance and no scroller.
 */
package com.welrirel.sgl.widegt.pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a {@link PagerGridLayoutManager} list to whole pages: a fling moves one page on or back,
 * a slow drag settles on the nearest page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    private RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        // The smooth scroller needs the RecyclerView itself, so it is kept after super attaches;
        // attaching null clears it, and createScroller then returns null.
        this.recyclerView = recyclerView;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager) layoutManager).getGridPosition(layoutManager.getPosition(targetView));
        }
        return new int[]{0, 0};
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager) layoutManager).findSnapView();
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        // A positive velocity moves to the page after the first visible one, and a negative
        // velocity stays on the first visible page, which is the one being returned to. A zero
        // velocity uses the current page. Example: with page 2 first visible, a positive fling
        // targets page 3.
        int page = manager.firstVisiblePageIndex();
        if (velocity > 0) {
            page++;
        } else if (velocity == 0) {
            page = manager.currentPageIndex();
        }
        // Clamps to the valid pages, so 4 becomes 3 when there are 4 pages; with no pages, min
        // gives -1 and max raises it to 0.
        page = Math.max(0, Math.min(page, manager.getPageCount() - 1));
        PagerScrollConfig.logDebug(String.valueOf(page));
        // Converts the page to the adapter position of its first item: page 3 with 6 items per
        // page gives 18.
        return page * manager.getOnePageSize();
    }

    @Nullable
    @Override
    protected RecyclerView.SmoothScroller createScroller(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager) || recyclerView == null) {
            return null;
        }
        return new PagerGridSmoothScroller(recyclerView);
    }
}
