/*
 * Multi-buy promotion holding an id, a list page URL and a description, all nullable.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductMultiBuy(
    val promoId: String?,
    val listPageUrl: String?,
    val description: String?
)
