package com.quamenix.data.coupon.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.coupon.entity.CouponMaxUsagePerCustomer

import io.objectbox.converter.PropertyConverter

/**
 * CouponMaxUsagePerCustomer converter to be persisted in ObjectBox
 */
class CouponMaxUsagePerCustomerConverter : PropertyConverter<CouponMaxUsagePerCustomer, String>
        by (GenericJsonConverter(CouponMaxUsagePerCustomer::class.java))
