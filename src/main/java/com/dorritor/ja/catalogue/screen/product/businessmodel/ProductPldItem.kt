/*
 * Like ProductPld, but hidden is non-null and an isAvailable flag is added.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductPldItem(
    val name: String?,
    val code: String?,
    val displayCode: String?,
    val hidden: Boolean,
    val isAvailable: Boolean
)
