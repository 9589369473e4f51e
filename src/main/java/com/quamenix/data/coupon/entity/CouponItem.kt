package com.quamenix.data.coupon.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import util.toInt

import og.b_2

@Entity
data class CouponItem(
    @Id
    var rowId: Long = 0,
    @b_2("activeTime") val activeTime: Int? = null,
    @b_2("name") val name: String? = null,
    @b_2("id") val couponId: String? = null,
    @b_2("commentAvailableStores") val commentAvailableStores: String? = null,
    @b_2("commentCaution") val commentCaution: String? = null,
    @b_2("commentDetailedDescription") val commentDetailedDescription: String? = null,
    @b_2("currency") val currency: String? = null,
    @b_2("endTime") val endTime: Long? = null,
    @b_2("environments") val environments: List<CouponEnvironment>? = null,
    @b_2("image") val image: CouponImageItem? = null,
    @b_2("inTest") val inTest: Int? = null,
    @b_2("lowestPrice") val lowestPrice: Float? = null,
    @b_2("maxUsagePerCustomer") val maxUsagePerCustomer: CouponMaxUsagePerCustomer? = null,
    val read: Boolean? = null,
    val used: Boolean? = null,
    val isSynced: Boolean? = null,
    val memberCouponId: String? = null
) {

    fun mergeWith(
        item: CouponItem? = null,
        data: CouponUsageData? = null,
        sentWhenLoggedOut: Boolean = false
    ): CouponItem {
        // Despite the name, this is true when the per-customer limit is infinite, so the coupon
        // never counts as used.
        val useLimit = maxUsagePerCustomer?.infinite == true

        if (useLimit) {
            // When a stored item exists, its rowId, read and isSynced are carried over so that
            // local state survives a refresh from the server.
            return item?.let {
                copy(
                    rowId = it.rowId,
                    read = it.read,
                    used = false,
                    isSynced = it.isSynced,
                    memberCouponId = it.memberCouponId ?: memberCouponId
                )
            } ?: copy(used = false)
        }

        // A use sent while logged out leaves used as the server sent it.
        return if (sentWhenLoggedOut) {
            item?.let {
                copy(
                    rowId = it.rowId,
                    read = it.read,
                    isSynced = it.isSynced,
                    memberCouponId = it.memberCouponId ?: memberCouponId
                )
            } ?: copy()
        } else {
            // A missing usage record or missing maximum counts as 0; with usedMax 0 every coupon
            // is marked used.
            val usedCount = data?.useCnt ?: 0
            val usedMax = maxUsagePerCustomer?.count ?: 0
            // A stored item that is not yet synced counts as one more use
            val tempUsed = usedCount + (item?.isSynced == false).toInt()!!
            // With usedMax 2, the example above gives used true.
            val isUsed = tempUsed >= usedMax
            item?.let {
                copy(
                    rowId = it.rowId,
                    read = it.read,
                    used = isUsed,
                    isSynced = it.isSynced,
                    memberCouponId = it.memberCouponId ?: memberCouponId
                )
            } ?: copy(used = isUsed)
        }
    }

}
