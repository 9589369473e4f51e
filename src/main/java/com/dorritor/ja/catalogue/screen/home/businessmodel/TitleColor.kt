/*
 * Maps title color type strings to Android color resources.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.au.catalogue.R

enum class TitleColor(val type: String, @ColorRes val colorRes: Int) {
    /**
     * NORMAL and CAUTION use the same black and red resources as PriceColor's BLACK and RED.
     */
    NORMAL("normal", R.color.primary_black),
    CAUTION("caution", R.color.primary_red),
    EMPHASIS("emphasis", R.color.secondary_teal),
    WEAK("weak", R.color.tertiary_gray_500);

    companion object
}
