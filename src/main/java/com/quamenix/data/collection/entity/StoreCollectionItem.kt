/*
 * Holds one store record from a collection response as an immutable value, filled from JSON by
 * Gson, with no behaviour of its own. Each JSON key binds to the property whose SerializedName
 * matches it, and nested objects and arrays decode into the referenced entity types. Flags, the
 * store type code and the stock status are decoded into their own types. Opening times,
 * coordinates, distance and dates are kept as strings exactly as received, with no parsing or
 * validation here.
 */
package com.quamenix.data.collection.entity

import com.quamenix.data.common.Flag
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so any field can be null and each reader must
 * handle that case itself. Each SerializedName value repeats its property name, so renaming a
 * Kotlin property leaves the JSON key unchanged. Opening hours arrive in several overlapping
 * shapes: a weekday and weekend pair, one open and close pair for each day from Monday to Sunday,
 * a holiday pair, and the free-text openHours. The class does not reconcile them, so two shapes
 * may disagree. The generated equals compares every property, including both lists element by
 * element.
 */
data class StoreCollectionItem(
    @SerializedName("storeId")
    val storeId: Int?,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("countryNameShort")
    val countryNameShort: String?,
    @SerializedName("postcode")
    val postcode: String?,
    @SerializedName("area0Code")
    val area0Code: Int?,
    @SerializedName("area0Name")
    val area0Name: String?,
    @SerializedName("area1Code")
    val area1Code: Int?,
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
    @SerializedName("storeUrl")
    val storeUrl: String?,
    @SerializedName("openHours")
    val openHours: String?,
    @SerializedName("storeHoliday")
    val storeHoliday: String?,
    @SerializedName("kidsFlag")
    val kidsFlag: Flag?,
    @SerializedName("babyFlag")
    val babyFlag: Flag?,
    @SerializedName("g1ImsStoreId4")
    val g1ImsStoreId4: String?,
    @SerializedName("g1ImsStoreId6")
    val g1ImsStoreId6: String?,
    @SerializedName("g1ImsStoreId13")
    val g1ImsStoreId13: String?,
    @SerializedName("regionalRecruitFlg")
    val regionalRecruitFlg: Flag?,
    @SerializedName("regionalRecruitLinkUrl")
    val regionalRecruitLinkUrl: String?,
    @SerializedName("recruitFlg")
    val recruitFlg: Flag?,
    @SerializedName("recruitLinkUrl")
    val recruitLinkUrl: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lon")
    val lon: String?,
    @SerializedName("storeTypeCode")
    val storeTypeCode: CollectionStoreTypeCode?,
    @SerializedName("floorMapFlg")
    val floorMapFlg: Flag?,
    @SerializedName("inventoryFlg")
    val inventoryFlg: Flag?,
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("openDate")
    val openDate: String?,
    @SerializedName("parkingFlg")
    val parkingFlg: Flag?,
    @SerializedName("womenFlg")
    val womenFlg: Flag?,
    @SerializedName("menFlg")
    val menFlg: Flag?,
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
    @SerializedName("storeDeliveryFlg")
    val storeDeliveryFlg: Flag?,
    @SerializedName("clickAndCollectFlg")
    val clickAndCollectFlg: Flag?,
    @SerializedName("myStoreFlag")
    val myStoreFlag: Flag?,
    @SerializedName("announcement")
    val announcement: String?,
    @SerializedName("maternityFlg")
    val maternityFlg: Flag?,
    @SerializedName("storeImages")
    val storeImages: List<CollectionStoreImage>?,
    @SerializedName("categoryLabel")
    val categoryLabel: List<CollectionStoreCategoryLabel>?,
    @SerializedName("stockStatus")
    val stockStatus: CollectionStockStatus?
)
