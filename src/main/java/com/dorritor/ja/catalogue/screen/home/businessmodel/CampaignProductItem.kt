/*
 * Holds one campaign product's image URL, name, price and currency, all as strings.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class CampaignProductItem(
    val mainImageUrl: String,
    val name: String,
    val price: String,
    val currency: String,
)
