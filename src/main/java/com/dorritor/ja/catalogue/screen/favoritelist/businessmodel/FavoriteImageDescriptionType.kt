package com.dorritor.ja.catalogue.screen.favoritelist.businessmodel

import androidx.annotation.StringRes
import com.dorritor.au.catalogue.R

/**
 * This is an enum needed to show favorite list product image tag
 * @param textRes The text resource description of the product type
 */
internal enum class FavoriteImageDescriptionType(@StringRes val textRes: Int?) {
    ALTERATION(R.string.text_wishlist_alteration_available_item),
    BACK_ORDER_WILL(R.string.text_back_order_will_happen),
    SIZE_NOT_SELECTED(R.string.text_wishlist_size_not_select_short),
    BACK_ORDER_MAY(R.string.text_back_order_may_happen)
}
