/*
 * Represents one product in search results by extending ProductBase with prices, flags and rating.
 * Only those three carry @SerializedName keys here. The other constructor parameters are plain
 * parameters passed straight to the ProductBase constructor, so ProductBase decides how they are
 * stored and named in JSON.
 */
package com.quamenix.data.search.entity

import com.quamenix.data.product.entity.ProductBase
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductRating
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.SalesPriceSummary
import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so no equals, hashCode, copy or componentN functions are
 * generated here.
 */
class SearchProductItem(
        @SerializedName("prices")
        val prices: SalesPriceSummary?,
        @SerializedName("flags")
        val flags: List<ProductFlag>?,
        @SerializedName("rating")
        val rating: ProductRating?,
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
) : ProductBase(productId, priceGroupSequence, l1Id, name, genderName, repColorDisplayCode, repSku, listImages, colors, salesAvailable, displayAvailable, sizes, plds) {
    /**
     * Prints only the three fields declared here; inherited values such as productId and name are
     * left out.
     */
    override fun toString(): String {
        return "SearchProductItem(prices=$prices, flags=$flags, rating=$rating)"
    }
}
