/*
 * Splits flags read by Gson into product flags and price flags, two lists that share the nested
 * Component shape.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductFlagSpa(
    @SerializedName("productFlags")
    val productFlags: List<Component>,
    @SerializedName("priceFlags")
    val priceFlags: List<Component>
) {
    /**
     * Has the same code, id, name, type and flagColor keys as ProductFlag, but only flagColor is
     * nullable here.
     */
    data class Component(
        @SerializedName("code")
        val code: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("flagColor")
        val flagColor: String?
    )
}
