/*
 * Holds three integer product counts that Gson reads from the keys ec, store and guest.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class BasketProductCountItem(
    @SerializedName("ec")
    val ec: Int,
    @SerializedName("store")
    val store: Int,
    @SerializedName("guest")
    val guest: Int
)
