/*
 * Describes one product SKU for Gson mapping. Identity, color, size, pld and the availability and
 * favorite values are handed to ProductBaseSku. This class adds prices, flags, purchase limits,
 * back-in-stock and other-store options, and wishProductId. isRepresentative is a mutable
 * constructor property with no annotation of its own. Of the added fields, only prices and
 * backInStockAvailable can change after construction.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Plain constructor parameters are passed up to ProductBaseSku; only the six below become
 * properties here, each with its own JSON key.
 */
class ProductSku(
    prices: ProductSalesPrice?,
    flags: List<ProductFlag>?,
    backInStockAvailable: Boolean,
    limitedPurchase: LimitedPurchase?,
    searchInOtherStoresAvailable: Boolean?,
    var isRepresentative: Boolean = false,
    l2Id: String?,
    alterationGroupId: String?,
    skuCode: String?,
    color: ProductColor?,
    size: ProductSize?,
    pld: ProductPld?,
    salesAvailable: Boolean,
    displayAvailable: Boolean,
    isFavorite: Boolean,
    wishProductId: String?
) : ProductBaseSku(
    l2Id,
    alterationGroupId,
    skuCode,
    color,
    size,
    pld,
    salesAvailable,
    displayAvailable,
    isFavorite
) {
    @SerializedName("prices")
    var prices: ProductSalesPrice? = prices
    @SerializedName("flags")
    val flags: List<ProductFlag>? = flags
    @SerializedName("backInStockAvailable")
    var backInStockAvailable: Boolean = backInStockAvailable
    @SerializedName("limitedPurchase")
    val limitedPurchase: LimitedPurchase? = limitedPurchase
    @SerializedName("searchInOtherStoresAvailable")
    val searchInOtherStoresAvailable: Boolean? = searchInOtherStoresAvailable
    @SerializedName("wishProductId")
    val wishProductId: String? = wishProductId
}
