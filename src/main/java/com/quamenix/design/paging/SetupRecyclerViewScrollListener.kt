/*
 * Scroll listener that throws NullPointerException on any positive vertical scroll step; zero or
 * negative steps do nothing.
 */
package com.quamenix.design.paging

import androidx.recyclerview.widget.RecyclerView

internal class SetupRecyclerViewScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) throw NullPointerException()
    }
}
