/*
 * Links each flag colour to several key strings, a type string and an Android color resource.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.au.catalogue.R

/**
 * keys may hold more than one string per entry; for example, DISCOUNT lists three and NORMAL lists
 * two.
 */
enum class FlagColor(val keys: List<String>, val type: String, @ColorRes val colorRes: Int) {
    NORMAL(listOf("normalFlagColor", "normal"), "product", R.color.tertiary_gray_500),
    DISCOUNT(listOf("discountFlagColor", "discount", "limited"), "price", R.color.primary_red);

    companion object
}
