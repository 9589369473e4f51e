/*
 * Open Groupie adapter that also implements StickyHeaderHandler, with a nested grid layout
 * manager.
 */
package com.quamenix.design.paging

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

open class PagingAdapter<T> : GroupAdapter<GroupieViewHolder>(), StickyHeaderHandler {

    /**
     * Reports no scrolling on either axis, so a RecyclerView using it cannot scroll by itself.
     */
    class ScrollControlLayoutManager protected constructor(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
        override fun canScrollVertically() = false

        override fun canScrollHorizontally() = false
    }

    companion object {
    }
}
