/*
 * A HomeData variant that carries only a banner's image URL.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class BannerData(val imageUrl: String) : HomeData()
