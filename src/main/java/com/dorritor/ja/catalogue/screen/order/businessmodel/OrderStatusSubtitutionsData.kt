/*
 * Carries three optional strings, month, mini and max, any of which may be null.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

data class OrderStatusSubtitutionsData(
    val month: String?,
    val mini: String?,
    val max: String?
)
