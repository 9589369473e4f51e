/*
 * Declares the contract for reading and writing persisted app-level settings: session ids, tokens,
 * timestamps in milliseconds, counters, tooltip and dialog flags, and migration values. Most
 * settings come as a put/get pair. Rx-typed writes return Completable, and reads return Single for
 * a one-shot value or Observable where the type allows more than one emission. A smaller set of
 * members read and write plain values synchronously. Migration members let callers read old FCM
 * token, channel uid and device hash values and then remove or clear them.
 */
package com.quamenix.data.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CommonPreferencesDataManager {

    /**
     * Synchronous Boolean read with no Rx wrapper, so the caller blocks on the lookup; its writer
     * is putHasFirebaseAnalyticsCollectionEnabled.
     */
    fun getIsFirebaseAnalyticsCollectionEnabled(): Boolean

    fun putHasFirebaseAnalyticsCollectionEnabled(enabled: Boolean)

    /**
     * Returns Unit, so the caller gets no completion or error signal, unlike the Completable
     * writers below.
     */
    fun putHttpSessionId(id: String)

    fun getHttpSessionId(): String

    /**
     * The returned Completable signals when the write finishes and reports failures through
     * onError instead of throwing.
     */
    fun putBodygramSessionId(sessionId: String): Completable

    fun getBodygramSessionId(): Observable<String>

    fun putBodygramEstimationToken(token: String): Completable

    fun getBodygramEstimationToken(): Observable<String>

    /**
     * Single emits exactly one Long: the millisecond time last passed to putLastUpdatedNewsTime.
     */
    fun getLastUpdatedNewsTime(): Single<Long>

    fun putLastUpdatedNewsTime(timeMillis: Long): Completable

    fun putPreferredHomeGenderPosition(position: Int): Completable

    fun getPreferredHomeGenderPosition(): Observable<Int>

    fun putOnboardingSelectedData(selectedData: String): Completable

    /**
     * Read side of putOnboardingSelectedData, declared as a property rather than a get method.
     */
    val onBoardingSelectedData: Observable<String>

    fun getIsOnboardingCompleted(): Boolean

    val isShowStoreFloormapTooltip: Boolean

    /**
     * Exposes the tooltip flag as an Observable, while isShowStoreFloormapTooltip reads a
     * Boolean directly.
     */
    fun isShowFloorMapTooltip(): Observable<Boolean>

    fun putIsShowStoreFloormapTooltip(showTooltip: Boolean): Completable

    fun putIqChatSetting(value: IqChatSetting): Completable

    fun getIqChatSetting(): Observable<IqChatSetting>

    fun getVideoSetting(): Observable<VideoSetting>

    fun putVideoSetting(value: VideoSetting): Completable

    fun getBopToolTipStatus(): BopToolTipStatus

    fun putBopToolTipStatus(value: BopToolTipStatus)

    fun putOldPLSTMemberId(id: String): Completable

    fun getOldPLSTMemberId(): Single<String>

    fun getStoreInventoryPurchaseInfoNeverShowAgain(): Observable<Boolean>

    fun putStoreInventoryPurchaseInfoNeverShowAgain(
        neverShowAgain: Boolean
    ): Completable

    fun getFlowerCartDialogMessageNeverShowAgain(): Observable<Boolean>

    fun putFlowerCartDialogMessageNeverShowAgain(
        neverShowAgain: Boolean
    ): Completable

    /**
     * Both migration reads return plain Strings synchronously, so a caller can take the value
     * before subscribing to the matching remove Completable.
     */
    fun getFCMTokenForMigration(): String

    fun getChannelUidForMigration(): String

    fun removeFCMTokenAfterMigration(): Completable

    fun removeChannelUidAfterMigration(): Completable

    fun clearOldDeviceHashAfterMigration(): Completable

    fun getDateCompletedReviewFlow(): Single<Long>

    fun putDateCompletedReviewFlow(timeMillis: Long): Completable

    fun getLastUpdatedMessagesTime(): Single<Long>

    fun putLastUpdatedMessagesTime(timeMillis: Long): Completable

    fun getLatestMessageDeliveryTime(): Single<Long>

    /**
     * Unlike the other time writers, this one accepts a nullable Long, while
     * getLatestMessageDeliveryTime still declares a non-null Long.
     */
    fun putLatestMessageDeliveryTime(timeMillis: Long?): Completable

    fun putUnreadMessageCount(count: Int): Completable

    fun getUnreadMessageCount(): Observable<Int>

    fun putLastMessageId(id: String): Completable

    fun getLastMessageId(): Observable<String>

    /**
     * Flag is exposed as a Single-typed property and is written through
     * putIsShowWelcomeCouponDialog.
     */
    val isShowWelcomeCouponDialog: Single<Boolean>

    fun putIsShowWelcomeCouponDialog(isShow: Boolean): Completable

    val lastShowedWelcomeCouponDialogTime: Single<Long>

    fun putLastShowedWelcomeCouponDialogTime(timeMillis: Long): Completable

    fun putCameraPermissionDialogNeverShowAgain(neverShowAgain: Boolean): Completable

    fun getCameraPermissionDialogNeverShowAgain(): Single<Boolean>

    fun getLastShowedFlexibleUpdateDialogTime(): Single<Long>

    fun putLastShowedFlexibleUpdateDialogTime(timeMillis: Long): Completable

    /**
     * Stores a string under a caller-chosen key; getWebLocalStorageData reads it back by the same
     * key.
     */
    fun saveWebLocalStorageData(
        key: String,
        value: String
    )

    fun getWebLocalStorageData(key: String): String

    fun getMigrationTooltipClosed(): Single<Long>

    fun putMigrationTooltipClosed(currentTimeMillis: Long): Completable

    fun getGUV6MemberId(): Single<String>

    /**
     * Synchronous read and write pair for the old device hash, separate from
     * clearOldDeviceHashAfterMigration, which returns a Completable.
     */
    fun getOldDeviceHashForMigration(): String

    fun putOldDeviceHashForMigration(deviceHash: String)

    fun saveGUV6FcmTokenBackup(token: String)

    fun putIsFcmRegistrationFinish(isFinish: Boolean): Completable

    fun getHasFcmRegistrationFinished(): Single<Boolean>

    fun putFcmRegistrationToken(id: String): Completable

    fun getFcmRegistrationToken(): Single<String>

    /**
     * Uses a set prefix rather than put but follows the same Completable write contract, paired
     * with the Single read below.
     */
    fun setFloatingTickerNextOpenTime(timeMillis: Long): Completable

    fun getFloatingTickerNextOpenTime(): Single<Long>

    fun putHasNewReceivedPushNotification(hasNewReceivedPushNotification: Boolean): Completable

    fun getHasNewReceivedPushNotification(): Single<Boolean>

    /**
     * Synchronous Boolean pair with no Rx wrapper, like the analytics flag above.
     */
    fun putShowHomeNotificationDialog(enabled: Boolean)

    fun getShowHomeNotificationDialog(): Boolean
}
