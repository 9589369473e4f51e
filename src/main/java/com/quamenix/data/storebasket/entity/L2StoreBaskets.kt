/*
 * Response with a nullable status and a nullable basket list, typed as SPABFFResponse.
 */
package com.quamenix.data.storebasket.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

class L2StoreBaskets(
        @SerializedName("status") val status: String?,
        @SerializedName("result") val result: List<L2StoreBasketResult>?
) : SPABFFResponse
