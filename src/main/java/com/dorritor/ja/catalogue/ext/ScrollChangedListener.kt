/*
 * RecyclerView scroll listener that receives each scroll delta and does nothing with it.
 */
package com.dorritor.ja.catalogue.ext

import androidx.recyclerview.widget.RecyclerView

class ScrollChangedListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

    }
}
