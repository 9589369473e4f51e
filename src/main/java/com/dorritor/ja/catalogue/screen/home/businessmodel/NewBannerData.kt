/*
 * Represents a banner as a HomeData item that holds only an optional image URL.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal data class NewBannerData(
    val imageUrl: String? = null
): HomeData()
