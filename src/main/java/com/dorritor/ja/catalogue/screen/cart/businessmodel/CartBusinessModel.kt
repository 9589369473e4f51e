/*
 * Holds one cart line as a product's ids, name, color, size and price, compared by value.
 */
package com.dorritor.ja.catalogue.screen.cart.businessmodel

data class CartBusinessModel(
    val id: String,
    val name: String,
    val productNumber: String,
    val color: String,
    val size: String,
    val price: Double
) {}
