/*
 * Lists method names for calls between Android data and Flutter, one string per constant, read
 * through methodName. No two constants share a methodName string.
 */
package com.dorritor.ja.catalogue.common

/**
 * a set of methods which is (will be) used for communication between Androids data and Flutter.
 */
enum class PlatformMethod(val methodName: String) {
    GET_FLOOR_MAP_ENABLED("getFloorMapEnabled"),
    GET_FLOOR_MAP_ENABLED_STORE_IDS("getFloorMapEnabledStoreIds"),
    SAVE_STORE("saveStore"),
    GET_SUB("getSub"),
    OPEN_APPLICATION("openApplication"),
    GET_LINKAGE_EC_MEMBER_ID("getLinkageEcMemberId"),
    GET_STORE_PURCHASE_CONFIRM("getStorePurchaseConfirm"),
    SAVE_STORE_PURCHASE_CONFIRM("saveStorePurchaseConfirm"),
    /**
     * The two Crashlytics names join a prefix and an action with "#" rather than using camelCase
     * like the rest.
     */
    CRASHLYTICS_RECORD_ERROR("Crashlytics#recordError"),
    CRASHLYTICS_LOG("Crashlytics#log"),
    GET_VIDEO_PLAYBACK_SETTING("getVideoPlaybackSetting"),
    GET_NETWORK_CONNECTION_TYPE("getNetworkConnectionType"),
    GET_STORE_SELECTION("getStoreSelection"),
    GET_ALL_SEARCH_HISTORY("getAllSearchHistory"),
    /**
     * The string spells "Onboarding" as one word, while the constant splits it into ON_BOARDING,
     * so the constant cannot be derived mechanically from the string.
     */
    GET_ON_BOARDING_WITH_SURVEY_INTERESTS_GENDER("getOnboardingWithSurveyInterestsGender"),
    GET_MIGRATION_PAY_DATA("getMigrationPayData"),
    SET_HOME_BALLOON_TIP_HIDDEN("setHomeBalloonTipHidden"),
    GET_VERSION_TEXT("getVersionText"),
    /**
     * The string keeps "IQ" in capitals, unlike the camelCase pattern of the other names.
     */
    GET_IQ_SETTING("getIQSetting"),
    GET_CURRENT_COUNTRY_AND_LANGUAGE("getCurrentCountryAndLanguage"),
    GET_SHOW_HOME_NOTIFICATION_DIALOG_FLAG("getShowHomeNotificationDialogFlag"),
    GET_ACCESS_TOKEN("getAccessToken"),
    SAVE_ACCESS_TOKEN("saveAccessToken"),
    /**
     * The constant splits MEMBER_SHIP, but the string spells "membership" as one word.
     */
    MEMBER_SHIP_WITHDRAWAL_COMPLETE("membershipWithdrawalComplete"),
    GET_SHAPE_SECURE_VALUES("getShapeSecureValues"),
    GET_MIGRATION_DATA("getMigrationData"),
    FETCH_ONBOARDING_USER_PREFERENCE_SELECTED_DATA("fetchOnboardingUserPreferenceSelectedData"),
    OPEN_GOOGLE_PAY("openGooglePay"),
    GET_WELCOME_COUPON_DATA("getWelcomeCouponData"),
    GET_ONBOARDING_COMPLETED_DATA("getOnboardingCompletedData"),
    GET_STORE_REVIEW_LAST_DISPLAYED("getStoreReviewLastDisplayed"),
    GET_DATA_BY_COUNTRY("getDataByCountry"),
    GET_FIREBASE_CLOUD_MESSAGING_TOKEN("getFirebaseCloudMessagingToken"),
    GET_REGISTERED_DEVICE_TOKEN("getRegisteredDeviceToken"),
    GET_PUSH_NOTIFICATION_DIALOG_DATA("getPushNotificationDialogData"),
    /**
     * NOT_DEFINED is the only constant with an empty methodName.
     */
    NOT_DEFINED(""),
}
