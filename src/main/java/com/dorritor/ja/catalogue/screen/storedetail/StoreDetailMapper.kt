/*
 * Turns a Store entity into the StoreDetailBusinessModel shown on the store detail screen. All
 * three Mapper entry points pass each entity to the companion's toBusinessModel. That method reads
 * each entity field once, turns integer flags into booleans, codes into enums, per-day hours into
 * ordered maps and "<br>" markup into newlines, then builds the model in one constructor call. The
 * mapper keeps no state, so one instance can serve any number of calls.
 */
package com.dorritor.ja.catalogue.screen.storedetail

import com.quamenix.data.common.Mapper
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.store.entity.Store
import com.dorritor.ja.catalogue.screen.common.Gender
import com.dorritor.ja.catalogue.screen.common.StoreType
import com.dorritor.ja.catalogue.screen.storedetail.businessmodel.DayOfWeek
import com.dorritor.ja.catalogue.screen.storedetail.businessmodel.StoreDetailBusinessModel

/**
 * The class is stateless; the conversion lives in the companion, so callers can use
 * toBusinessModel without an instance.
 */
class StoreDetailMapper : Mapper<Store, StoreDetailBusinessModel> {
    override fun transform(entity: Store): StoreDetailBusinessModel = toBusinessModel(entity)

    /**
     * Order is kept one to one, and an empty input list yields an empty list.
     */
    override fun transformList(entities: List<Store>): List<StoreDetailBusinessModel> {
        return entities.map { toBusinessModel(it) }
    }

    override fun transformToList(entity: Store): List<StoreDetailBusinessModel> {
        return listOf(toBusinessModel(entity))
    }

    companion object {
        /**
         * Only the exact lowercase "<br>" is replaced, so "A<br>B" becomes "A\nB" while "<BR>" or
         * "<br/>" stay as they are; null passes through as null.
         */
        private fun convertBrToNewline(str: String?): String? {
            return str?.replace("<br>", "\n")
        }

        fun toBusinessModel(entity: Store): StoreDetailBusinessModel {
            val storeId = entity.storeId
            val g1ImsStoreId6 = entity.g1ImsStoreId6
            val storeName = entity.storeName
            // The raw code is matched against the EXTRALARGE and LARGE raw values, and any other
            // code falls back to NORMAL.
            val storeTypeCode = entity.storeTypeCode.let {
                when (it) {
                    StoreType.EXTRALARGE.rawValue -> StoreType.EXTRALARGE
                    StoreType.LARGE.rawValue -> StoreType.LARGE
                    else -> StoreType.NORMAL
                }
            }
            // A flag counts as set only when it is exactly 1; 0, 2 or any other value gives false.
            // The gender and recruit flags below follow the same rule.
            val parkingFlag = entity.parkingFlg == 1
            // A missing label list becomes empty and labels whose name is null are dropped, so the
            // model's list holds no nulls.
            val categoryLabels = (entity.categoryLabel ?: emptyList())
                .filter { it.name != null }
                .map { it.name!! }
            // Genders are added in the fixed order KIDS, BABY, MATERNITY; a store with none of
            // these flags set gets an empty list.
            val availableGenders = mutableListOf<Gender>().also {
                if (entity.kidsFlag == 1) it.add(Gender.KIDS)
                if (entity.babyFlag == 1) it.add(Gender.BABY)
                if (entity.maternityFlag == 1) it.add(Gender.MATERNITY)
            }
            // mutableMapOf keeps insertion order, so entries run SUN to SAT then HOL, and days
            // with a null time are left out. For example, only monOpenAt "10:00" and holOpenAt
            // "09:00" give {MON=10:00, HOL=09:00}. The open and close maps are filled
            // independently, so a day can appear in one but not the other.
            val openTimes = mutableMapOf<DayOfWeek, String>().also {
                entity.sunOpenAt?.apply { it[DayOfWeek.SUN] = this }
                entity.monOpenAt?.apply { it[DayOfWeek.MON] = this }
                entity.tueOpenAt?.apply { it[DayOfWeek.TUE] = this }
                entity.wedOpenAt?.apply { it[DayOfWeek.WED] = this }
                entity.thuOpenAt?.apply { it[DayOfWeek.THU] = this }
                entity.friOpenAt?.apply { it[DayOfWeek.FRI] = this }
                entity.satOpenAt?.apply { it[DayOfWeek.SAT] = this }
                entity.holOpenAt?.apply { it[DayOfWeek.HOL] = this }
            }
            val closeTimes = mutableMapOf<DayOfWeek, String>().also {
                entity.sunCloseAt?.apply { it[DayOfWeek.SUN] = this }
                entity.monCloseAt?.apply { it[DayOfWeek.MON] = this }
                entity.tueCloseAt?.apply { it[DayOfWeek.TUE] = this }
                entity.wedCloseAt?.apply { it[DayOfWeek.WED] = this }
                entity.thuCloseAt?.apply { it[DayOfWeek.THU] = this }
                entity.friCloseAt?.apply { it[DayOfWeek.FRI] = this }
                entity.satCloseAt?.apply { it[DayOfWeek.SAT] = this }
                entity.holCloseAt?.apply { it[DayOfWeek.HOL] = this }
            }
            val openHours = entity.openHours
            val storeHoliday = entity.storeHoliday
            // Free-text fields shown as paragraphs get their <br> markup converted; plain fields
            // such as openHours and storeHoliday pass through unchanged.
            val announcement = convertBrToNewline(entity.announcement)
            val comment1 = convertBrToNewline(entity.comment1)
            val comment2 = convertBrToNewline(entity.comment2)
            val comment3 = convertBrToNewline(entity.comment3)
            val pickupLocation = entity.pickupLocation
            // Unlike the other flags, this one stays a raw Int, matching the model's Int field.
            val clickAndCollectFlg = entity.clickAndCollectFlg
            val postcode = entity.postcode
            val area1Name = entity.area1Name
            val municipality = entity.municipality
            val number = entity.number
            val building = entity.building
            val address = entity.address
            val phone = entity.phone
            val lat = entity.lat
            val lon = entity.lon
            val carAccess = convertBrToNewline(entity.carAccess)
            val parkingComment = convertBrToNewline(entity.parkingComment)
            val busAccess = convertBrToNewline(entity.busAccess)
            val trainAccess = convertBrToNewline(entity.trainAccess)
            val regionalRecruitFlag = entity.regionalRecruitFlg == 1
            val regionalRecruitLinkUrl = entity.regionalRecruitLinkUrl
            val recruitFlag = entity.recruitFlg == 1
            val recruitLinkUrl = entity.recruitLinkUrl
            val inventoryFlag = entity.inventoryFlg == 1
            val storeUrl = entity.storeUrl
            // Unlike categoryLabels, a missing image list stays null rather than becoming empty,
            // and entries without a url are dropped.
            val storeImages = entity.storeImages?.filter {
                it.url != null
            }?.map { it.url!! }?.let { ArrayList(it) }
            // A missing status becomes UNDEFINED, so the model's businessStatus is never null.
            val businessStatus = entity.businessStatus?.let {
                BusinessStatus.fromValue(it)
            } ?: BusinessStatus.UNDEFINED
            val businessStatusShortComment = entity.businessStatusShortComment
            val irregularOpenTimeShortComment = entity.irregularOpenTimeShortComment
            val paymentMethods = entity.paymentMethods
            // The lists and maps are copied into ArrayList and LinkedHashMap to match the model's
            // concrete types. newFlag, refitFlag, closedFlag and isFavorite are not passed, so
            // their defaults apply.
            return StoreDetailBusinessModel(
                storeId = storeId,
                g1ImsStoreId6 = g1ImsStoreId6,
                storeName = storeName,
                storeTypeCode = storeTypeCode,
                parkingFlag = parkingFlag,
                categoryLabels = ArrayList(categoryLabels),
                availableGenders = ArrayList(availableGenders),
                openTimes = LinkedHashMap(openTimes),
                closeTimes = LinkedHashMap(closeTimes),
                openHours = openHours,
                storeHoliday = storeHoliday,
                announcement = announcement,
                comment1 = comment1,
                comment2 = comment2,
                comment3 = comment3,
                pickupLocation = pickupLocation,
                clickAndCollectFlg = clickAndCollectFlg,
                postcode = postcode,
                area1Name = area1Name,
                municipality = municipality,
                number = number,
                building = building,
                address = address,
                phone = phone,
                lat = lat,
                lon = lon,
                carAccess = carAccess,
                parkingComment = parkingComment,
                busAccess = busAccess,
                trainAccess = trainAccess,
                regionalRecruitFlag = regionalRecruitFlag,
                regionalRecruitLinkUrl = regionalRecruitLinkUrl,
                recruitFlag = recruitFlag,
                recruitLinkUrl = recruitLinkUrl,
                storeUrl = storeUrl,
                inventoryFlag = inventoryFlag,
                storeImages = storeImages,
                businessStatus = businessStatus,
                businessStatusShortComment = businessStatusShortComment,
                irregularOpenTimeShortComment = irregularOpenTimeShortComment,
                paymentMethods = paymentMethods
            )
        }
    }
}
