package com.welrirel.sgl.mvp.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/*
 * The spacing of the home tab's two app lists: a gap below every item (and above the first on
 * the installed list).
 */

/** The apps to try: 8 dp below each item. */
class HomeFragmentItemDecoration2 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = (8 * view.resources.displayMetrics.density).toInt()
    }
}

/** The installed apps: 8 dp below each item, and above the first. */
class HomeFragmentItemDecoration3 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (8 * view.resources.displayMetrics.density).toInt()
        outRect.bottom = gap
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = gap
        }
    }
}
