/*
 * Adds prices, flags, a rating and a favorite marker to the common product data that ProductBase
 * receives.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the four val parameters are properties declared here; the other thirteen are plain
 * constructor arguments passed positionally to ProductBase, so the super call's argument order
 * must match ProductBase's parameter order.
 */
class ProductPickupResult(
    @SerializedName("prices")
    val prices: SalesPriceSummary?,
    @SerializedName("flags")
    val flags: List<ProductFlag>?,
    @SerializedName("rating")
    val rating: ProductCommonRating?,
    @SerializedName("isFavorite")
    val isFavorite: Boolean?,
    productId: String?,
    priceGroupSequence: String?,
    l1Id: String?,
    name: String?,
    genderName: String?,
    repColorDisplayCode: String?,
    repSku: ProductBaseSku?,
    listImages: ProductListImage?,
    colors: List<ProductColor>?,
    salesAvailable: Boolean,
    displayAvailable: Boolean,
    sizes: List<ProductSize>?,
    plds: List<ProductPld>?
) : ProductBase(productId, priceGroupSequence, l1Id, name, genderName, repColorDisplayCode, repSku, listImages, colors,
    salesAvailable, displayAvailable, sizes, plds)
