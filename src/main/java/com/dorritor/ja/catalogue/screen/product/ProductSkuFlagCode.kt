/*
 * Lists the SKU flag codes, each paired with its exact string form.
 */
package com.dorritor.ja.catalogue.screen.product

/**
 * The strings do not follow one casing scheme: MULTI_BUY maps to "multibuy", NEW_SKU to "newSKU",
 * and MEMBER_ONLY to "membersOnly".
 */
enum class ProductSkuFlagCode(val value: String) {
    EXTRA_LARGE_STORE_ONLY("extraLargeStoreOnly"),
    LARGE_STORE_ONLY("largeStoreOnly"),
    LIMITED_STORE("limitedStore"),
    NEW_PRICE("newPrice"),
    PRE_SALES("preSales"),
    SALES_START("salesStart"),
    NEW_SKU("newSKU"),
    ONLINE_ONLY("onlineOnly"),
    ONLINE_LIMITED("onlineLimited"),
    LIMITED_OFFER("limitedOffer"),
    MULTI_BUY("multibuy"),
    DISCOUNT("discount"),
    COMING_SOON("comingSoon"),
    MEMBER_ONLY("membersOnly"),
    DAILY_LIMITED("dailyLimited"),
    SPECIAL_PRICE("specialPrice"),
    APP_MEMBER_LIMITED("appmemberLimited")
}
