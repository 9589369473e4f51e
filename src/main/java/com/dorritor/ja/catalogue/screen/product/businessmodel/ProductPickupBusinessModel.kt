/*
 * Pickup entries in a non-null map from string keys to ProductPickupItem.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductPickupBusinessModel(
    val pickupItems: Map<String, ProductPickupItem>,
) {
    companion object
}
