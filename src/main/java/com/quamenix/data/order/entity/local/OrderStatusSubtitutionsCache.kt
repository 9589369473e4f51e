/*
 * Holds three nullable strings (month, mini, max) as one immutable value with generated equality
 * and copy.
 */
package com.quamenix.data.order.entity.local

data class OrderStatusSubtitutionsCache (
        val month: String?,
        val mini: String?,
        val max: String?
)
