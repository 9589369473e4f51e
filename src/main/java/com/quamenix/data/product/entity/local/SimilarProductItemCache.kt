/*
 * Untyped record for one similar-product entry, persisted as a list through
 * SimilarProductItemConverter. Every field is Any? and defaults to null, so callers must check for
 * null and cast each value before use.
 */
package com.quamenix.data.product.entity.local

data class SimilarProductItemCache(
        val colors: Any? = null,
        val genderCategory:  Any? = null,
        val images:  Any? = null,
        val l1Id:  Any? = null,
        val name:  Any? = null,
        val plds:  Any? = null,
        val prices:  Any? = null,
        val productId: Any? = null,
        val productType: Any? = null,
        val priceGroup:  Any? = null,
        val rating:  Any? = null,
        val representative:  Any? = null,
        val promotionText: Any? = null,
        val sizes:  Any? = null,
        val flags:  Any? = null,
        val storeStockOnly:  Any? = null,
        val tags:  Any? = null
)
