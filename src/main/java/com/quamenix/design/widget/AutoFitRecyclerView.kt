package com.quamenix.design.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView which changes the number of columns the view has
 * according to the available space each item (View) needs to be displayed
 */
open class AutoFitRecyclerView protected constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Null leaves the column count to be derived from available space; a value pins it.
     */
    var fixedColumnNumber: Int? = null

    fun setSkuChangeSheet(isSkuChangeSheet: Boolean) {}
}
