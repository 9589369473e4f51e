/*
 * Extends ProductBase with a selected color, size, pld and sku, a price summary, flags and a
 * nullable representative marker. The seven annotated properties are declared here; the remaining
 * thirteen constructor parameters are not properties of this class and go, in order, straight to
 * ProductBase.
 */
package com.quamenix.data.collection.entity

import com.quamenix.data.product.entity.ProductBase
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSku
import com.quamenix.data.product.entity.SalesPriceSummary
import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so no generated equals, copy or componentN here; adding or reordering base
 * parameters must keep this forwarding list aligned with ProductBase's constructor order, since
 * arguments pass positionally.
 */
class CollectionProduct(
    @SerializedName("selectedColor")
    val selectedColor: ProductColor?,
    @SerializedName("selectedSize")
    val selectedSize: ProductSize?,
    @SerializedName("selectedPld")
    val selectedPld: ProductPld?,
    @SerializedName("prices")
    val prices: SalesPriceSummary?,
    @SerializedName("flags")
    val flags: List<ProductFlag>?,
    @SerializedName("selectedSku")
    val selectedSku: ProductSku?,
    @SerializedName("isRepresentative")
    val isRepresentative: Boolean?,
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
) : ProductBase(
    productId,
    priceGroupSequence,
    l1Id,
    name,
    genderName,
    repColorDisplayCode,
    repSku,
    listImages,
    colors,
    salesAvailable,
    displayAvailable,
    sizes,
    plds
)
