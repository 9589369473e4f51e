/*
 * Holds the store detail screen's data as an immutable data class and derives two display strings
 * from it when it is constructed. displayName puts parenthesised status comments in front of the
 * store name, and announcementText joins the announcement with up to three comments.
 */
package com.dorritor.ja.catalogue.screen.storedetail.businessmodel

import com.quamenix.data.search.entity.BusinessStatus
import com.dorritor.ja.catalogue.ext.isNotNullOrEmpty
import com.dorritor.ja.catalogue.screen.common.Gender
import com.dorritor.ja.catalogue.screen.common.StoreType

data class StoreDetailBusinessModel(
    val storeId: Long,
    val g1ImsStoreId6: String?,
    val storeName: String?,
    val storeTypeCode: StoreType,
    val parkingFlag: Boolean,
    val categoryLabels: ArrayList<String>,
    val availableGenders: ArrayList<Gender>,
    val openTimes: LinkedHashMap<DayOfWeek, String>,
    val closeTimes: LinkedHashMap<DayOfWeek, String>,
    val openHours: String?,
    val storeHoliday: String?,
    val announcement: String?,
    val comment1: String?,
    val comment2: String?,
    val comment3: String?,
    val pickupLocation: String?,
    val clickAndCollectFlg: Int,
    val postcode: String?,
    val area1Name: String?,
    val municipality: String?,
    val number: String?,
    val building: String?,
    val address: String?,
    val phone: String?,
    val lat: String?,
    val lon: String?,
    val carAccess: String?,
    val parkingComment: String?,
    val busAccess: String?,
    val trainAccess: String?,
    val newFlag: Boolean = false, // Always be false
    val refitFlag: Boolean = true, // Always be true
    val closedFlag: Boolean = false, // Always be false
    val regionalRecruitFlag: Boolean,
    val regionalRecruitLinkUrl: String?,
    val recruitFlag: Boolean,
    val recruitLinkUrl: String?,
    val storeUrl: String?,
    val inventoryFlag: Boolean,
    val storeImages: ArrayList<String>?,
    val isFavorite: Boolean = false, //always be false
    val businessStatus: BusinessStatus,
    val businessStatusShortComment: String?,
    val irregularOpenTimeShortComment: String?,
    val paymentMethods: String?,
) {
    // This is computed once in the constructor. Because it is a body property, it is left out of
    // equals, hashCode, toString and the copy parameters. For example, businessStatusShortComment
    // "Closed", irregularOpenTimeShortComment null and storeName " Shop " give "(Closed) Shop".
    val displayName: String =
        mutableListOf<String>()
            .also {
                if (businessStatusShortComment.isNotNullOrEmpty()) it.add(
                    "($businessStatusShortComment) "
                )
                if (irregularOpenTimeShortComment.isNotNullOrEmpty()) it.add(
                    "($irregularOpenTimeShortComment) "
                )
                // A null storeName becomes an empty string, so a store with no name and no
                // comments gets an empty displayName; trimming keeps stray spaces from following
                // the prefixes.
                it.add(storeName?.trim()?.trim() ?: "")
            }.joinToString("")

    // Each comment after the first non-empty part is preceded by a blank line
    val announcementText: String =
        StringBuilder().also { builder ->
            if (announcement.isNotNullOrEmpty()) builder.append(announcement)
            // A part that fails isNotNullOrEmpty is skipped together with its separator; for
            // example, announcement "A", comment1 null and comment2 "B" give "A\n\nB".
            if (comment1.isNotNullOrEmpty()) {
                builder.append("\n\n")
                builder.append(comment1)
            }
            if (comment2.isNotNullOrEmpty()) {
                builder.append("\n\n")
                builder.append(comment2)
            }
            if (comment3.isNotNullOrEmpty()) {
                builder.append("\n\n")
                builder.append(comment3)
            }
        }.toString()
}
