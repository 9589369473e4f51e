/*
 * Lists the four media banner variants, each paired with its string key, such as withPrice.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal enum class MediaBannerType(val type: String){
    NORMAL("normal"),
    WITH_PRICE("withPrice"),
    SEPARATE_NORMAL("separateNormal"),
    SEPARATE_WITH_PRICE("separateWithPrice");

    companion object
}
