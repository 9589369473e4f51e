/*
 * Stores a list of CouponEnvironment in an ObjectBox column as one comma-joined string and
 * rebuilds the list on read.
 */
package com.quamenix.data.coupon.entity.local

import com.quamenix.data.coupon.entity.CouponEnvironment

import io.objectbox.converter.PropertyConverter

/**
 *
 * List<CouponEnvironment>をDBに変換/からの変換するためのConverter
 * CouponEnvironmentの配列をカンマ区切り文字に変換
 *
 */
class CouponEnvironmentListConverter : PropertyConverter<List<CouponEnvironment>, String> {
    override fun convertToDatabaseValue(list: List<CouponEnvironment>?): String? {
        return list?.joinToString(",")
    }

    override fun convertToEntityProperty(str: String?): List<CouponEnvironment>? {
        // Entries for which CouponEnvironment.of returns null are dropped rather than failing the
        // read.
        return str?.split(",")
            ?.mapNotNull { value ->
                CouponEnvironment.of(value)
            }
    }
}
