/*
 * Declares the app-wide preference contract on top of BasePreferences: flags, times in
 * milliseconds, tokens, ids and settings. Most members come in put/get pairs over a single value,
 * and a few expose the value as a property instead of a getter. A group of members made of
 * getters, savers and removers with ForMigration, Backup or AfterMigration in their names holds
 * old values so callers can read them and then remove them. Readers return non-null types, so
 * implementations must supply a value even before anything has been stored.
 */
package com.quamenix.data.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting

interface CommonPreferences : BasePreferences {
    fun putHasNewReceivedPushNotification(hasNewReceivedPushNotification: Boolean)

    fun getHasNewReceivedPushNotification(): Boolean

    fun putIsFcmRegistrationFinish(isFinish: Boolean)

    /**
     * A read-only property, paired with putIsFcmRegistrationFinish.
     */
    val isFcmRegistrationFinish: Boolean

    fun putIsOnboardingCompleted(isCompleted: Boolean)

    fun getIsOnboardingCompleted(): Boolean

    /**
     * The stored value is in milliseconds, as the parameter name shows;
     * getLastCheckCouponExpirationTime reads it back.
     */
    fun putLastCheckcouponExpirationTime(checkedTimeMillis: Long)

    fun getLastCheckCouponExpirationTime(): Long

    fun putLastCouponApiCalledTime(checkedTimeMillis: Long)

    fun getLastCouponApiCalledTime(): Long

    fun putPreferredHomeGenderPosition(position: Int)

    fun getPreferredHomeGenderPosition(): Int

    fun getHttpSessionId(): String

    fun putHttpSessionId(id: String)

    fun getIsShowWelcomeCouponDialog(): Boolean

    fun putIsShowWelcomeCouponDialog(isShow: Boolean)

    fun getIsShowStoreFloormapTooltip(): Boolean

    fun putIsShowStoreFloormapTooltip(showTooltip: Boolean)

    fun getShowHomeNotificationDialog(): Boolean

    fun putShowHomeNotificationDialog(enabled: Boolean)

    /**
     * A non-null String by type, so the implementation must return a default when no token is
     * stored.
     */
    val fcmRegistrationToken: String

    fun putFcmRegistrationToken(id: String)

    fun putDateCompletedReviewFlow(timeMillis: Long)

    fun putLastShowedWelcomeCouponDialogTime(timeMillis: Long)

    fun getLastShowedWelcomeCouponDialogTime(): Long

    fun putLastShowedFlexibleUpdateDialogTime(timeMillis: Long)

    fun getLastShowedFlexibleUpdateDialogTime(): Long

    fun getDateCompletedReviewFlow(): Long

    /**
     * Returns a non-null setting by type, even when nothing has been put yet. The same holds for
     * getVideoSetting.
     */
    fun putIqChatSetting(value: IqChatSetting)
    fun getIqChatSetting(): IqChatSetting

    fun putVideoSetting(value: VideoSetting)
    fun getVideoSetting(): VideoSetting

    /**
     * Through its declared type, other exposes only the terms-of-service version and the
     * welcome-coupon flag.
     */
    fun merge(other: BasePreferences)

    fun migrateVideoAutoPlaySetting()

    /**
     * Migration readers pair with removers for the FCM token, member id, channel uid and old
     * device hash, so a caller reads the old value before removing it.
     */
    fun getSearchHistoryForMigration(): List<String>
    fun removeFCMTokenAfterMigration()
    fun getFCMTokenForMigration(): String
    fun removeMemberIdAfterMigration()
    fun getMemberIdForMigration(): String
    fun getBopToolTipStatus(): BopToolTipStatus
    fun putBopToolTipStatus(value: BopToolTipStatus)

    /**
     * Stores web local storage entries by key; the reader returns a non-null String for any key.
     */
    fun saveWebLocalStorageData(key: String, value: String)
    fun getWebLocalStorageData(key: String): String
    fun putBodygramSessionId(sessionId: String)
    fun getBodygramSessionId(): String

    fun putBodygramEstimationToken(token: String)
    fun getBodygramEstimationToken(): String

    fun putStoreInventoryPurchaseInfoNeverShowAgain(neverShowAgain: Boolean)
    /**
     * The never-show-again flag for store inventory is a property, while the camera dialog flag
     * uses a getter.
     */
    val storeInventoryPurchaseInfoNeverShowAgain: Boolean
    fun putCameraPermissionDialogNeverShowAgain(neverShowAgain: Boolean)
    fun getCameraPermissionDialogNeverShowAgain(): Boolean

    /**
     * Store ids are written and read as a whole list; the last-updated time is kept under its own
     * pair.
     */
    fun putStoreModeGeofenceRegisterStoreIds(storeIds: List<String>)
    fun getStoreModeGeofenceRegisterStoreIds(): List<String>
    fun getStoreModeGeofenceLastUpdatedTime(): Long
    fun putStoreModeGeofenceLastUpdatedTime(value: Long)
    fun getLastUpdatedNewsTime(): Long
    fun getLastUpdatedMessagesTime(): Long
    fun saveGUV6MemberIdBackup(memberId: String)
    fun getGUV6MemberIdBackup(): String
    fun putLastUpdatedNewsTime(timeMillis: Long)
    fun putLastUpdatedMessagesTime(timeMillis: Long)
    fun getLastMessageId(): String
    fun putLastMessageId(id: String)
    fun getLatestMessageDeliveryTime(): Long
    fun putLatestMessageDeliveryTime(timeMillis: Long)

    /**
     * Named set rather than put; the value is a time in milliseconds.
     */
    fun setFloatingTickerNextOpenTime(timeMillis: Long)
    fun getFloatingTickerNextOpenTime(): Long

    fun saveGUV6ChannelUidBackup(channelUid: String)
    fun getChannelUidForMigration(): String
    fun removeChannelUidAfterMigration()

    fun isRegionSearchHistoryMigrated(): Boolean
    fun saveGUV6FcmTokenBackup(token: String)
    fun getOldPLSTMemberId(): String
    fun putOldPLSTMemberId(id: String)
    fun getOnBoardingSelectedData(): String
    fun putOnboardingSelectedData(selectedData: String)
    fun getUnreadMessageCount(): Int
    fun putUnreadMessageCount(count: Int)
    fun getFlowerCartDialogMessageNeverShowAgain(): Boolean
    fun putFlowerCartDialogMessageNeverShowAgain(neverShowAgain: Boolean)
    fun clearForSwitchCountry()

    /**
     * Stores a timestamp in milliseconds.
     */
    val migrationTooltipClosedTime: Long
    /**
     * Takes the current time in milliseconds, which is read back through
     * migrationTooltipClosedTime.
     */
    fun putMigrationTooltipClosed(currentTimeMillis: Long)
    fun getIsFirebaseAnalyticsCollectionEnabled(): Boolean
    fun putHasFirebaseAnalyticsCollectionEnabled(enabled: Boolean)
    /**
     * Pairs with putOldDeviceHashForMigration and clearOldDeviceHashAfterMigration: write, then
     * read, then clear.
     */
    fun getOldDeviceHashForMigration(): String
    fun clearOldDeviceHashAfterMigration()
    fun putOldDeviceHashForMigration(deviceHash: String)
}
