/*
 * Pairs the white and black model name color keys with Android color resource ids.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.au.catalogue.R

internal enum class ModelNameColor(val color: String,@ColorRes val colorRes: Int) {
    WHITE("white",R.color.primary_white),
    BLACK("black",R.color.primary_black);

    companion object
}
