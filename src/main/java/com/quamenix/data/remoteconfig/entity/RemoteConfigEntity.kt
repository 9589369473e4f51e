/*
 * Holds one snapshot of remote configuration values as an immutable data class, with a constructor
 * parameter for each setting. Many parameters have defaults, so callers only need to pass the
 * settings that have no default. Those are the URLs, the typeahead limits, the store-mode values,
 * the promotion banner values, nextModelEnabled, l2Recommend and storeModePOCStores. The class
 * replaces the generated toString with a multi-line text dump. The generated equals, hashCode,
 * copy and componentN functions still work over all constructor properties.
 */
package com.quamenix.data.remoteconfig.entity

/**
 * Because this is a data class, two instances are equal only when every constructor property is
 * equal. That includes payPromotionData, which is compared through the Map's own equals, so two
 * maps with the same entries count as equal. The default for payPromotionData is an empty map and
 * the default for floormap_enabled_stores is null, so code that reads them must handle both the
 * empty case and the null case. To change a single value, use copy with a named argument, which
 * keeps all the other fields as they are.
 */
data class RemoteConfigEntity(
    val newAccountCompleteUrl: String,
    val storeReviewEnableAppVersion: String,
    val stalenessDaysForFlexibleUpdate: Int,
    val storeModeEnabled: Boolean,
    val storeModeMaintenanceMessage: String,
    val mySizeAssistTooltipEnabled: Boolean,
    val appLinksForPdpEnable: Boolean = true,
    val typeaheadKeywordsLimit: Int,
    val typeaheadCategoriesLimit: Int,
    val typeaheadFeaturesLimit: Int,
    val pdpOrderAndPickEnable: Boolean = true,
    // Store : Floormap
    val floormap_enabled: Boolean = false,
    val floormap_enabled_stores: String? = null,
    // Store Information: promotion banner
    val storeInformationPromotionBannerEnabledStoreId: String,
    val storeInformationPromotionBannerOnBanner: Boolean,
    val storeInformationPromotionBannerCampaignName: String,
    val storeInformationPromotionBannerImageUrl: String,
    val storeInformationPromotionBannerCampaignUrl: String,
    // Cart badge
    val cartBadgeEnabled: Boolean = false,
    val nextModelEnabled: Boolean,
    val l2Recommend: String,
    // Search with Gender
    val searchWithGenderEnabled: Boolean = false,
    val storeModePOCStores: String,
    val isEnableRecopf: Boolean = false,
    // Typeahead with Products list
    val typeaheadProductdEnabled: Boolean = false,
    val personalizedTypeaheadEnabled: Boolean = false,
    val overwriteFixConsentInstruction: String = "",
    val overwriteFixConsentApp: String = "",
    val relatedKeywordEnabled: Boolean = false,
    val payPromotionData: Map<String, Any> = mapOf(),
    val payMaintenanceState: Boolean = false,
    val dPayEnabled: Boolean = true,
    val uniqlopayCreditCardRegistrationEnabled: Boolean = true,
    val flutterWebViewEnabled: Boolean = false,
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
) {
    // This override changes only how the object is printed and has no effect on equals or
    // hashCode. The result starts with a newline and puts each property on its own line in the
    // form "name: Type = value". A maintainer who adds a constructor parameter must also add a
    // line here, because this method is written by hand and does not pick up new properties by
    // itself.
    override fun toString(): String {
        // Each template value is turned into text by its own toString, so a null
        // floormap_enabled_stores prints as "null" and an empty string prints nothing after "= ".
        // The map prints in the form {key=value}. For example, storeModeEnabled = true and
        // typeaheadKeywordsLimit = 5 produce the lines "storeModeEnabled: Boolean = true" and
        // "typeaheadKeywordsLimit: Int = 5". The whole text ends with ",\n" after the last
        // property.
        return "\nnewAccountCompleteUrl: String = $newAccountCompleteUrl" +
            "\nstoreReviewEnableAppVersion: String = $storeReviewEnableAppVersion" +
            "\nstalenessDaysForFlexibleUpdate: Int = $stalenessDaysForFlexibleUpdate" +
            "\nstoreModeEnabled: Boolean = $storeModeEnabled" +
            "\nstoreModeMaintenanceMessage: String= $storeModeMaintenanceMessage" +
            "\nmySizeAssistTooltipEnabled: Boolean= $mySizeAssistTooltipEnabled" +
            "\nappLinksForPdpEnable: Boolean = $appLinksForPdpEnable" +
            "\ntypeaheadKeywordsLimit: Int = $typeaheadKeywordsLimit" +
            ",\ntypeaheadCategoriesLimit: Int = $typeaheadCategoriesLimit" +
            ",\ntypeaheadFeaturesLimit: Int = $typeaheadFeaturesLimit" +
            ",\npdpOrderAndPickEnable: Boolean = $pdpOrderAndPickEnable" +
            ",\nfloormap_enabled: Boolean = false = $floormap_enabled" +
            ",\nfloormap_enabled_stores: String? = null = $floormap_enabled_stores" +
            ",\nstoreInformationPromotionBannerEnabledStoreId: String = $storeInformationPromotionBannerEnabledStoreId" +
            ",\nstoreInformationPromotionBannerOnBanner: Boolean = $storeInformationPromotionBannerOnBanner" +
            ",\nstoreInformationPromotionBannerCampaignName: String = $storeInformationPromotionBannerCampaignName" +
            ",\nstoreInformationPromotionBannerImageUrl: String = $storeInformationPromotionBannerImageUrl" +
            ",\nstoreInformationPromotionBannerCampaignUrl: String = $storeInformationPromotionBannerCampaignUrl" +
            ",\ncartBadgeEnabled: Boolean = $cartBadgeEnabled" +
            ",\nnextModelEnabled: Boolean = $nextModelEnabled" +
            ",\nl2Recommend: String = $l2Recommend" +
            ",\nsearchWithGenderEnabled: Boolean = $searchWithGenderEnabled" +
            ",\nstoreModePOCStores: String = $storeModePOCStores" +
            ",\nisEnableRecopf: Boolean = $isEnableRecopf" +
            ",\ntypeaheadProductdEnabled: Boolean = $typeaheadProductdEnabled" +
            ",\noverwriteFixConsentInstruction: String = $overwriteFixConsentInstruction" +
            ",\npayPromotionData: String = $payPromotionData" +
            ",\noverwriteFixConsentApp: String = $overwriteFixConsentApp" +
            ",\nrelatedKeywordEnabled: Boolean = $relatedKeywordEnabled" +
            "\npayMaintenanceState: Boolean = $payMaintenanceState" +
            ",\ndPayEnabled: Boolean = $dPayEnabled" +
            ",\nuniqlopayCreditCardRegistrationEnabled: Boolean = $uniqlopayCreditCardRegistrationEnabled" +
            ",\nflutterWebViewEnabled: Boolean = $flutterWebViewEnabled" +
            ",\nballoontipHomeEnabled: Boolean = $balloontipHomeEnabled" +
            ",\nballoontipNavigationEnabled: Boolean = $balloontipNavigationEnabled" +
            ",\nballoontipMembershipEnabled: Boolean = $balloontipMembershipEnabled" +
            ",\nballoontipWishlistEnabled: Boolean = $balloontipWishlistEnabled" +
            ",\nballoontipVideobuttonEnabled: Boolean = $balloontipVideobuttonEnabled" +
            ",\nsupportAccountTakeoverPrevention: Boolean = $supportAccountTakeoverPrevention" +
            ",\nnearbyStoresEnabled: Boolean = $nearbyStoresEnabled" +
            ",\nkrPiiConsentDisplayUntil: String = $krPiiConsentDisplayUntil" +
            ",\nforceupdateAppVersionJson: String = $forceupdateAppVersionJson" +
            ",\nmaintenanceEnabledJson: String = $maintenanceEnabledJson" +
            ",\nmaintenanceTextJson: String = $maintenanceTextJson" +
            ",\nmaintenanceUrlJson: String = $maintenanceUrlJson" +
            ",\ndatadogRumSamplingRate: String = $datadogRumSamplingRate" +
            ",\ndatadogTraceSamplingRate: String = $datadogTraceSamplingRate" +
            ",\nordersBadgeEnabled: Boolean = $ordersBadgeEnabled" +
            ",\nordersListVisibility: Boolean = $ordersListVisibility,\n"
    }
}
