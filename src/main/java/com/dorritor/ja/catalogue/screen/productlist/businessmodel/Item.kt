/*
 * Holds one product of a list: display fields, price and currency, ratings, favorite state and
 * sizes. Its sizes use this package's top-level Size, which has a single code, not
 * ProductAggregations.Size.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

data class Item(
        val name: String?,
        val price: Float,
        val discounted: Boolean,
        val currency: String?,
        val imageUrl: String?,
        val productId: String?,
        val l1id: String?,
        val repL2Id: String?,
        val colorChip: String?,
        val gender: GenderForRanking?,
        val repColorDisplayCode: String?,
        val repColorCode: String?,
        val flags: List<String>?,
        val sizes: List<Size>?,
        val rateAverage: Float?,
        val rateCount: Int?,
        val isFavorite: Boolean,
        val priceGroupSequence: Int?,
        val dualPrice: DualPrice?,
        val dualPriceCurrency: String?,
        val storeStockOnly: Boolean?
)
