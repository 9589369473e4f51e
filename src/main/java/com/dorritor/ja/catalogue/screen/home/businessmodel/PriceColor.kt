/*
 * Pairs each price color key string with an Android color resource.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.au.catalogue.R

enum class PriceColor(val key: String, @ColorRes val colorRes: Int) {
    RED("red", R.color.primary_red),
    WHITE("white", R.color.primary_white),
    BLACK("black", R.color.primary_black),
    /**
     * NORMAL shares BLACK's resource and DISCOUNT shares RED's, so two different keys give the
     * same drawn color.
     */
    NORMAL("normalPriceColor", R.color.primary_black),
    DISCOUNT("discountPriceColor", R.color.primary_red);

    companion object
}
