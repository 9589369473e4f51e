/*
 * Describes a purchase quantity limit, with an optional description, its kind and an untyped
 * argument list.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class LimitedPurchase(
        val quantity: Int,
        val description: String?,
        val descriptionKind: String?,
        val descriptionArgs: List<Any?>?
)
