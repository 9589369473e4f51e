package com.dorritor.ja.catalogue.screen.couponlist

internal enum class CouponSection {
    STORE, EC, STORE_EC
}
