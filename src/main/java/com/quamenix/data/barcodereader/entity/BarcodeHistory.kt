package com.quamenix.data.barcodereader.entity

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize
import og.b_2

/**
 * productId, l1Id and l3Id are the only non-null Strings; the rep* fields and the colors, sizes
 * and plds lists may be null. The b_2 strings match the property names, so renaming a property
 * leaves its key unchanged.
 */
data class BarcodeHistory(
    @field:b_2(value = "productId") val productId: String,
    @field:b_2(value = "l1Id") val l1Id: String,
    @field:b_2(value = "l2Id") val l2Id: String?,
    @field:b_2(value = "repL2Id") val repL2Id: String?,
    @field:b_2(value = "repSize") val repSize: ProductSize?,
    @field:b_2(value = "repPld") val repPld: ProductPld?,
    @field:b_2(value = "repColor") val repColor: ProductColor?,
    @field:b_2(value = "l3Id") val l3Id: String,
    @field:b_2(value = "name") val name: String?,
    @field:b_2(value = "repColorDisplayCode") val repColorDisplayCode: String?,
    @field:b_2(value = "imageUrl") val imageUrl: String?,
    @field:b_2(value = "colors") val colors: List<ProductColor>?,
    @field:b_2(value = "sizes") val sizes: List<ProductSize>?,
    @field:b_2(value = "plds") val plds: List<ProductPld>?,
    @field:b_2(value = "priceGroupSequence") val priceGroupSequence: String?,
    @field:b_2(value = "prices") val prices: Float?
)
