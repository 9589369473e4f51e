/*
 * Gson model pairing optional pagination with a non-null list of user styles.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.common.Pagination

data class ProductStyleHintResult(
    @SerializedName("pagination")
    val pagination: Pagination?,
    @SerializedName("userStyles")
    val userStyles: List<UserStyleItem>
)
