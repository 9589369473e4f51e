/*
 * Value holder for one product listing entry, held in the items lists of the collection and
 * next-model business models; price, discounted, rating count and average, and isFavorite are
 * non-null, while dualPrice and dualPriceCurrency are optional.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductItem(
    val name: String?,
    val currency: String?,
    val price: Float,
    val discounted: Boolean,
    val imageUrl: String?,
    val productId: String?,
    val l1Id: String?,
    val repL2Id: String?,
    val colorChip: String?,
    val rateCount: Int,
    val rateCountText: String?,
    val rateAverage: Float,
    val gender: String?,
    val repColorDisplayCode: String?,
    val repColorCode: String?,
    val flags: ArrayList<ProductFlag>?,
    val sizeRange: String?,
    val isFavorite: Boolean,
    val priceGroupSequence: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?
)
