/*
 * Response for a single basket: a nullable status and a nullable result.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

class StoreBasket(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: StoreBasketResult?
)
