/*
 * Represents a horizontal list of normal banners, with string-keyed destinations and an origin;
 * autoPlay and hasArrow are nullable but default to false.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal data class NormalBannerHorizontalListData(
    val listItems: List<NormalBannerData>?,
    val destinations: Map<String, Destination?>?,
    val autoPlay: Boolean? = false,
    val hasArrow: Boolean? = false,
    val origin: String? = null
): MediaBannerHorizontalData()
