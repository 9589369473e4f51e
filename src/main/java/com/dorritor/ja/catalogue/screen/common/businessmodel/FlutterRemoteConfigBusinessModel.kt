/*
 * Holds a flat, immutable set of configuration flags, limits, identifiers and text values, each
 * with a default, so an instance can be built from any subset of named arguments while the rest
 * fall back. It has no logic of its own beyond the equals, hashCode, toString, copy and componentN
 * members Kotlin generates for a data class.
 */
package com.dorritor.ja.catalogue.screen.common.businessmodel

import com.quamenix.data.remoteconfig.entity.StoreModePocStore

/**
 * Every property is a val, so changed values come from copy(). Most defaults are false or empty.
 * isDPayEnabled and ordersListVisibility default to true, the three typeahead limits default to 4,
 * and storeReviewEnableAppVersion defaults to the string "0". floormapEnabledStoreIds is the only
 * property that defaults to null rather than an empty list, so readers must null-check it.
 * uqpayPromotionData is an untyped map whose values may be null.
 */
data class FlutterRemoteConfigBusinessModel(
    val shouldShowStoreReview: Boolean = false,
    val shouldShowToolTipMySizeAssist: Boolean = false,
    val bankPayURLs: String = "",
    val universalLinkForPDPEnabled: Boolean = false,
    val orderAndPickPromotionForPDPEnabled: Boolean = false,
    val typeaheadKeywordsLimit: Int = 4,
    val typeaheadCategoriesLimit: Int = 4,
    val typeaheadFeaturesLimit: Int = 4,
    val crashWhenKeychainFail: Boolean = false,
    val storeInformationPromotionBannerOnBanner : Boolean = false,
    val storeInformationPromotionBannerEnabledStores : List<String> = listOf(),
    val storeInformationPromotionBannerOnBannerCampaignName : String = "",
    val storeInformationPromotionBannerCampaignURL : String = "",
    val storeInformationPromotionBannerImageURL: String = "",
    val cartBadgeEnabled: Boolean = false,
    val floormapEnabled: Boolean = false,
    val floormapEnabledStoreIds: List<String>? = null,
    val l2Recommend: String = "",
    val searchWithGenderEnabled: Boolean = false,
    val storeModePocStores: List<StoreModePocStore> = listOf(),
    val isEnableRecopf: Boolean = false,
    val typeaheadProductsEnabled: Boolean = false,
    val personalizedTypeaheadEnabled: Boolean = false,
    val relatedKeywordEnabled: Boolean = false,
    val uqpayPromotionData: Map<String,Any?> = mapOf<String,Any?>(),
    val isCardRegistrationEnabled: Boolean = false,
    val isUQPayMaintenanceEnabled: Boolean = false,
    val isDPayEnabled: Boolean = true,
    val flutterWebViewEnabled: Boolean = false,
    val storeReviewEnableAppVersion: String = "0",
    val balloontipHomeEnabled: Boolean = false,
    val balloontipNavigationEnabled: Boolean = false,
    val balloontipMembershipEnabled: Boolean = false,
    val balloontipWishlistEnabled: Boolean = false,
    val balloontipVideobuttonEnabled: Boolean = false,
    val supportAccountTakeoverPrevention: Boolean = false,
    val nearbyStoresEnabled: Boolean = false,
    val krPiiConsentDisplayUntil: String = "",
    val forceupdateAppVersionJson: String = "",
    val maintenanceEnabledJson: String = "",
    val maintenanceTextJson: String = "",
    val maintenanceUrlJson: String = "",
    val datadogRumSamplingRate: String = "",
    val datadogTraceSamplingRate: String = "",
    val ordersBadgeEnabled: Boolean = false,
    val ordersListVisibility: Boolean = true
)
