/*
 * Pairs the color keys a media banner may carry with Android color resource ids.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.au.catalogue.R

internal enum class MediaBannerColor(val color: String,@ColorRes val colorRes: Int) {
    WHITE("white",R.color.primary_white),
    BLACK("black",R.color.primary_black),
    /**
     * LIGHT and DARK reuse the WHITE and BLACK resources, so each resource id belongs to two
     * entries and a lookup by colorRes is not unique.
     */
    LIGHT("lightText",R.color.primary_white),
    DARK("darkText",R.color.primary_black);

    companion object
}
