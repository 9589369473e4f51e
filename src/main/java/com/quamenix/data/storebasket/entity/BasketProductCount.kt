/*
 * Gson-mapped response wrapper whose status and result are both nullable.
 */
package com.quamenix.data.storebasket.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

class BasketProductCount(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: BasketProductCountResult?
) : SPABFFResponse
