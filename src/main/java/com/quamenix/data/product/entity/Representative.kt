/*
 * Gson-mapped details of a representative product variant: its color, flags, size, pld, sales
 * marker and codes, each nullable so an absent JSON key yields null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class Representative(
    @SerializedName("color")
    val color: ProductColorSpa?,

    @SerializedName("flags")
    val flags: ProductFlagSpa?,

    @SerializedName("l2Id")
    val l2Id: String?,

    @SerializedName("pld")
    val pld: ProductPldSpa?,

    @SerializedName("size")
    val size: ProductSizeSpa?,

    @SerializedName("sales")
    val sales: Boolean?,

    @SerializedName("communicationCode")
    val communicationCode: String?
)
