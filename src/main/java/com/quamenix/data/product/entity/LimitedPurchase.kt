/*
 * Holds a purchase limit that Gson reads from quantity and description. Code can also set
 * descriptionKind and descriptionArgs, which default to null and an empty list.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class LimitedPurchase(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("description")
    val description: String,
    val descriptionKind: LimitedPurchaseDescriptionKind? = null,
    val descriptionArgs: List<String> = listOf()
) {
    // Equality only considers quantity and description.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This also returns false when other is null.
        if (javaClass != other?.javaClass) return false
        other as LimitedPurchase
        if (quantity != other.quantity) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from quantity, so quantity 2 gives 2 * 31 = 62 plus the description hash,
        // matching what equals compares.
        var result = quantity
        result = 31 * result + description.hashCode()
        return result
    }
}
