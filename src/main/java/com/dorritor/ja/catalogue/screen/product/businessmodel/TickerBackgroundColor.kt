/*
 * Pairs each ticker background key string with an Android color resource.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.au.catalogue.R

enum class TickerBackgroundColor(val key: String, @ColorRes val colorRes: Int) {
    PRIMARY("primary", R.color.secondary),
    SECONDARY("secondary", R.color.tertiary_gray_050),
    ATTENTION("attention", R.color.promotional);

    companion object
}
