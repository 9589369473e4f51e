/*
 * Value holder for one pickup entry, stored in ProductPickupBusinessModel's map; unlike the other
 * item types, its flags list is non-null.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import androidx.databinding.ObservableBoolean

data class ProductPickupItem(
    val name: String?,
    val mainImageUrl: String?,
    val currency: String?,
    val price: Float?,
    val productId: String?,
    val flags: ArrayList<ProductFlag>,
    val discount: Boolean?,
    val isFavorite: Boolean?,
    val l1Id: String?,
    val colorCode: String?,
    val l2Id: String?,
    val priceGroupSequence: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
) {
    /**
     * Seeded once from isFavorite, with null read as false; toggling it later changes only this
     * observable and not isFavorite, it is left out of equals, and copy seeds it again from
     * isFavorite.
     */
    val stateFavorite: ObservableBoolean = ObservableBoolean(isFavorite == true)
}
