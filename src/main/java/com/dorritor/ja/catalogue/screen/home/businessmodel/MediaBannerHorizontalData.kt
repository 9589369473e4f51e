/*
 * Sealed base for the entries of a media banner's horizontal list, so a when over its subclasses
 * can be checked for exhaustiveness.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal sealed class MediaBannerHorizontalData : HomeData()
