/*
 * Wraps an optional LinkTextData as one entry of the horizontal media banner list.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal data class MediaBannerLinkTextData(
    val linkTextListData: LinkTextData ?= null
): MediaBannerHorizontalData()
