/*
 * Identifies a store by integer id, name and g1ImsStoreId6, all of them non-null.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class StoreInfo(
    val id: Int,
    val name: String,
    val g1ImsStoreId6: String
)
