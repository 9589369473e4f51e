/*
 * Holds a store info banner's enable flag, campaign name, image and campaign URLs, and the stores
 * it applies to.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class StoreInfoBannerBusinessModel(val bannerEnabledStores: Any?,
                                        val infoBannerEnabled: Boolean,
                                        val campaignName: Any?,
                                        val bannerImageUrl: Any?,
                                        val campaignUrl: Any?)
