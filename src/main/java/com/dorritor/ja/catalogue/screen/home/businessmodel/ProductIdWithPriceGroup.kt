/*
 * Pairs a nullable product id with an untyped, nullable price group.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class ProductIdWithPriceGroup(val productId: String?,
                                   val priceGroup: Any?)
