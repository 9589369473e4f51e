/*
 * Cart values; not a data class, so equality is by reference.
 */
package com.quamenix.data.preferences.entity

class Cart(
    val cartNumber: Int,
    val productsInCart: Int,
    val cartToken: String
)
