/*
 * Holds three integer product counts as one immutable data class value.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class BasketProductCountBusinessModel(
    val ec: Int,
    val store: Int,
    val guest: Int
)
