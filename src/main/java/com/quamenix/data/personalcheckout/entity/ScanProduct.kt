/*
 * Holds one scanned product's ids, its representative size, pld and color, its option lists, price
 * group and price.
 */
package com.quamenix.data.personalcheckout.entity

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize

/**
 * Only productId, l1Id, l3Id, imsL2Id, communicationCode and epc are non-null, so callers must
 * handle every other field being absent.
 */
data class ScanProduct(
    val productId: String,
    val l1Id: String,
    val l2Id: String?,
    val l3Id: String,
    val repL2Id: String?,
    val repSize: ProductSize?,
    val repPld: ProductPld?,
    val repColor: ProductColor?,
    val imsL2Id: String,
    val communicationCode: String,
    val epc: String,
    val name: String?,
    val genderName: String?,
    val repColorDisplayCode: String?,
    val imageUrl: String?,
    val colors: List<ProductColor>?,
    val sizes: List<ProductSize>?,
    val plds: List<ProductPld>?,
    val priceGroupSequence: String?,
    val price: Double?
)
