/*
 * Pairs each ticker text key with a color resource.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.au.catalogue.R

/**
 * PRIMARY and ATTENTION share primary_white, so the text color alone cannot tell them apart.
 */
enum class TickerTextColor(val key: String, @ColorRes val colorRes: Int) {
    PRIMARY("primary", R.color.primary_white),
    SECONDARY("secondary", R.color.primary_black),
    ATTENTION("attention", R.color.primary_white);

    companion object
}
