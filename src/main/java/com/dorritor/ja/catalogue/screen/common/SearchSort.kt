/*
 * Search sort orders. Each pairs an integer value from 0 to 4 with a string resource used as its
 * label. The empty companion lets extension functions be declared on SearchSort.Companion.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.StringRes
import com.dorritor.au.catalogue.R

enum class SearchSort(val value: Int, @StringRes val label: Int) {
    // recommended
    RECOMMENDED(0, R.string.text_sort_byrecommend),
    // newest
    NEW(1, R.string.text_sort_bynew),
    // lowest price
    LOWEST_PRICE(2, R.string.text_sort_bylowprice),
    // highest price
    HIGHEST_PRICE(3, R.string.text_sort_byhightprice),
    // rating score
    RATING(4, R.string.text_sort_byreview);

    companion object
}
