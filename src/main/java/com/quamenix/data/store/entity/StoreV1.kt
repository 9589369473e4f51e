/*
 * Holds one store record read from JSON with Gson, mapping each JSON key onto a Kotlin property
 * through its SerializedName annotation. The class has no methods of its own: Gson fills every
 * field in a single pass and callers only read the values back. Only deliveryFlag is declared var,
 * so it is the one field that can change after parsing. Because it is a data class, equals,
 * hashCode and copy cover all properties, deliveryFlag included, so changing it alters equality
 * and hashing of an instance already placed in a set or used as a map key.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson normally allocates the object without running the Kotlin
 * constructor, so keys absent from the JSON leave JVM defaults: false for Boolean flags, 0 for
 * storeId, area codes and stockStatus, and null even in storeTypeCode despite its non-null type.
 * orderAndPickFlag and parkingMax are nullable, so for these two an absent key stays null rather
 * than false or 0. storeId, storeName and storeTypeCode also accept the alternate keys id, name
 * and typeCode when read, but are always written back under their primary names. The JSON key
 * holiday is stored in storeHoliday.
 */
data class StoreV1(
    @SerializedName(value = "storeId", alternate = ["id"])
    val storeId: Long,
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
    @SerializedName("address")
    val address: String?,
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
    @SerializedName("holiday")
    val storeHoliday: String?,
    @SerializedName("kidsFlag")
    val kidsFlag: Boolean,
    @SerializedName("babyFlag")
    val babyFlag: Boolean,
    @SerializedName("maternityFlag")
    val maternityFlag: Boolean,
    @SerializedName("g1ImsStoreId4")
    val g1ImsStoreId4: String?,
    @SerializedName("g1ImsStoreId6")
    val g1ImsStoreId6: String?,
    @SerializedName("g1ImsStoreId13")
    val g1ImsStoreId13: String?,
    @SerializedName("regionalRecruitFlag")
    val regionalRecruitFlag: Boolean,
    @SerializedName("regionalRecruitLinkUrl")
    val regionalRecruitLinkUrl: String?,
    @SerializedName("recruitFlag")
    val recruitFlag: Boolean,
    @SerializedName("recruitLinkUrl")
    val recruitLinkUrl: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lon")
    val lon: String?,
    @SerializedName(value = "storeTypeCode", alternate = ["typeCode"])
    val storeTypeCode: String,
    @SerializedName("floorMapFlag")
    val floorMapFlag: Boolean,
    @SerializedName("inventoryFlag")
    val inventoryFlag: Boolean,
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("closedFlag")
    val closedFlag: Boolean,
    @SerializedName("openDate")
    val openDate: String?,
    @SerializedName("parkingFlag")
    val parkingFlag: Boolean,
    @SerializedName("parkingComment")
    val parkingComment: String?,
    @SerializedName("womenFlag")
    val womenFlag: Boolean,
    @SerializedName("menFlag")
    val menFlag: Boolean,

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

    @SerializedName("storeDeliveryFlag")
    val storeDeliveryFlag: Boolean,
    @SerializedName("clickAndCollectFlag")
    val clickAndCollectFlag: Boolean,

    @SerializedName("announcement")
    val announcement: String?,

    @SerializedName("storeImages")
    val storeImages: List<StoreImages>?,

    @SerializedName("categoryLabel")
    val categoryLabel: List<StoreCategoryLabel>?,


    @SerializedName("myStoreFlag")
    val myStoreFlag: Boolean,

    @SerializedName("stockStatus")
    val stockStatus: Int,

    @SerializedName("orderAndPickFlag")
    val orderAndPickFlag: Boolean?,

    @SerializedName("carAccess")
    val carAccess: String?,

    @SerializedName("busAccess")
    val busAccess: String?,

    @SerializedName("trainAccess")
    val trainAccess: String?,

    @SerializedName("businessStatusShortComment")
    val businessStatusShortComment: String?,

    @SerializedName("irregularOpenTimeShortComment")
    val irregularOpenTimeShortComment: String?,

    @SerializedName("pickupLocation")
    val pickupLocation: String?,

    @SerializedName("comment1")
    val comment1: String?,

    @SerializedName("comment2")
    val comment2: String?,

    @SerializedName("comment3")
    val comment3: String?,

    @SerializedName("paymentMethods")
    val paymentMethods: String?,

    @SerializedName("businessStatus")
    val businessStatus: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("deliveryFlag")
    var deliveryFlag: Boolean,

    @SerializedName("todayOpenTimeRangeStart")
    val todayOpenTimeRangeStart: String?,

    @SerializedName("todayOpenTimeRangeEnd")
    val todayOpenTimeRangeEnd: String?,

    @SerializedName("addressPhonogram")
    val addressPhonogram: String?,

    @SerializedName("fax")
    val fax: String?,

    @SerializedName("parkingMax")
    val parkingMax: Int?,

    @SerializedName("parkingCouponFlag")
    val parkingCouponFlag: Boolean,

    @SerializedName("storeNamePhonogram")
    val storeNamePhonogram: String?
)
