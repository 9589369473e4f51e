/*
 * Gson-mapped basket response that carries a status and a nullable result, in the same shape as
 * the product count response.
 */
package com.quamenix.data.storebasket.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

class L2StoreBasket(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: L2StoreBasketResult?
) : SPABFFResponse
