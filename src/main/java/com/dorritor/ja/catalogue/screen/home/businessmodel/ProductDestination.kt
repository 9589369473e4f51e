/*
 * Destination to a product, with nullable product, l1Id and l2Id ids and a price group sequence.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class ProductDestination(val dest: Any?,
                              val productId: String?,
                              val l1Id: String?,
                              val l2Id: String?,
                              val priceGroupSequence: Int?):Destination()
