/*
 * A MediaBannerHorizontalData variant, visible only inside its module, that wraps one banner
 * string.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal data class CmsBannerCollectionData(val banner: String) : MediaBannerHorizontalData()
