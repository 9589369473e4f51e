/*
 * Holds one store record from a search response, filled by Gson from JSON through the
 * @SerializedName keys, with no logic of its own. Address, area codes, contact details, opening
 * and closing times per weekday and holiday, feature flags, images, category labels and stock
 * status are kept as flat properties, while the nested lists and object map to the
 * SearchStoreItemStoreImage, SearchStoreItemCategoryLabel and StockStatus types. Times,
 * coordinates, distance and open date stay as the raw JSON strings; nothing here parses or checks
 * them. Several properties accept two JSON keys, so one class can read responses that use either
 * naming.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

/**
 * An alternate name only affects reading: Gson fills the property from either key, writes the
 * value name when serializing, and if both keys appear the one processed last wins. Gson builds
 * this class without running the Kotlin constructor checks, so a missing Int flag arrives as 0 and
 * cannot be told apart from an explicit 0, while storeInvPurchaseAvailable is Boolean? so its
 * absence stays null rather than false. The maternityFlag property reads the key maternityFlg, so
 * the Kotlin name and the JSON key differ.
 */
data class SearchStoreItem(
    @SerializedName(value = "storeId", alternate = ["id"])
    val storeId: Int,
    @SerializedName(value = "storeName", alternate = ["name"])
    val storeName: String?,
    @SerializedName("countryNameShort")
    val countryNameShort: String?,
    @SerializedName("postcode")
    val postcode: String?,
    @SerializedName("area0Code")
    val area0Code: Int,
    @SerializedName("area0Name")
    val area0Name: String?,
    @SerializedName("area1Code")
    val area1Code: Int,
    @SerializedName("area1Name")
    val area1Name: String?,
    @SerializedName("municipality")
    val municipality: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("building")
    val building: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("wdOpenAt")
    val wdOpenAt: String?,
    @SerializedName("wdCloseAt")
    val wdCloseAt: String?,
    @SerializedName("weOpenAt")
    val weOpenAt: String?,
    @SerializedName("weCloseAt")
    val weCloseAt: String?,
    @SerializedName(value = "storeUrl", alternate = ["url"])
    val storeUrl: String?,
    @SerializedName("openHours")
    val openHours: String?,
    @SerializedName(value = "storeHoliday", alternate = ["holiday"])
    val storeHoliday: String?,
    @SerializedName("kidsFlag")
    val kidsFlag: Int,
    @SerializedName("babyFlag")
    val babyFlag: Int,
    @SerializedName("maternityFlg")
    val maternityFlag: Int,
    @SerializedName("g1ImsStoreId4")
    val g1ImsStoreId4: String?,
    @SerializedName("g1ImsStoreId6")
    val g1ImsStoreId6: String?,
    @SerializedName("g1ImsStoreId13")
    val g1ImsStoreId13: String?,
    @SerializedName("regionalRecruitFlg")
    val regionalRecruitFlg: Int,
    @SerializedName("regionalRecruitLinkUrl")
    val regionalRecruitLinkUrl: String?,
    @SerializedName("recruitFlg")
    val recruitFlg: Int,
    @SerializedName("recruitLinkUrl")
    val recruitLinkUrl: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lon")
    val lon: String?,
    @SerializedName(value = "storeTypeCode", alternate = ["typeCode"])
    val storeTypeCode: Int,
    @SerializedName("floorMapFlg")
    val floorMapFlg: Int,
    @SerializedName("inventoryFlg")
    val inventoryFlg: Int,
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("closedFlg")
    val closedFlg: Int,
    @SerializedName("openDate")
    val openDate: String?,
    @SerializedName("parkingFlg")
    val parkingFlg: Int,
    @SerializedName("womenFlg")
    val womenFlg: Int,
    @SerializedName("menFlg")
    val menFlg: Int,
    @SerializedName("monOpenAt")
    val monOpenAt: String?,
    @SerializedName("monCloseAt")
    val monCloseAt: String?,
    @SerializedName("tueOpenAt")
    val tueOpenAt: String?,
    @SerializedName("tueCloseAt")
    val tueCloseAt: String?,
    @SerializedName("wedOpenAt")
    val wedOpenAt: String?,
    @SerializedName("wedCloseAt")
    val wedCloseAt: String?,
    @SerializedName("thuOpenAt")
    val thuOpenAt: String?,
    @SerializedName("thuCloseAt")
    val thuCloseAt: String?,
    @SerializedName("friOpenAt")
    val friOpenAt: String?,
    @SerializedName("friCloseAt")
    val friCloseAt: String?,
    @SerializedName("satOpenAt")
    val satOpenAt: String?,
    @SerializedName("satCloseAt")
    val satCloseAt: String?,
    @SerializedName("sunOpenAt")
    val sunOpenAt: String?,
    @SerializedName("sunCloseAt")
    val sunCloseAt: String?,
    @SerializedName("holOpenAt")
    val holOpenAt: String?,
    @SerializedName("holCloseAt")
    val holCloseAt: String?,
    @SerializedName(value = "storeDeliveryFlg", alternate = ["deliveryFlg"])
    val storeDeliveryFlg: Int,
    @SerializedName("clickAndCollectFlg")
    val clickAndCollectFlg: Int,
    @SerializedName("myStoreFlag")
    val myStoreFlag: Int,
    @SerializedName("announcement")
    val announcement: String?,
    @SerializedName(value = "storeImages", alternate = ["images"])
    val storeImages: List<SearchStoreItemStoreImage>?,
    @SerializedName("categoryLabel")
    val categoryLabel: List<SearchStoreItemCategoryLabel>?,
    @SerializedName("stockStatus")
    val stockStatus: StockStatus?,
    @SerializedName(value = "storeInvPurchaseAvailable", alternate = ["storePurchaseFlag"])
    val storeInvPurchaseAvailable: Boolean?,
    @SerializedName("businessStatusShortComment")
    val businessStatusShortComment: String?,
    @SerializedName("irregularOpenTimeShortComment")
    val irregularOpenTimeShortComment: String?,
)
