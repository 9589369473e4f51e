/*
 * Maps each heading key string to an Android color resource: normal to primary black, weak to
 * secondary, and caution to promotional.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import androidx.annotation.ColorRes

import com.dorritor.au.catalogue.R

enum class HeadColor(val key: String, @ColorRes val colorRes: Int) {
    NORMAL("normal", R.color.primary_black),
    WEAK("weak", R.color.secondary),
    CAUTION("caution", R.color.promotional);

    companion object
}
