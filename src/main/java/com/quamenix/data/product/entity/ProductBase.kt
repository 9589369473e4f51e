/*
 * Holds the fields shared by product records read from JSON through Gson. The class is abstract,
 * so only a concrete subclass can be created, and Gson's reflection still fills the fields
 * declared here. toString is written by hand because this is not a data class.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * As a plain class, equals and hashCode stay identity-based; salesAvailable and displayAvailable
 * are the only non-nullable properties here.
 */
abstract class ProductBase(@SerializedName("productId") val productId: String?,
                           @SerializedName("priceGroupSequence") val priceGroupSequence: String?,
                           @SerializedName("l1Id") val l1Id: String?,
                           @SerializedName("name") val name: String?,
                           @SerializedName("genderName") val genderName: String?,
                           @SerializedName("repColorDisplayCode") val repColorDisplayCode: String?,
                           @SerializedName("repSku") val repSku: ProductBaseSku?,
                           @SerializedName("listImages") val listImages: ProductListImage?,
                           @SerializedName("colors") val colors: List<ProductColor>?,
                           @SerializedName("salesAvailable") val salesAvailable: Boolean,
                           @SerializedName("displayAvailable") val displayAvailable: Boolean,
                           @SerializedName("sizes") val sizes: List<ProductSize>?,
                           @SerializedName("plds") val plds: List<ProductPld>?) {

    /**
     * Always prints the ProductBase prefix, even for a subclass, and renders the SKU, images,
     * colors, sizes and plds through their own toString.
     */
    override fun toString(): String =
        "ProductBase(productId=$productId, priceGroupSequence=$priceGroupSequence, l1Id=$l1Id, name=$name, " +
            "genderName=$genderName, repColorDisplayCode=$repColorDisplayCode, repSku=$repSku, " +
            "listImages=$listImages, colors=$colors, salesAvailable=$salesAvailable, " +
            "displayAvailable=$displayAvailable, sizes=$sizes, plds=$plds)"
}
