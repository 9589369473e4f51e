/*
 * Pairs each price color key with an Android color resource id; unlike MediaBannerColor, this set
 * includes red.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.au.catalogue.R

internal enum class MediaBannerPriceColor(val key: String,@ColorRes val colorRes: Int) {
    BLACK("black",R.color.primary_black),
    RED("red",R.color.primary_red),
    WHITE("white",R.color.primary_white);

    companion object
}
