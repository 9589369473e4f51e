/*
 * Bundles brand id, product SKU, support type and session id as required strings for one garment
 * support entry.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class GarmentSupportBusinessModel(
        val brandId: String,
        val productSku: String,
        val supportType: String,
        val sessionId: String
)
