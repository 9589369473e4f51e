/*
 * Collects locally stored app state from preference stores, account and region settings, payment
 * storage, the order cache and message read state, and hands it out as string-keyed maps, lists or
 * Rx streams. Plain getters read their stores at the moment of the call. The Single and Observable
 * methods delegate to data managers, and the search history and payment streams are moved onto the
 * base class's subscribe and observe schedulers. Payment traffic runs both ways: postPaymentStatus
 * pushes a map into the payment data manager, and observePaymentEvents relays what that manager
 * emits. Most failures surface through the returned Rx types, except in getMigrationPayData, which
 * logs the error and returns null.
 */
package com.dorritor.ja.catalogue.screen.common

import android.content.SharedPreferences

import com.quamenix.data.account.AccountDataManager
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.devices.RegionDataManager
import com.quamenix.data.history.QueryHistoryDataManager
import com.quamenix.data.message.MessageDataManager
import com.quamenix.data.order.OrderStatusDataManager
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.data.preferences.NotificationPreferences
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import com.quamenix.uqpay.data.PaymentDataManager
import com.quamenix.uqpay.data.PaymentLocal
import com.quamenix.uqpay.model.PayStatus
import com.dorritor.ja.catalogue.ext.nullIfEmpty
import com.dorritor.ja.catalogue.screen.order.businessmodel.NormalizedOrderStatusData
import com.dorritor.ja.catalogue.screen.order.businessmodel.toData
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel
import com.dorritor.ja.catalogue.util.NetworkStateObserver

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

import timber.log.Timber

/**
 * Every store and manager arrives through the constructor; the scheduler and network parameters
 * are passed only to BaseUseCase and are not kept as fields here.
 */
@Suppress("LargeClass")
class FlutterSingleContainerUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val accountPreferences: AccountPreferences,
    val sharedPreferences: SharedPreferences,
    val accountSharedPreferences: SharedPreferences,
    val notificationPreferences: NotificationPreferences,
    val commonPreferences: CommonPreferences,
    val commonPreferencesDataManager: CommonPreferencesDataManager,
    val accountPreferencesDataManager: AccountPreferencesDataManager,
    val cookieDataManager: CookieDataManager,
    val messageDataManager: MessageDataManager<*>,
    val queryHistoryDataManager: QueryHistoryDataManager<SearchHistoryBusinessModel>,
    val orderStatusDataManager: OrderStatusDataManager<*>,
    val accountDataManager: AccountDataManager<*, *>,
    val regionPreferences: RegionPreferences,
    val paymentLocal: PaymentLocal,
    val paymentDataManager: PaymentDataManager,
    val regionDataManager: RegionDataManager
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    FlutterSingleContainerUseCase {

    // Store Inventory Start
    override fun getWelcomeCouponData(): Single<Map<String, Any?>> {
        // zip emits once both preference Singles succeed; an error from either one fails the whole
        // result.
        return Singles.zip(
            commonPreferencesDataManager.isShowWelcomeCouponDialog,
            commonPreferencesDataManager.lastShowedWelcomeCouponDialogTime
        ).map { (shouldShow, lastShownTime) ->
            mapOf(
                "welcomeCouponShouldNeverShow" to !shouldShow, // Negate the boolean value to set value for never show again
                "welcomeCouponLastShown" to lastShownTime
            )
        }
    }

    /**
     * The region is read when this method runs, so a later region change needs a new call to take
     * effect.
     */
    override fun observeSearchHistory(isAsean: Boolean): Observable<SearchHistoryBusinessModel> {
        return queryHistoryDataManager
            .getSearchHistoryStream(
                regionPreferences.get(),
                isAsean
            )
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    override fun isShowStoreFloormapTooltip() =
        commonPreferencesDataManager.isShowStoreFloormapTooltip

    /**
     * A missing country or language becomes an empty string; a history of ["JP", "US"] is joined
     * as "JP,US", and an empty history gives "".
     */
    override fun getCountryAndLanguage(): Map<String, Any> {
        val history = regionPreferences.history
        val country = regionPreferences.get() ?: ""
        val language = regionPreferences.language ?: ""
        val historyList = history.joinToString(separator = ",")
        return mapOf(
            "history" to historyList,
            "country" to country,
            "language" to language
        )
    }

    /**
     * Emits the map through the manager's statusEvents; no scheduler is applied on this path.
     */
    override fun postPaymentStatus(data: Map<String, Any>) {
        paymentDataManager.statusEvents.onNext(data)
    }

    override fun observePaymentEvents(): Observable<Map<String, Any>> {
        return paymentDataManager.paymentEvents
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }

    /**
     * Every read below sits inside one try, so any exception, including one from
     * getDefaultPaymentMethod, is logged and the caller gets null instead of a partial map.
     */
    override fun getMigrationPayData(): Map<String, Any?>? {
        return try {
            val sharedPref = paymentLocal.sharedPreferences
            val deviceId = sharedPref.getString("uuid", "") ?: ""
            val fcmToken = commonPreferences.fcmRegistrationToken
            val isRegistered = sharedPref.getBoolean("sms_auth_completed", false)
            val isLocalAuthRequired = sharedPref.getBoolean("terminal_auth_enabled", false)
            // Calculate send history
            val sendHistory = mutableListOf<String>()
            // Example: a remainingCount of 3 and a blockTime of 10000000 add two entries of
            // "6400000"; with remainingCount at 5 or more, or no block time stored, the list stays
            // empty.
            val remainingCount = sharedPref.getInt("registration_remaining_count", 3)
            val blockTime = sharedPref.getLong("sms_authentication_block_date", 0)
            if (blockTime > 0) {
                var count = remainingCount
                while (count < 5) {
                    // One entry per used attempt, dated one hour before the block time
                    sendHistory.add((blockTime - 3600000).toString())
                    count++
                }
            }
            val defaultPaymentMethodId = paymentLocal.getDefaultPaymentMethod().id

            // True only when the stored pay status string equals the DISABLE status text.
            val isPaySuspended = paymentLocal.getPayStatus() == PayStatus.DISABLE.text

            // Stored as text, so the map carries the time's string form rather than a number.
            val migrationTooltipClosed = commonPreferences.migrationTooltipClosedTime.toString()

            val idsToDelete = listOf<Any>()
            mapOf(
                "payDeviceId" to deviceId,
                "payRegisteredFcmToken" to fcmToken,
                "hasEnabledPay" to isRegistered,
                "isPayLocalAuthEnabled" to isLocalAuthRequired,
                "paySmsAuthSendHistory" to sendHistory,
                "defaultPaymentMethodId" to defaultPaymentMethodId,
                "isPaySuspended" to isPaySuspended,
                "ecCardMigrationTipCloseDate" to migrationTooltipClosed,
                "paymentMethodIdsToDelete" to idsToDelete
            )
        } catch (error: Exception) {
            Timber.e("getMigrationPayData exception, error message = ${error.message}")
            null
        }
    }

    /**
     * Reads the same never-show-again flag in CommonPreferences that the method below writes.
     */
    override fun isStoreInventoryPurchaseInfoNeverShowAgain(): Boolean {
        return commonPreferences.storeInventoryPurchaseInfoNeverShowAgain
    }

    override fun putStoreInventoryPurchaseInfoNeverShowAgain(neverShowAgain: Boolean) {
        commonPreferences.putStoreInventoryPurchaseInfoNeverShowAgain(neverShowAgain)
    }

    // Store Inventory End

    override fun getLinkageEcMemberId(): Single<String> =
        accountDataManager.getLocalLinkageEcMemberId()

    /**
     * A null cache, a null order list or an empty list all give an empty result; otherwise each
     * order is converted with toData and keeps its position.
     */
    override fun getOrdersFromCache(): List<NormalizedOrderStatusData> {
        val ordersFromCache = orderStatusDataManager.getOrdersFromCache()
        val orders = ordersFromCache?.orders
        if (!orders.isNullOrEmpty()) {
            return orders.map { it.toData() }.toList()
        }
        return emptyList()
    }

    override fun getPreferredGenderKey(): String? {
        // A missing key yields an empty string, so callers receive "" rather than null.
        return sharedPreferences.getString("preferred_gender_key", "") ?: ""
    }

    /**
     * Both settings streams come straight from the data manager, without the schedulers applied to
     * the other streams here.
     */
    override fun observeIqChatSetting(): Observable<IqChatSetting> = commonPreferencesDataManager.getIqChatSetting()

    override fun observeVideoSetting(): Observable<VideoSetting> = commonPreferencesDataManager.getVideoSetting()

    override fun getPushNotificationDialogData(): Map<String, Any?> {
        val neverShowAgain = notificationPreferences.doNotShowChecked
        val rawTimestamp = notificationPreferences.lastTimeStamp
        // A zero or negative stored timestamp is reported as null, so the dialog counts as never
        // shown.
        val lastShownTimestamp = if (rawTimestamp > 0) rawTimestamp else null

        return mapOf(
            "pushNotificationDialogNeverShow" to neverShowAgain,
            "pushNotificationDialogLastShown" to lastShownTimestamp
        )
    }

    override fun getSub(): String? {
        // Uses guestSub only when nullIfEmpty gives null for the signed-in sub.
        return accountPreferences.sub.nullIfEmpty() ?: accountPreferences.guestSub
    }

    /**
     * The token is returned only after registration is flagged as finished, so a token stored
     * before that point stays hidden.
     */
    override fun getRegisteredFcmToken(): String? {
        if (commonPreferences.isFcmRegistrationFinish) {
            return commonPreferences.fcmRegistrationToken
        }
        return null;
    }

    override fun getDataByCountry(countryCode: String): Single<Map<String, Any?>> {
        // Region-specific values first, account shared preferences as fallback
        // Each value prefers the entry for this country code and falls back to the shared key;
        // both missing gives null.
        val guestMemberId = accountPreferences.memberIdByRegion[countryCode]
            ?: accountSharedPreferences.getString("member_id", null)
        val sessionId = accountPreferences.sessionIdByRegion[countryCode]
            ?: accountSharedPreferences.getString("session_id", null)
        val deviceHash = accountPreferences.deviceHashByRegion[countryCode]
            ?: accountSharedPreferences.getString("uqapp_device_hash", null)
        val loginHash = accountPreferences.loginHashByRegion[countryCode]
            ?: accountSharedPreferences.getString("uqapp_login_hash", null)

        // All values are read when this method runs and wrapped with Single.just, so resubscribing
        // replays the same snapshot instead of reading the stores again.
        return Single.just(
            mapOf(
                "guestMemberId" to guestMemberId,
                "sessionId" to sessionId,
                "deviceHash" to deviceHash,
                "loginHash" to loginHash,
                "accessToken" to accountPreferences.getAccessToken(),
                "ecSubId" to accountPreferences.sub.nullIfEmpty(),
                "guestSubId" to accountPreferences.guestSub.nullIfEmpty(),
                "consentToken" to accountPreferences.oneTrustToken.nullIfEmpty(),
                "basketId" to accountPreferences.basketId,
                "basketETag" to accountPreferences.basketETag,
                "linkageStatus" to accountPreferences.hasLinkage,
                "generatedUUID" to accountPreferences.generatedUUID
            )
        )
    }

    override fun getReadMessagesAndNewsIds(): Single<List<String>> {
        // concat subscribes to the message ids first and to the news ids after; distinct keeps the
        // first copy of an id found in both, and an error in either source fails the whole list.
        return Single.concat(
            messageDataManager.fetchAlreadyReadMessageIds(),
            messageDataManager.fetchAlreadyReadNewsIds()
        )
            .flatMapIterable { it }
            .distinct()
            .toList()
    }

    override fun fetchOnboardingSelectedData(): Single<String> {
        // Takes only the first emission; if the stream completes without one, the Single fails
        // with NoSuchElementException.
        return commonPreferencesDataManager.onBoardingSelectedData.firstOrError()
    }
}
