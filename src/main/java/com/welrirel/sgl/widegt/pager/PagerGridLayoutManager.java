/*
 * Keeps one pixel scroll offset per axis over a strip of equal pages. Each layout or scroll clamps
 * the offset, scraps all children and adds back only the items whose cell meets the page-sized
 * window at that offset. A position maps to its page by position / (rows * columns), then row by
 * row within the page. The listener hears onPageScrolled during scrolls and onPageSelected when a
 * layout or an idle scroll settles on a page other than the last one selected.
 */
package com.welrirel.sgl.widegt.pager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in pages of rows x columns cells; pages lie side by side (HORIZONTAL) or one below
 * the other (VERTICAL). {@link PagerGridSnapHelper} snaps a scroll to a whole page.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    /**
     * Cells per page: 2 rows by 4 columns gives 8. A zero row or column count would make the
     * divisions below fail.
     */
    private final int onePageSize;

    /**
     * Offsets are in strip coordinates and stay within 0 and maxScrollX/maxScrollY.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Both start at -1, so the first layout always reports its page count and selects page 0.
     */
    private int pageCount = -1;
    private int currentPage = -1;
    /**
     * Stays null until the view is attached to a window.
     */
    private RecyclerView recyclerView;
    private PageSelectListener pageSelectListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
        this.onePageSize = rows * columns;
    }

    public void setPageSelectListener(PageSelectListener pageSelectListener) {
        this.pageSelectListener = pageSelectListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int itemWidth() {
        // Integer division drops leftover pixels: 1000 px over 3 columns gives cells of 333 px
        // with 1 px unused.
        return pageWidth() / columns;
    }

    private int itemHeight() {
        return pageHeight() / rows;
    }

    private int maxScrollX() {
        // With 3 pages of 1000 px the offset may reach 2000, the start of the last page.
        return orientation == HORIZONTAL ? Math.max(0, (pageCount - 1) * pageWidth()) : 0;
    }

    private int maxScrollY() {
        return orientation == VERTICAL ? Math.max(0, (pageCount - 1) * pageHeight()) : 0;
    }

    /** Where item {@code position} lies, in the coordinates of the whole unscrolled strip of pages. */
    private Rect itemRect(int position) {
        // For a 2 x 4 grid, position 13 is on page 1 at index 5, which is column 1, row 1. With
        // 800 px pages and 200 px cells, horizontal gives left = 200 + 800 = 1000.
        int page = position / onePageSize;
        int index = position % onePageSize;
        int left = (index % columns) * itemWidth();
        int top = (index / columns) * itemHeight();
        if (orientation == HORIZONTAL) {
            left += page * pageWidth();
        } else {
            top += page * pageHeight();
        }
        return new Rect(left, top, left + itemWidth(), top + itemHeight());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter recycles every view and sets the page count to 0 without touching the
        // offsets.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            setPageCount(0);
            return;
        }
        // Pre-layout is skipped, so no predictive item animations are laid out.
        if (state.isPreLayout()) {
            return;
        }
        // Ceiling division: 13 items at 8 per page gives (13 + 7) / 8 = 2 pages.
        setPageCount((getItemCount() + onePageSize - 1) / onePageSize);
        // Clamping after the data shrinks keeps the offset from pointing past the last page.
        offsetX = Math.min(offsetX, maxScrollX());
        offsetY = Math.min(offsetY, maxScrollY());
        fill(recycler);
        setPageIndex(currentPageIndex(), false);
    }

    private void fill(RecyclerView.Recycler recycler) {
        // All children go to scrap first. Those not added back below are recycled from the scrap
        // list.
        detachAndScrapAttachedViews(recycler);
        Rect visible = new Rect(offsetX, offsetY, offsetX + pageWidth(), offsetY + pageHeight());
        // measureChildWithMargins subtracts these sizes from the page, leaving exactly one cell's
        // width and height for each child.
        int widthUsed = pageWidth() - itemWidth();
        int heightUsed = pageHeight() - itemHeight();
        // Every item is tested on every fill, so the cost grows with the item count, not with the
        // number visible.
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRect(i);
            if (!Rect.intersects(visible, rect)) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, widthUsed, heightUsed);
            // Strip coordinates become view coordinates by subtracting the scroll offset and
            // adding the padding.
            layoutDecoratedWithMargins(child,
                    rect.left - offsetX + getPaddingLeft(), rect.top - offsetY + getPaddingTop(),
                    rect.right - offsetX + getPaddingLeft(), rect.bottom - offsetY + getPaddingTop());
        }
        // The list is copied because recycling a view changes the scrap list while it is being
        // walked.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // At an edge, consumed is less than dx: offset 1900, max 2000, dx 300 gives target 2000
        // and consumes only 100.
        int target = Math.max(0, Math.min(offsetX + dx, maxScrollX()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        // Scrolling only reports onPageScrolled. The page is committed when the scroll goes idle.
        setPageIndex(currentPageIndex(), true);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetY + dy, maxScrollY()));
        int consumed = target - offsetY;
        offsetY = target;
        fill(recycler);
        setPageIndex(currentPageIndex(), true);
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(@NonNull RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(@NonNull RecyclerView.State state) {
        return pageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(@NonNull RecyclerView.State state) {
        // Before the first layout pageCount is -1, so the range is 0.
        return Math.max(pageCount, 0) * pageWidth();
    }

    @Override
    public int computeVerticalScrollOffset(@NonNull RecyclerView.State state) {
        return offsetY;
    }

    @Override
    public int computeVerticalScrollExtent(@NonNull RecyclerView.State state) {
        return pageHeight();
    }

    @Override
    public int computeVerticalScrollRange(@NonNull RecyclerView.State state) {
        return Math.max(pageCount, 0) * pageHeight();
    }

    @Override
    public void onScrollStateChanged(int state) {
        // An idle scroll commits the nearest page and reports onPageSelected if it changed.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            setPageIndex(currentPageIndex(), false);
        }
    }

    /** The page the current scroll offset is nearest to. */
    int currentPageIndex() {
        if (orientation == HORIZONTAL) {
            // Rounds to the nearest page: offset 1450 over 1000 px pages gives page 1, and 1500
            // gives page 2. A zero width before layout gives page 0.
            return pageWidth() <= 0 ? 0 : Math.round(offsetX / (float) pageWidth());
        }
        return pageHeight() <= 0 ? 0 : Math.round(offsetY / (float) pageHeight());
    }

    /** The page whose start is at or before the scroll offset. */
    int firstVisiblePageIndex() {
        if (orientation == HORIZONTAL) {
            // Integer division floors, so offset 1450 over 1000 px pages gives page 1 even when
            // page 2 is nearer.
            return pageWidth() <= 0 ? 0 : offsetX / pageWidth();
        }
        return pageHeight() <= 0 ? 0 : offsetY / pageHeight();
    }

    int getOnePageSize() {
        return onePageSize;
    }

    int getPageCount() {
        return Math.max(pageCount, 0);
    }

    /** The scroll (dx, dy) that brings the page holding {@code position} into place. */
    public int[] getGridPosition(int position) {
        // Negative positions count as 0. Horizontal example: position 13, 8 per page, 800 px pages
        // and offset 1200 give page 1 and dx = 800 - 1200 = -400.
        int page = Math.max(position, 0) / onePageSize;
        if (orientation == HORIZONTAL) {
            return new int[]{page * pageWidth() - offsetX, 0};
        }
        return new int[]{0, page * pageHeight() - offsetY};
    }

    /** The first view of the page nearest to the scroll offset. */
    View findSnapView() {
        // If that page's first item is not attached, the first child is returned instead, or null
        // when there are no children.
        int first = currentPageIndex() * onePageSize;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == first) {
                return child;
            }
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] distance = getGridPosition(targetPosition);
        // Only the sign is kept, so the smooth scroller gets a direction: (-1, 0) for the example
        // above, and (0, 0) when the page start is already in place.
        return new PointF(Math.signum(distance[0]), Math.signum(distance[1]));
    }

    @Override
    public void scrollToPosition(int position) {
        // Clamps to the last page. Before the first layout getPageCount is 0, so any position
        // lands on page 0.
        int page = Math.max(0, Math.min(position / onePageSize, getPageCount() - 1));
        if (orientation == HORIZONTAL) {
            offsetX = page * pageWidth();
        } else {
            offsetY = page * pageHeight();
        }
        // The jump itself happens in the next layout, which also reports the page through
        // onPageSelected.
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        PagerGridSmoothScroller scroller = new PagerGridSmoothScroller(recyclerView);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private void setPageCount(int count) {
        if (count != pageCount) {
            pageCount = count;
            PagerScrollConfig.logInfo(String.valueOf(count));
        }
    }

    private void setPageIndex(int page, boolean scrolling) {
        // Repeating the page already selected reports nothing.
        if (page == currentPage) {
            return;
        }
        // currentPage is not updated here, so each scroll step over a page other than the selected
        // one calls onPageScrolled again with that page.
        if (scrolling) {
            if (pageSelectListener != null) {
                pageSelectListener.onPageScrolled(page);
            }
            return;
        }
        currentPage = page;
        if (pageSelectListener != null) {
            pageSelectListener.onPageSelected(page);
        }
    }

    RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public interface PageSelectListener {
        /** The page now shown, once scrolling stops on it. */
        void onPageSelected(int pageIndex);

        /** The page the list is passing over while it scrolls. */
        void onPageScrolled(int pageIndex);
    }
}
