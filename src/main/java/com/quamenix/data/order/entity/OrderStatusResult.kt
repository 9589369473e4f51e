/*
 * Gson maps one response of order statuses here, with optional pagination.
 */
package com.quamenix.data.order.entity

import com.quamenix.data.common.Pagination
import com.google.gson.annotations.SerializedName

/**
 * The orders list is non-nullable, but pagination may be absent.
 */
data class OrderStatusResult(
    @SerializedName("orders") val orders: List<OrderStatusOrder>,
    @SerializedName("pagination") val pagination: Pagination?
)
