/*
 * Maps each feature constant to a route path and an optional trace label. Constants that pass no
 * label get an empty traceLabel.
 */
package com.dorritor.ja.catalogue.common

enum class Feature(val route: String, val traceLabel: String = "") {
    /**
     * Only STYLING sets a traceLabel; every other constant keeps the empty default.
     */
    STYLING("/styling", traceLabel = "StylingL4"),
    PERSONALIZED_STORE("/personalization_store"),
    FOR_YOU("/for_you"),
    REVIEW_LIST("/review"),
    WISHLIST("/wishlist"),
    MESSAGEBOX("/messagebox"),
    PDP("/pdp"),
    PRODUCT_LIST("/product_list"),
    RECOMMENDATION_LIST("/recommendation_list"),
    HOME("/home"),
    BOPUS("/bopus"),
    PRODUCT_SEARCH("/product_search"),
    STORE_MODE("/store_mode"),
    NAVIGATION("/navigation"),
    ONBOARDING("/onboarding"),
    FIND_IN_STORE("/find_in_store"),
    COUPON_LIST("/coupons"),
    SCAN("/scan"),
    REFERRAL_CODE("/referral_code"),
    COUNTRY_SWITCHER("/country_switcher"),
    APP_WITHDRAW_COMPLETE("/app_withdraw_complete"),
    MEMBERSHIP("/membership"),
    NOTIFICATION_SETTINGS("/notification_settings"),
    WITHDRAWN("/withdrawn"),
    WEB_VIEW("/web_view"),
    IN_APP_MESSAGING("/inappmessage"),
    /**
     * This route is written in camelCase, while the other routes use lowercase words.
     */
    EMERGENCY_MODE("/emergencyView"),
    /**
     * SINGLE_CONTAINER is the only constant with an empty route; every other route starts with a
     * slash.
     */
    SINGLE_CONTAINER(""),
}
