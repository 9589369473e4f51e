/*
 * Holds one store's details for the order screen, including identifiers, flags, address,
 * coordinates, per-day opening times and category labels. The data class keeps its generated
 * members but overrides equality. Scalar properties are compared directly, and the label list is
 * compared separately, element by element. Two instances are equal only when both checks pass.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

/**
 * As a data class, its hashCode, toString, copy and componentN functions are still generated from
 * these constructor properties, while equals is replaced below.
 */
data class OrderStatusStoreData(
    val id: Long,
    val name: String,
    val g1ImsStoreId4: String?,
    val g1ImsStoreId6: String?,
    val g1ImsStoreId13: String?,
    val typeCode: Long?,
    val url: String?,
    val deliveryFlg: Long?,
    val clickAndCollectFlg: Long?,
    val announcement: String?,

    val categoryLabel: List<OrderStatusCategoryLabelData>?,
    val kidsFlag: Int?,
    val babyFlag: Int?,
    val inventoryFlg: Int?,
    val maternityFlg: Int?,
    val openDate: String?,
    val parkingFlg: Int?,
    val womenFlg: Int?,
    val menFlg: Int?,
    val paymentMethods: String?,

    val businessStatus: String?,
    val orderAndPickFlag: Boolean?,
    val lat: String,
    val lon: String,
    val distance: String?,
    val countryNameShort: String?,
    val postcode: String?,
    val area0Code: Int?,
    val area0Name: String?,
    val area1Code: Int?,
    val area1Name: String?,
    val municipality: String?,
    val number: String?,
    val building: String?,
    val phone: String?,
    val pickupLocation: String?,

    val wdOpenAt: String?,
    val wdCloseAt: String?,
    val weOpenAt: String?,
    val weCloseAt: String?,

    val openHours: String?,
    val holiday: String?,

    val monOpenAt: String?,
    val monCloseAt: String?,

    val tueOpenAt: String?,
    val tueCloseAt: String?,

    val wedOpenAt: String?,
    val wedCloseAt: String?,

    val thuOpenAt: String?,
    val thuCloseAt: String?,

    val friOpenAt: String?,
    val friCloseAt: String?,

    val satOpenAt: String?,
    val satCloseAt: String?,

    val sunOpenAt: String?,
    val sunCloseAt: String?,

    val holOpenAt: String?,
    val holCloseAt: String?,

    val businessStatusShortComment: String?,
    val irregularOpenTimeShortComment: String?,

    val todayOpenTimeRangeStart: String?,
    val todayOpenTimeRangeEnd: String?
) {
    // Starts from false and flips to true only inside the type check, so a null argument or an
    // object of another type returns false without reading any property.
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other != null && other is OrderStatusStoreData) {
            // Covers every property except categoryLabel. Kotlin's == is null-safe, so two nulls
            // count as equal and null versus a value does not. Strings match by exact text, so a
            // lat of "35.0" and one of "35.00" make the instances unequal.
            val fieldsEqual = id == other.id && name == other.name && g1ImsStoreId4 == other.g1ImsStoreId4 &&
                g1ImsStoreId6 == other.g1ImsStoreId6 && g1ImsStoreId13 == other.g1ImsStoreId13 &&
                typeCode == other.typeCode && url == other.url && deliveryFlg == other.deliveryFlg &&
                clickAndCollectFlg == other.clickAndCollectFlg && announcement == other.announcement &&
                kidsFlag == other.kidsFlag && babyFlag == other.babyFlag && inventoryFlg == other.inventoryFlg &&
                maternityFlg == other.maternityFlg && openDate == other.openDate &&
                parkingFlg == other.parkingFlg && womenFlg == other.womenFlg && menFlg == other.menFlg &&
                paymentMethods == other.paymentMethods && businessStatus == other.businessStatus &&
                orderAndPickFlag == other.orderAndPickFlag && lat == other.lat && lon == other.lon &&
                distance == other.distance && countryNameShort == other.countryNameShort &&
                postcode == other.postcode && area0Code == other.area0Code && area0Name == other.area0Name &&
                area1Code == other.area1Code && area1Name == other.area1Name &&
                municipality == other.municipality && number == other.number && building == other.building &&
                phone == other.phone && pickupLocation == other.pickupLocation && wdOpenAt == other.wdOpenAt &&
                wdCloseAt == other.wdCloseAt && weOpenAt == other.weOpenAt && weCloseAt == other.weCloseAt &&
                openHours == other.openHours && holiday == other.holiday && monOpenAt == other.monOpenAt &&
                monCloseAt == other.monCloseAt && tueOpenAt == other.tueOpenAt && tueCloseAt == other.tueCloseAt &&
                wedOpenAt == other.wedOpenAt && wedCloseAt == other.wedCloseAt && thuOpenAt == other.thuOpenAt &&
                thuCloseAt == other.thuCloseAt && friOpenAt == other.friOpenAt && friCloseAt == other.friCloseAt &&
                satOpenAt == other.satOpenAt && satCloseAt == other.satCloseAt && sunOpenAt == other.sunOpenAt &&
                sunCloseAt == other.sunCloseAt && holOpenAt == other.holOpenAt && holCloseAt == other.holCloseAt &&
                businessStatusShortComment == other.businessStatusShortComment &&
                irregularOpenTimeShortComment == other.irregularOpenTimeShortComment &&
                todayOpenTimeRangeStart == other.todayOpenTimeRangeStart &&
                todayOpenTimeRangeEnd == other.todayOpenTimeRangeEnd

            // Category labels are compared element by element, in order.
            val labels = categoryLabel
            val otherLabels = other.categoryLabel
            // A null list equals only another null list. A non-null list against null, or lists of
            // different sizes such as 2 versus 3, give false before any element is read. Two empty
            // lists give true because the loop never runs.
            val labelsEqual = if (labels == null) {
                otherLabels == null
            } else if (otherLabels != null && labels.size == otherLabels.size) {
                var equal = true
                // Pairs elements by position, so [A, B] and [B, A] are unequal even with the same
                // members. The loop does not stop early and visits every index after a mismatch.
                labels.forEachIndexed { index, label ->
                    if (!label.equals(otherLabels[index])) {
                        equal = false
                    }
                }
                equal
            } else {
                false
            }
            // Both results are already computed here, so the label comparison runs even when
            // fieldsEqual is false.
            if (fieldsEqual && labelsEqual) {
                result = true
            }
        }
        return result
    }
}
