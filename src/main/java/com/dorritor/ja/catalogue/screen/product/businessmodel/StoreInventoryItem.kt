/*
 * Describes one store entry in an inventory list: title, subtitle, icon, distance, stock status
 * and purchase availability.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

/**
 * Every property is Any?, so each may be null and none is type-checked.
 */
data class StoreInventoryItem(val title: Any?,
                              val subTitle: Any?,
                              val icon: Any?,
                              val distanceToStore: Any?,
                              val stockStatus: Any?,
                              val storeInvPurchaseAvailable: Any?,
                              val g1ImsStoreId6: Any?,
                              val displayedStoreType: Any?)
