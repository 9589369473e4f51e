/*
 * Models one coupon as both a Gson-parsed server record and an ObjectBox entity, with read, used,
 * isSynced and memberCouponId carried as local state. mergeWith combines a freshly parsed coupon
 * (this) with its stored copy and usage data. Server fields come from this, while the stored row
 * id and local flags come from item, with memberCouponId falling back to this one's. The used flag
 * is decided by the per-customer limit.
 */
package com.quamenix.data.coupon.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import util.toInt

import com.google.gson.annotations.SerializedName

/**
 * A rowId of 0 makes ObjectBox insert a new row on put; copying the stored rowId makes the merged
 * result overwrite that row instead.
 */
@Entity
data class CouponItem(
    @Id
    var rowId: Long = 0,
    @SerializedName("activeTime") val activeTime: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val couponId: String? = null,
    @SerializedName("commentAvailableStores") val commentAvailableStores: String? = null,
    @SerializedName("commentCaution") val commentCaution: String? = null,
    @SerializedName("commentDetailedDescription") val commentDetailedDescription: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("endTime") val endTime: Long? = null,
    @SerializedName("environments") val environments: List<CouponEnvironment>? = null,
    @SerializedName("image") val image: CouponImageItem? = null,
    @SerializedName("inTest") val inTest: Int? = null,
    @SerializedName("lowestPrice") val lowestPrice: Float? = null,
    @SerializedName("maxUsagePerCustomer") val maxUsagePerCustomer: CouponMaxUsagePerCustomer? = null,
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
        // True when the per-customer limit is infinite, so the coupon never counts as used.
        val isUnlimited = maxUsagePerCustomer?.infinite == true

        // Unlimited coupons skip both other branches, so usage data and sentWhenLoggedOut are
        // ignored.
        if (isUnlimited) {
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

        // Here used keeps this coupon's own value instead of being recomputed.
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
            val usedCount = data?.useCnt ?: 0
            val usedMax = maxUsagePerCustomer?.count ?: 0
            // A stored item that is not yet synced counts as one more use
            val tempUsed = usedCount + (item?.isSynced == false).toInt()!!
            // Example: useCnt 1, a limit count of 2 and an unsynced stored item give 2 >= 2, so
            // the coupon is used. A null item adds nothing, and a missing limit count makes
            // usedMax 0, so every coupon ends up used.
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
