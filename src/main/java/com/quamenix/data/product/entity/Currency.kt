/*
 * Immutable code and symbol pair that compares by value.
 */
package com.quamenix.data.product.entity

data class Currency(val code: String, val symbol: String)
