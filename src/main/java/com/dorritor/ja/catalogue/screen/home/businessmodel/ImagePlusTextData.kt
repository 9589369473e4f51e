/*
 * A HomeData variant with an image URL and Float ratio, texts, price and flag with their colour
 * strings, and a divider switch.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class ImagePlusTextData(
    val imageUrl: String,
    val imageRatio: Float,
    val title: String,
    val description: String,
    val price: String,
    val priceColor: String,
    val flag: String,
    val flagColor: String,
    val showDivider: Boolean
) : HomeData()
