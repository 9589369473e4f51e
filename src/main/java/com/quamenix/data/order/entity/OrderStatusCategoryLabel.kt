/*
 * Gson-mapped category label holding a single name read from the JSON "name" field.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

data class OrderStatusCategoryLabel(
    @SerializedName("name") val name: String,
)
