/*
 * Holds a promotion's id and description read from JSON, and either may be null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductKingPromotion(

    @SerializedName("promoId")
    val promoId: String?,

    @SerializedName("description")
    val description: String?

)
