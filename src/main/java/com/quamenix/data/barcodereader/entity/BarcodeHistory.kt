package com.quamenix.data.barcodereader.entity

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize
import com.google.gson.annotations.SerializedName

/**
 * productId, l1Id and l3Id are the only non-null Strings; the rep* fields and the colors, sizes
 * and plds lists may be null. The SerializedName strings match the property names, so renaming a property
 * leaves its key unchanged.
 */
data class BarcodeHistory(
    @field:SerializedName(value = "productId") val productId: String,
    @field:SerializedName(value = "l1Id") val l1Id: String,
    @field:SerializedName(value = "l2Id") val l2Id: String?,
    @field:SerializedName(value = "repL2Id") val repL2Id: String?,
    @field:SerializedName(value = "repSize") val repSize: ProductSize?,
    @field:SerializedName(value = "repPld") val repPld: ProductPld?,
    @field:SerializedName(value = "repColor") val repColor: ProductColor?,
    @field:SerializedName(value = "l3Id") val l3Id: String,
    @field:SerializedName(value = "name") val name: String?,
    @field:SerializedName(value = "repColorDisplayCode") val repColorDisplayCode: String?,
    @field:SerializedName(value = "imageUrl") val imageUrl: String?,
    @field:SerializedName(value = "colors") val colors: List<ProductColor>?,
    @field:SerializedName(value = "sizes") val sizes: List<ProductSize>?,
    @field:SerializedName(value = "plds") val plds: List<ProductPld>?,
    @field:SerializedName(value = "priceGroupSequence") val priceGroupSequence: String?,
    @field:SerializedName(value = "prices") val prices: Float?
)
