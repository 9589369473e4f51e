/*
 * A data class, so store modes with equal fields compare equal.
 */
package com.quamenix.data.preferences.entity

data class StoreMode(
    val storeId: String,
    val storeName: String,
    val startTime: Long
)
