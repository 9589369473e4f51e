/*
 * RecyclerView scroll listener that overrides only scroll-state changes and ignores them.
 */
package com.dorritor.ja.catalogue.ext

import androidx.recyclerview.widget.RecyclerView

class HorizontalListScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

}
