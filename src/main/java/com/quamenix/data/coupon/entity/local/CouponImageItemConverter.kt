package com.quamenix.data.coupon.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.coupon.entity.CouponImageItem

import io.objectbox.converter.PropertyConverter

/**
 * CouponImageItem converter to be persisted in ObjectBox
 */
class CouponImageItemConverter : PropertyConverter<CouponImageItem, String>
        by (GenericJsonConverter(CouponImageItem::class.java))
