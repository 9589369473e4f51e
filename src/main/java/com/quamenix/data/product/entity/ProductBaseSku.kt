/*
 * Describes one SKU read by Gson and links it to its color, size and pld; the class is open, so
 * subclasses can extend it.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * isFavorite is the only var, so it can change after parsing; equals and hashCode are not
 * overridden and compare by identity.
 */
open class ProductBaseSku(@SerializedName("l2Id") val l2Id: String?,
                          @SerializedName("alterationGroupId") val alterationGroupId: String?,
                          @SerializedName("skuCode") val skuCode: String?,
                          @SerializedName("color") val color: ProductColor?,
                          @SerializedName("size") val size: ProductSize?,
                          @SerializedName("pld") val pld: ProductPld?,
                          @SerializedName("salesAvailable") val salesAvailable: Boolean,
                          @SerializedName("displayAvailable") val displayAvailable: Boolean,
                          @SerializedName("isFavorite") var isFavorite: Boolean) {

    /**
     * Lists every property; a subclass inherits this output, still prefixed ProductBaseSku, unless
     * it overrides toString.
     */
    override fun toString(): String =
        "ProductBaseSku(l2Id=$l2Id, alterationGroupId=$alterationGroupId, skuCode=$skuCode, color=$color, " +
            "size=$size, pld=$pld, salesAvailable=$salesAvailable, displayAvailable=$displayAvailable, " +
            "isFavorite=$isFavorite)"
}
