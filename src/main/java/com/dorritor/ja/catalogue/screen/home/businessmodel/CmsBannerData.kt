/*
 * Pairs a banner image URL with one of the ImageRatio values.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class CmsBannerData(
    val imageUrl: String,
    val imageRatio: ImageRatio
)
