/*
 * Gson envelope pairing an optional status string with a V1 style result, typed as SPABFFResponse.
 */
package com.quamenix.data.product.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

data class ProductStylesResponseV1(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: ProductStyleResultV1
) : SPABFFResponse
