/*
 * Adapts a CommonPreferences store to RxJava types. Most reads are wrapped with fromCallable and
 * most writes with fromAction, so the store is touched only when a caller subscribes, on the
 * thread where it subscribes. A few members pass straight through and run at once on the calling
 * thread. Four values are mirrored in BehaviorSubjects seeded from the store at construction, and
 * their put methods push the new value after the write succeeds. Subscribers to the matching
 * getters therefore see the current value and then each change written through this class.
 */
package com.quamenix.data.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Kotlin initialises properties in textual order, so preferences is set before the subjects
 * declared at the end. Those subjects can therefore read from it while they are being seeded.
 */
class CommonPreferencesDataManagerImpl constructor(commonPreferences: CommonPreferences) : CommonPreferencesDataManager {

    /**
     * This property is internal, not private, so code in the same module can write to the store
     * directly. Writes made that way skip the subjects and are not pushed to their observers.
     */
    internal val preferences: CommonPreferences = commonPreferences

    /**
     * Nothing is cleared until the returned Completable is subscribed. Each resubscription runs
     * the clear again.
     */
    override fun clearOldDeviceHashAfterMigration(): Completable = Completable.fromAction { preferences.clearOldDeviceHashAfterMigration() }

    /**
     * The token is read again on each subscription. In RxJava 3, a null result from the callable
     * ends the stream with an error instead of emitting a value.
     */
    override fun getBodygramEstimationToken(): Observable<String> = Observable.fromCallable { preferences.getBodygramEstimationToken() }

    override fun getBodygramSessionId() = Observable.fromCallable { preferences.getBodygramSessionId() }

    /**
     * The call is not wrapped, so the status is read synchronously when this method is called and
     * comes back in the store's own return type.
     */
    override fun getBopToolTipStatus() = preferences.getBopToolTipStatus()

    override fun getCameraPermissionDialogNeverShowAgain() = Single.fromCallable { preferences.getCameraPermissionDialogNeverShowAgain() }

    override fun getChannelUidForMigration() = preferences.getChannelUidForMigration()

    override fun getDateCompletedReviewFlow() = Single.fromCallable { preferences.getDateCompletedReviewFlow() }

    override fun getFCMTokenForMigration() = preferences.getFCMTokenForMigration()

    /**
     * The token is read at subscription time. A Single kept and subscribed after
     * putFcmRegistrationToken completes returns the newer token.
     */
    override fun getFcmRegistrationToken() = Single.fromCallable { preferences.fcmRegistrationToken }

    override fun getFloatingTickerNextOpenTime() = Single.fromCallable { preferences.getFloatingTickerNextOpenTime() }

    override fun getFlowerCartDialogMessageNeverShowAgain() = Observable.fromCallable { preferences.getFlowerCartDialogMessageNeverShowAgain() }

    override fun getGUV6MemberId() = Single.fromCallable { preferences.getGUV6MemberIdBackup() }

    override fun getHasFcmRegistrationFinished() = Single.fromCallable { preferences.isFcmRegistrationFinish }

    override fun getHasNewReceivedPushNotification() = Single.fromCallable { preferences.getHasNewReceivedPushNotification() }

    override fun getHttpSessionId() = preferences.getHttpSessionId()

    override fun getIqChatSetting(): Observable<IqChatSetting> = Observable.fromCallable { preferences.getIqChatSetting() }

    override fun getIsFirebaseAnalyticsCollectionEnabled() = preferences.getIsFirebaseAnalyticsCollectionEnabled()

    override fun getIsOnboardingCompleted() = preferences.getIsOnboardingCompleted()

    /**
     * The stored flag is read directly on every property access. isShowFloorMapTooltip serves the
     * same stored value through a subject that also carries later changes.
     */
    override val isShowStoreFloormapTooltip get() = preferences.getIsShowStoreFloormapTooltip()

    /**
     * Each property access builds a new Single. The flag is read only when that Single is
     * subscribed.
     */
    override val isShowWelcomeCouponDialog get() = Single.fromCallable { preferences.getIsShowWelcomeCouponDialog() }

    /**
     * Each new subscriber first gets the latest id, which is the stored one until a put completes.
     * hide() stops callers from casting back to the subject and pushing ids themselves.
     */
    override fun getLastMessageId(): Observable<String> = lastMessageIdSubject.hide()

    override fun getLastShowedFlexibleUpdateDialogTime() = Single.fromCallable { preferences.getLastShowedFlexibleUpdateDialogTime() }

    override val lastShowedWelcomeCouponDialogTime get() = Single.fromCallable { preferences.getLastShowedWelcomeCouponDialogTime() }

    override fun getLastUpdatedMessagesTime() = Single.fromCallable { preferences.getLastUpdatedMessagesTime() }

    override fun getLastUpdatedNewsTime() = Single.fromCallable { preferences.getLastUpdatedNewsTime() }

    override fun getLatestMessageDeliveryTime() = Single.fromCallable { preferences.getLatestMessageDeliveryTime() }

    override fun getMigrationTooltipClosed() = Single.fromCallable { preferences.migrationTooltipClosedTime }

    override fun getOldDeviceHashForMigration() = preferences.getOldDeviceHashForMigration()

    override fun getOldPLSTMemberId() = Single.fromCallable { preferences.getOldPLSTMemberId() }

    override val onBoardingSelectedData: Observable<String> get() = Observable.fromCallable { preferences.getOnBoardingSelectedData() }

    // Emits the stored position first, then every later update, skipping repeats.
    override fun getPreferredHomeGenderPosition(): Observable<Int> = Observable.concat(Observable.just(preferences.getPreferredHomeGenderPosition()),
        preferredHomeGenderPositionSubject).distinctUntilChanged()

    override fun getShowHomeNotificationDialog() = preferences.getShowHomeNotificationDialog()

    override fun getStoreInventoryPurchaseInfoNeverShowAgain(): Observable<Boolean> = storeInventoryPurchaseInfoNeverShowAgainSubject.hide()

    /**
     * This follows the same pattern as getLastMessageId. It starts from the count read at
     * construction, and no distinctUntilChanged is applied to later pushes.
     */
    override fun getUnreadMessageCount(): Observable<Int> = unreadMessageCountSubject.hide()

    override fun getVideoSetting(): Observable<VideoSetting> = Observable.fromCallable { preferences.getVideoSetting() }

    override fun getWebLocalStorageData(key: String) = preferences.getWebLocalStorageData(key)

    /**
     * This stream starts from the flag read at construction. It emits again only when
     * putIsShowStoreFloormapTooltip completes.
     */
    override fun isShowFloorMapTooltip(): Observable<Boolean> = showFloorMapTooltipSubject.hide()

    override fun putBodygramEstimationToken(token: String): Completable = Completable.fromAction { preferences.putBodygramEstimationToken(token) }

    override fun putBodygramSessionId(sessionId: String): Completable = Completable.fromAction { preferences.putBodygramSessionId(sessionId) }

    /**
     * The call is not deferred, so the write happens immediately on the calling thread, whether or
     * not any result is subscribed.
     */
    override fun putBopToolTipStatus(value: BopToolTipStatus) = preferences.putBopToolTipStatus(value)

    override fun putCameraPermissionDialogNeverShowAgain(cameraPermissionDialogNeverShowAgain: Boolean): Completable = Completable.fromAction {
        preferences.putCameraPermissionDialogNeverShowAgain(cameraPermissionDialogNeverShowAgain)
    }

    override fun putDateCompletedReviewFlow(dateCompletedReviewFlow: Long): Completable = Completable.fromAction { preferences.putDateCompletedReviewFlow(dateCompletedReviewFlow) }

    override fun putFcmRegistrationToken(id: String): Completable = Completable.fromAction { preferences.putFcmRegistrationToken(id) }

    override fun putFlowerCartDialogMessageNeverShowAgain(flowerCartDialogMessageNeverShowAgain: Boolean): Completable = Completable.fromAction {
        preferences.putFlowerCartDialogMessageNeverShowAgain(flowerCartDialogMessageNeverShowAgain)
    }

    override fun putHasFirebaseAnalyticsCollectionEnabled(hasFirebaseAnalyticsCollectionEnabled: Boolean) = preferences.putHasFirebaseAnalyticsCollectionEnabled(
            hasFirebaseAnalyticsCollectionEnabled)

    override fun putHasNewReceivedPushNotification(hasNewReceivedPushNotification: Boolean): Completable = Completable.fromAction {
        preferences.putHasNewReceivedPushNotification(hasNewReceivedPushNotification)
    }

    override fun putHttpSessionId(id: String) = preferences.putHttpSessionId(id)

    override fun putIqChatSetting(value: IqChatSetting): Completable = Completable.fromAction { preferences.putIqChatSetting(value) }

    override fun putIsFcmRegistrationFinish(isFcmRegistrationFinish: Boolean): Completable = Completable.fromAction { preferences.putIsFcmRegistrationFinish(isFcmRegistrationFinish) }

    /**
     * doOnComplete runs only if the write did not throw, so a failed write leaves
     * isShowFloorMapTooltip observers on the old flag. The push runs on the thread that subscribed
     * to this Completable.
     */
    override fun putIsShowStoreFloormapTooltip(isShowFloormapTooltip: Boolean): Completable = Completable.fromAction {
        preferences.putIsShowStoreFloormapTooltip(isShowFloormapTooltip)
    }.doOnComplete { showFloorMapTooltipSubject.onNext(isShowFloormapTooltip) }

    override fun putIsShowWelcomeCouponDialog(isShowWelcomeCouponDialog: Boolean): Completable = Completable.fromAction {
        preferences.putIsShowWelcomeCouponDialog(isShowWelcomeCouponDialog)
    }

    /**
     * Building this Completable without subscribing changes neither the store nor the subject.
     * getLastMessageId observers see the new id only after the write returns.
     */
    override fun putLastMessageId(id: String): Completable = Completable.fromAction { preferences.putLastMessageId(id) }.doOnComplete {
        lastMessageIdSubject.onNext(
                id)
    }

    override fun putLastShowedFlexibleUpdateDialogTime(lastShowedFlexibleUpdateDialogTime: Long): Completable = Completable.fromAction {
        preferences.putLastShowedFlexibleUpdateDialogTime(lastShowedFlexibleUpdateDialogTime)
    }

    override fun putLastShowedWelcomeCouponDialogTime(lastShowedWelcomeCouponDialogTime: Long): Completable = Completable.fromAction {
        preferences.putLastShowedWelcomeCouponDialogTime(lastShowedWelcomeCouponDialogTime)
    }

    override fun putLastUpdatedMessagesTime(lastUpdatedMessagesTime: Long): Completable = Completable.fromAction {
        preferences.putLastUpdatedMessagesTime(lastUpdatedMessagesTime)
    }

    override fun putLastUpdatedNewsTime(lastUpdatedNewsTime: Long): Completable = Completable.fromAction { preferences.putLastUpdatedNewsTime(lastUpdatedNewsTime) }

    /**
     * A null time is stored as 0, the value read back when nothing is stored. The setter accepts
     * null here where the other time setters take a plain Long.
     */
    override fun putLatestMessageDeliveryTime(latestMessageDeliveryTime: Long?): Completable = Completable.fromAction {
        preferences.putLatestMessageDeliveryTime(latestMessageDeliveryTime ?: 0L)
    }

    override fun putMigrationTooltipClosed(migrationTooltipClosedTime: Long): Completable = Completable.fromAction {
        preferences.putMigrationTooltipClosed(migrationTooltipClosedTime)
    }

    override fun putOldDeviceHashForMigration(deviceHash: String) = preferences.putOldDeviceHashForMigration(deviceHash)

    override fun putOldPLSTMemberId(id: String): Completable = Completable.fromAction { preferences.putOldPLSTMemberId(id) }

    override fun putOnboardingSelectedData(selectedData: String): Completable = Completable.fromAction { preferences.putOnboardingSelectedData(selectedData) }

    /**
     * Here the push sits inside the action itself, unlike the other subject-backed setters. It
     * still follows the write, because an exception from the write skips the onNext line.
     */
    override fun putPreferredHomeGenderPosition(preferredHomeGenderPosition: Int): Completable = Completable.fromAction {
        preferences.putPreferredHomeGenderPosition(preferredHomeGenderPosition)
        preferredHomeGenderPositionSubject.onNext(preferredHomeGenderPosition)
    }

    override fun putShowHomeNotificationDialog(showHomeNotificationDialog: Boolean) = preferences.putShowHomeNotificationDialog(showHomeNotificationDialog)

    /**
     * getStoreInventoryPurchaseInfoNeverShowAgain observers get the flag only after the stored
     * write completes. The stream is not de-duplicated, so putting the same flag twice emits it
     * twice.
     */
    override fun putStoreInventoryPurchaseInfoNeverShowAgain(storeInventoryPurchaseInfoNeverShowAgain: Boolean): Completable = Completable.fromAction {
        preferences.putStoreInventoryPurchaseInfoNeverShowAgain(storeInventoryPurchaseInfoNeverShowAgain)
    }.doOnComplete { storeInventoryPurchaseInfoNeverShowAgainSubject.onNext(storeInventoryPurchaseInfoNeverShowAgain) }

    /**
     * Every successful write is emitted, even when the count is unchanged. For example, putting 3
     * while the store already holds 3 still sends 3 to getUnreadMessageCount subscribers.
     */
    override fun putUnreadMessageCount(unreadMessageCount: Int): Completable = Completable.fromAction { preferences.putUnreadMessageCount(unreadMessageCount) }.doOnComplete {
        unreadMessageCountSubject.onNext(unreadMessageCount)
    }

    override fun putVideoSetting(value: VideoSetting): Completable = Completable.fromAction { preferences.putVideoSetting(value) }

    /**
     * The channel uid is removed only when the Completable is subscribed.
     * getChannelUidForMigration is a direct read, not deferred.
     */
    override fun removeChannelUidAfterMigration(): Completable = Completable.fromAction { preferences.removeChannelUidAfterMigration() }

    override fun removeFCMTokenAfterMigration(): Completable = Completable.fromAction { preferences.removeFCMTokenAfterMigration() }

    /**
     * This is a direct pass-through, so the backup token is saved immediately on the calling
     * thread.
     */
    override fun saveGUV6FcmTokenBackup(token: String) = preferences.saveGUV6FcmTokenBackup(token)

    override fun saveWebLocalStorageData(key: String, value: String) = preferences.saveWebLocalStorageData(key, value)

    /**
     * The write is deferred like the put methods. getFloatingTickerNextOpenTime reads the stored
     * time again on each subscription.
     */
    override fun setFloatingTickerNextOpenTime(time: Long): Completable = Completable.fromAction { preferences.setFloatingTickerNextOpenTime(time) }

    /**
     * The stored id is read once while this object is built. After that, the subject changes only
     * when putLastMessageId completes.
     */
    internal val lastMessageIdSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(preferences.getLastMessageId())

    /**
     * The subject is seeded from the same stored flag that isShowStoreFloormapTooltip reads on
     * every access. Later values come from putIsShowStoreFloormapTooltip.
     */
    internal val showFloorMapTooltipSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(preferences.getIsShowStoreFloormapTooltip())

    /**
     * The unread count is seeded once at construction, and putUnreadMessageCount feeds later
     * values. It has no bounds check, so any Int written is emitted as it is.
     */
    internal val unreadMessageCountSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(preferences.getUnreadMessageCount())

    /**
     * The subject is seeded from the stored flag through a property read rather than a getter
     * function. Later values come from putStoreInventoryPurchaseInfoNeverShowAgain.
     */
    internal val storeInventoryPurchaseInfoNeverShowAgainSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(preferences.storeInventoryPurchaseInfoNeverShowAgain)

    /**
     * The subject is created empty and emits nothing until the first put.
     * getPreferredHomeGenderPosition reads the stored position when it is called, because
     * Observable.just takes an already evaluated value, and then concatenates this subject.
     * Example: store 1, then put 2, then call the getter. just emits 2, the subject replays 2, and
     * distinctUntilChanged drops the repeat. If the getter was called before the put, it emits 1
     * and then 2. With no put at all, it emits the stored value and then waits.
     */
    internal val preferredHomeGenderPositionSubject: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
}
