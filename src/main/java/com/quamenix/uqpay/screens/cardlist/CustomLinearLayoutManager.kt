/*
 * Vertical linear layout manager whose vertical scrolling can be turned off through scrollEnabled.
 */
package com.quamenix.uqpay.screens.cardlist

import androidx.recyclerview.widget.LinearLayoutManager

internal class CustomLinearLayoutManager : LinearLayoutManager(null, VERTICAL, false) {
    var scrollEnabled = true

    /**
     * Both conditions must hold, so setting scrollEnabled to false blocks scrolling even when the
     * list overflows.
     */
    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
}
