/*
 * Extends ProductBase with barcode-lookup data: prices, flags, rating, l2Id, imsL2Id and
 * communicationCode, each read by Gson from the JSON key of the same name.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The other parameters are not properties here but go in order to ProductBase, with l2Id1 third,
 * apart from this class's own l2Id.
 */
class ProductBarcodeReaderResult(
    @SerializedName("prices")
    val prices: SalesPriceSummary?,
    @SerializedName("flags")
    val flags: List<ProductFlag>?,
    @SerializedName("rating")
    val rating: ProductCommonRating?,
    @SerializedName("l2Id")
    val l2Id: String?,
    @SerializedName("imsL2Id")
    val imsL2Id: String,
    @SerializedName("communicationCode")
    val communicationCode: String,
    productId: String?,
    l1Id: String?,
    l2Id1: String?,
    l3Id: String?,
    repL2Id: String?,
    tags: List<String>?,
    name: String?,
    sku: ProductBaseSku?,
    image: ProductListImage?,
    colors: List<ProductColor>?,
    isSoldOut: Boolean,
    isNew: Boolean,
    sizes: List<ProductSize>?,
    plds: List<ProductPld>?
) : ProductBase(
    productId,
    l1Id,
    l2Id1,
    l3Id,
    repL2Id,
    tags,
    name,
    sku,
    image,
    colors,
    isSoldOut,
    isNew,
    sizes,
    plds
)
