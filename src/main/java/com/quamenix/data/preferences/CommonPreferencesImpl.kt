/*
 * Stores the app's general settings and flags as typed key-value pairs in two SharedPreferences
 * stores: a default store for everyday reads and writes, and a legacy store that is only read and
 * then cleared by the migration helpers. Most members pair a getter with a setter on one key, and
 * the getter's default stands in when the key is absent. Migration helpers read a legacy value and
 * then remove it, so each legacy value can be taken over only once. clearForSwitchCountry wipes
 * the default store but carries over a fixed set of values that it reads just before the wipe.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences
import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.StringReader

/**
 * Both stores are injected, but BasePreferencesImpl receives only defaultPreferences, so the
 * legacy store is reached only through the migration methods below.
 */
class CommonPreferencesImpl(
    private val defaultPreferences: SharedPreferences,
    private val legacySharedPreferences: SharedPreferences
) : BasePreferencesImpl(defaultPreferences), CommonPreferences {

    /**
     * Keys named KEY_JAVA_* and KEY_SEARCH_HISTORY_V3 are looked up in the legacy store, and all
     * others in the default store. Changing any string here leaves values saved under the old
     * string unreachable.
     */
    companion object {
        private const val KEY_IS_ONBOARDING_COMPLETED = "is_onboarding_completed"
        private const val KEY_UQAPP_FCM_TOKEN = "uqapp_fcm_token"
        private const val KEY_UQAPP_FCM_REGISTRATION_FINISH = "uqapp_fcm_registration"
        private const val KEY_JAVA_FCM_TOKEN = "key_fcm_token"

        private const val KEY_JAVA_CHANNEL_UID = "key_channel_uid"
        private const val KEY_UNREAD_MESSAGE_COUNT = "unread_message_count"
        private const val KEY_LATEST_MESSAGE_ID = "gcm.last_message_id"
        private const val KEY_LAST_UPDATED_MESSAGES_TIME = "pref_key_last_updated_messages_time"
        private const val KEY_JAVA_MEMBER_ID = "key_member_id"
        private const val KEY_LAST_UPDATED_NEWS_TIME = "pref_key_last_updated_news_time"
        private const val KEY_LATEST_MESSAGE_DELIVERY_TIME =
            "pref_key_message_delivery_time_latest"
        private const val KEY_CAMERA_PERMISSION_DIALOG_NEVER_SHOW_AGAIN =
            "pref_key_show_camera_permission_dialog"
        private const val KEY_SEARCH_HISTORY_V3 = "key_search_history_v3"
        private const val KEY_STORE_MODE_LAST_UPDATED_TIME =
            "pref_key_store_mode_last_updated_time"
        private const val KEY_STORE_MODE_REGISTERED_STORE_IDS =
            "pref_key_store_mode_registered_store_ids"
        private const val KEY_FLOATING_TICKER_NEXT_OPEN_TIME =
            "pref_key_floating_ticker_next_open_time"
        private const val KEY_DATE_COMPLETED_REVIEW_FLOW =
            "pref_key_date_completed_review_flow"
        private const val KEY_JAVA_VIDEO_PLAY_SETTINGS = "key_video_play_settings"
        private const val KEY_BOPTOOLTIP = "bop_tooltip"
        private const val KEY_SHOW_STORE_INVENTORY_PURCHASE_INFORMATION =
            "pref_key_show_store_inventory_purchase_information"
        private const val KEY_PREFERRED_GENDER = "preferred_gender_key"
        private const val KEY_LAST_CHECK_EXPIRE_DATE = "pref_key_last_check_expire_date"
        private const val KEY_LAST_COUPON_API_CALLED_DATE = "pref_key_last_coupon_api_called_date"
        private const val KEY_VIDEO_AUTO_PLAY_SETTING = "video_auto_play_setting"
        private const val KEY_IQ_CHAT_SETTING = "show_iq_chat_setting"
        private const val KEY_BODYGRAM_ESTIMATION_TOKEN = "pref_key_bodygram_estimation_token"
        private const val KEY_HTTP_SESSION_ID = "pref_key_http_session_id"
        private const val KEY_BODYGRAM_SESSION_ID = "pref_key_bodygram_session_id"
        private const val KEY_SHOW_STORE_FLOORMAP_TOOLTIP = "pref_key_show_store_floormap_tooltip"
        private const val KEY_SHOW_FLOWER_CART_DIALOG_MESSAGE_NEVER_SHOW_AGAIN =
            "pref_key_flower_cart_dialog_message_regarding_summer_never_show_again"
        private const val KEY_MIGRATION_TOOLTIP_CLOSED =
            "pref_key_migration_tooltip_closed"
        private const val KEY_SELECTED_HOME_GENDER = "selected_home_gender_tab"
        private const val KEY_IS_FIREBASE_ANALYTICS_COLLECTION_ENABLED =
            "pref_key_is_firebase_analytics_collection_enabled"
        private const val KEY_IS_SHOW_WELCOME_COUPON_DIALOG =
            "pref_key_is_show_welcome_coupon_dialog"
        private const val KEY_LAST_SHOWED_WELCOME_COUPON_DIALOG_TIME =
            "pref_key_last_showed_welcome_coupon_dialog_time"
        private const val KEY_HAS_NEW_RECEIVED_PUSH_NOTIFICATION =
            "pref_key_hsa_new_received_push_notification"
        private const val KEY_ONBOARDING_SELECTED_DATA =
            "pref_key_onboarding_selected_data"
        private const val KEY_SHOW_HOME_NOTIFICATION_DIALOG =
            "pref_key_show_home_notification_dialog"
        private const val KEY_OLD_PLST_MEMBER_ID =
            "pref_key_old_plst_member_id"
        private const val KEY_GU_V6_MEMBER_ID_BACKUP =
            "pref_key_gu_v6_member_id_backup"
        private const val KEY_LAST_SHOWED_FLEXIBLE_UPDATE_DIALOG_TIME =
            "pref_key_last_showed_flexible_update_dialog_time"
        private const val KEY_REGION_SEARCH_HISTORY_MIGRATION_COMPLETED =
            "pref_key_region_search_history_migration"

        private const val KEY_OLD_DEVICE_HASH = "pref_key_old_device_hash"
    }

    override fun clearForSwitchCountry() {
        // Every value that must survive is read before the editor is created. An absent key is
        // captured as its getter's default, so after the commit that default is stored explicitly:
        // a missing gender becomes a stored empty string, and the floormap tooltip flag becomes a
        // stored true.
        val preferredGender = defaultPreferences.getString(KEY_PREFERRED_GENDER, "").orEmpty()
        val isOnboardingCompleted = getIsOnboardingCompleted()
        val storeInventoryPurchaseInfoNeverShowAgain = storeInventoryPurchaseInfoNeverShowAgain
        val videoSetting = getVideoSetting()
        val isShowStoreFloormapTooltip = getIsShowStoreFloormapTooltip()
        val flowerCartDialogMessageNeverShowAgain = getFlowerCartDialogMessageNeverShowAgain()
        val migrationTooltipClosedTime = migrationTooltipClosedTime
        val isShowWelcomeCouponDialog = getIsShowWelcomeCouponDialog()
        val lastShowedWelcomeCouponDialogTime = getLastShowedWelcomeCouponDialogTime()
        // The token is carried over but the registration-finished flag is not, so
        // isFcmRegistrationFinish reads false after a switch.
        val uqAppFcmToken = fcmRegistrationToken

        //Save region search history migration status
        val prefListToBeKept = listOf(KEY_REGION_SEARCH_HISTORY_MIGRATION_COMPLETED)

        // This snapshot of the whole store is taken before clearing. The filter keeps only the
        // keys listed in prefListToBeKept, here the flag that isRegionSearchHistoryMigrated sets.
        val defaultPreferencesMap = defaultPreferences.all
        val prefsMapToBeKept = defaultPreferencesMap.filterKeys {
            prefListToBeKept.contains(it)
        }

        val editor = defaultPreferences.edit()
        // When the edit is committed, Android applies an editor's clear() before its puts,
        // whatever the call order. The values written below therefore survive, while every other
        // key is removed, including unread counts, message ids, session ids and web local storage
        // entries.
        editor.clear()
        editor.putString(KEY_PREFERRED_GENDER, preferredGender)
        editor.putBoolean(KEY_IS_ONBOARDING_COMPLETED, isOnboardingCompleted)
        editor.putBoolean(
            KEY_SHOW_STORE_INVENTORY_PURCHASE_INFORMATION,
            storeInventoryPurchaseInfoNeverShowAgain
        )
        editor.putInt(KEY_VIDEO_AUTO_PLAY_SETTING, videoSetting.id)
        editor.putBoolean(
            KEY_SHOW_STORE_FLOORMAP_TOOLTIP,
            isShowStoreFloormapTooltip
        )
        editor.putBoolean(
            KEY_SHOW_FLOWER_CART_DIALOG_MESSAGE_NEVER_SHOW_AGAIN,
            flowerCartDialogMessageNeverShowAgain
        )
        editor.putLong(
            KEY_MIGRATION_TOOLTIP_CLOSED,
            migrationTooltipClosedTime
        )
        editor.putBoolean(
            KEY_IS_SHOW_WELCOME_COUPON_DIALOG,
            isShowWelcomeCouponDialog
        )
        editor.putLong(
            KEY_LAST_SHOWED_WELCOME_COUPON_DIALOG_TIME,
            lastShowedWelcomeCouponDialogTime
        )
        editor.putString(KEY_UQAPP_FCM_TOKEN, uqAppFcmToken)

        //Restore region search history migration status
        prefsMapToBeKept.forEach {
            val value = it.value
            // Only String, Int, Boolean and Long values are copied back; a kept value of any other
            // stored type, such as Float or a string set, would be dropped.
            when (value) {
                is String -> editor.putString(it.key, value)
                is Int -> editor.putInt(it.key, value)
                is Boolean -> editor.putBoolean(it.key, value)
                is Long -> editor.putLong(it.key, value)
            }
        }
        // commit() writes synchronously on the calling thread, so the store is fully reset before
        // this method returns.
        editor.commit()
    }

    override fun merge(other: BasePreferences) {
        throw NotImplementedError()
    }

    override fun getIsOnboardingCompleted(): Boolean {
        return defaultPreferences.getBoolean(KEY_IS_ONBOARDING_COMPLETED, false)
    }

    override fun putIsOnboardingCompleted(completed: Boolean) {
        defaultPreferences.put(KEY_IS_ONBOARDING_COMPLETED, completed)
    }

    /**
     * Returns an empty string when no token has been saved or after a country switch found none.
     */
    override val fcmRegistrationToken: String get() {
        return defaultPreferences.getString(KEY_UQAPP_FCM_TOKEN, "").orEmpty()
    }

    override fun putFcmRegistrationToken(id: String) {
        defaultPreferences.put(KEY_UQAPP_FCM_TOKEN, id)
    }

    override val isFcmRegistrationFinish: Boolean get() {
        return defaultPreferences.getBoolean(KEY_UQAPP_FCM_REGISTRATION_FINISH, false)
    }

    override fun putIsFcmRegistrationFinish(finished: Boolean) {
        defaultPreferences.put(KEY_UQAPP_FCM_REGISTRATION_FINISH, finished)
    }

    /**
     * Returns an empty string once the legacy token is missing, including after
     * removeFCMTokenAfterMigration. The value must therefore be consumed before the remove call.
     */
    override fun getFCMTokenForMigration(): String {
        return legacySharedPreferences.getString(KEY_JAVA_FCM_TOKEN, "").orEmpty()
    }

    override fun removeFCMTokenAfterMigration() {
        legacySharedPreferences.remove(KEY_JAVA_FCM_TOKEN)
    }

    /**
     * Works like the FCM token pair: read the legacy channel uid first, then call
     * removeChannelUidAfterMigration.
     */
    override fun getChannelUidForMigration(): String {
        return legacySharedPreferences.getString(KEY_JAVA_CHANNEL_UID, "").orEmpty()
    }

    override fun removeChannelUidAfterMigration() {
        legacySharedPreferences.remove(KEY_JAVA_CHANNEL_UID)
    }

    override fun getUnreadMessageCount(): Int =
        defaultPreferences.getInt(KEY_UNREAD_MESSAGE_COUNT, 0)

    override fun putUnreadMessageCount(count: Int) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        defaultPreferences.edit().putInt(KEY_UNREAD_MESSAGE_COUNT, count).apply()
    }

    override fun getLastMessageId(): String =
        defaultPreferences.getString(KEY_LATEST_MESSAGE_ID, "").orEmpty()

    override fun putLastMessageId(id: String) {
        defaultPreferences.put(KEY_LATEST_MESSAGE_ID, id)
    }

    override fun getLastUpdatedMessagesTime(): Long =
        defaultPreferences.getLong(KEY_LAST_UPDATED_MESSAGES_TIME, 0L)

    override fun putLastUpdatedMessagesTime(time: Long) {
        defaultPreferences.edit().putLong(KEY_LAST_UPDATED_MESSAGES_TIME, time).apply()
    }

    /**
     * Read-then-remove pair like the FCM token; this returns an empty string after
     * removeMemberIdAfterMigration.
     */
    override fun getMemberIdForMigration(): String {
        return legacySharedPreferences.getString(KEY_JAVA_MEMBER_ID, "").orEmpty()
    }

    override fun removeMemberIdAfterMigration() {
        legacySharedPreferences.remove(KEY_JAVA_MEMBER_ID)
    }

    override fun getLastUpdatedNewsTime(): Long =
        defaultPreferences.getLong(
            KEY_LAST_UPDATED_NEWS_TIME,
            0L
        )

    override fun putLastUpdatedNewsTime(time: Long) {
        defaultPreferences.edit().putLong(KEY_LAST_UPDATED_NEWS_TIME, time).apply()
    }

    /**
     * The status is stored by enum ordinal, so reordering or inserting BopToolTipStatus constants
     * changes what saved numbers mean. An out-of-range number, such as 99, falls back to UNUSED,
     * and so does an absent key.
     */
    override fun getBopToolTipStatus(): BopToolTipStatus {
        val status = defaultPreferences.getInt(
            KEY_BOPTOOLTIP,
            BopToolTipStatus.UNUSED.ordinal
        )
        return BopToolTipStatus.values().find { it.ordinal == status } ?: BopToolTipStatus.UNUSED
    }

    override fun putCameraPermissionDialogNeverShowAgain(neverShowAgain: Boolean) {
        defaultPreferences.put(
            KEY_CAMERA_PERMISSION_DIALOG_NEVER_SHOW_AGAIN,
            neverShowAgain
        )
    }

    override fun getCameraPermissionDialogNeverShowAgain(): Boolean =
        defaultPreferences.getBoolean(
            KEY_CAMERA_PERMISSION_DIALOG_NEVER_SHOW_AGAIN,
            false
        )

    override fun putLatestMessageDeliveryTime(time: Long) {
        defaultPreferences.edit().putLong(KEY_LATEST_MESSAGE_DELIVERY_TIME, time).apply()
    }

    override fun getLatestMessageDeliveryTime(): Long =
        defaultPreferences.getLong(
            KEY_LATEST_MESSAGE_DELIVERY_TIME,
            0L
        )

    /**
     * Turns the legacy JSON search history into a keyword list. Only the keys of mapDataSet are
     * kept and the values are ignored: a mapDataSet of {shirt: a, jeans: b} gives [shirt, jeans].
     */
    override fun getSearchHistoryForMigration(): List<String> {
        var listKeyword = listOf<String>()
        // A missing or empty entry skips both parsing and removal and yields an empty list.
        val jsonStr = legacySharedPreferences.getString(KEY_SEARCH_HISTORY_V3, null) ?: ""
        if (jsonStr.isNotEmpty()) {
            val gson = GsonBuilder().create()
            try {
                val oldSearchObject: SearchHistoryMap? =
                    gson.fromJson(StringReader(jsonStr), object : TypeToken<SearchHistoryMap?>() {}.type)
                listKeyword = oldSearchObject?.getMapDataSet()?.keys?.toList() ?: listOf()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //Delete old search history
            legacySharedPreferences.remove(KEY_SEARCH_HISTORY_V3)
        }
        return listKeyword
    }


    override fun getStoreModeGeofenceLastUpdatedTime(): Long {
        return defaultPreferences.getLong(KEY_STORE_MODE_LAST_UPDATED_TIME, 0L)
    }

    override fun putStoreModeGeofenceLastUpdatedTime(time: Long) {
        defaultPreferences.edit().putLong(KEY_STORE_MODE_LAST_UPDATED_TIME, time).apply()
    }

    /**
     * Reverses putStoreModeGeofenceRegisterStoreIds by splitting on commas; a stored 12,34 comes
     * back as [12, 34].
     */
    override fun getStoreModeGeofenceRegisterStoreIds(): List<String> {
        val storeIds = defaultPreferences.getString(
            KEY_STORE_MODE_REGISTERED_STORE_IDS,
            ""
        )
        return storeIds?.split(",") ?: emptyList()
    }

    /**
     * Ids are joined with commas, so an id must not contain a comma if it is to come back
     * unchanged.
     */
    override fun putStoreModeGeofenceRegisterStoreIds(storeIds: List<String>) {
        defaultPreferences
            .edit()
            .putString(KEY_STORE_MODE_REGISTERED_STORE_IDS, storeIds.joinToString(separator = ","))
            .apply()
    }

    /**
     * 0 is returned when no next open time has been saved.
     */
    override fun getFloatingTickerNextOpenTime(): Long =
        defaultPreferences.getLong(
            KEY_FLOATING_TICKER_NEXT_OPEN_TIME,
            0L
        )

    override fun setFloatingTickerNextOpenTime(time: Long) {
        defaultPreferences.edit().putLong(KEY_FLOATING_TICKER_NEXT_OPEN_TIME, time).apply()
    }

    override fun getDateCompletedReviewFlow(): Long =
        defaultPreferences.getLong(KEY_DATE_COMPLETED_REVIEW_FLOW, 0L)

    override fun putDateCompletedReviewFlow(date: Long) {
        defaultPreferences.edit().putLong(KEY_DATE_COMPLETED_REVIEW_FLOW, date).apply()
    }

    override fun putBopToolTipStatus(value: BopToolTipStatus) {
        defaultPreferences.edit().putInt(KEY_BOPTOOLTIP, value.ordinal).apply()
    }

    /**
     * Maps the legacy integer to VideoSetting: 0 gives PLAY_AUTO, 1 gives PLAY_WIFI, and any other
     * non-negative number gives PLAY_OFF (2 gives PLAY_OFF).
     */
    override fun migrateVideoAutoPlaySetting() {
        val oldSetting = legacySharedPreferences.getInt(KEY_JAVA_VIDEO_PLAY_SETTINGS, -1)
        // -1 is the default for a missing key, so nothing happens when there is no legacy value,
        // including on a second call after the removal below.
        if (oldSetting < 0) return
        val setting = when (oldSetting) {
            0 -> VideoSetting.PLAY_AUTO
            1 -> VideoSetting.PLAY_WIFI
            else -> VideoSetting.PLAY_OFF
        }
        // save new setting
        val editor = defaultPreferences.edit()
        // The new value is saved before the legacy one is removed. Both are apply() calls on
        // separate stores, so the two writes are not atomic together.
        editor.putInt(KEY_VIDEO_AUTO_PLAY_SETTING, setting.id)
        editor.apply()
        // remove old setting
        legacySharedPreferences.edit()
            .remove(KEY_JAVA_VIDEO_PLAY_SETTINGS)
            .apply()
    }

    override fun getLastCheckCouponExpirationTime(): Long =
        defaultPreferences.getLong(KEY_LAST_CHECK_EXPIRE_DATE, 0L)

    override fun putLastCheckcouponExpirationTime(time: Long) {
        defaultPreferences.edit().putLong(KEY_LAST_CHECK_EXPIRE_DATE, time).apply()
    }

    override fun getLastCouponApiCalledTime(): Long =
        defaultPreferences.getLong(KEY_LAST_COUPON_API_CALLED_DATE, 0L)

    override fun putLastCouponApiCalledTime(time: Long) {
        defaultPreferences.edit().putLong(KEY_LAST_COUPON_API_CALLED_DATE, time).apply()
    }

    /**
     * When nothing is stored, the id of VideoSetting.DEFAULT is passed to VideoSetting.fromId.
     */
    override fun getVideoSetting(): VideoSetting {
        val settingId =
            defaultPreferences.getInt(
                KEY_VIDEO_AUTO_PLAY_SETTING,
                VideoSetting.DEFAULT.id
            )
        return VideoSetting.fromId(settingId)
    }

    override fun putVideoSetting(value: VideoSetting) {
        defaultPreferences.edit().putInt(KEY_VIDEO_AUTO_PLAY_SETTING, value.id).apply()
    }

    override fun putIqChatSetting(value: IqChatSetting) {
        defaultPreferences.edit().putInt(KEY_IQ_CHAT_SETTING, value.id).apply()
    }

    /**
     * Works like getVideoSetting, falling back to the id of IqChatSetting.DEFAULT before
     * IqChatSetting.fromId converts it.
     */
    override fun getIqChatSetting(): IqChatSetting {
        val settingId =
            defaultPreferences.getInt(
                KEY_IQ_CHAT_SETTING,
                IqChatSetting.DEFAULT.id
            )
        return IqChatSetting.fromId(settingId)
    }

    override fun getBodygramEstimationToken(): String {
        return defaultPreferences.getString(
            KEY_BODYGRAM_ESTIMATION_TOKEN,
            ""
        ).orEmpty()
    }

    override fun putBodygramEstimationToken(token: String) {
        defaultPreferences.put(
            KEY_BODYGRAM_ESTIMATION_TOKEN,
            token
        )
    }

    override fun getHttpSessionId(): String {
        return defaultPreferences.getString(
            KEY_HTTP_SESSION_ID,
            ""
        ).orEmpty()
    }

    override fun putHttpSessionId(id: String) {
        defaultPreferences.put(
            KEY_HTTP_SESSION_ID,
            id
        )
    }

    override fun getBodygramSessionId(): String {
        return defaultPreferences.getString(
            KEY_BODYGRAM_SESSION_ID,
            ""
        ).orEmpty()
    }

    override fun putBodygramSessionId(sessionId: String) {
        defaultPreferences.put(
            KEY_BODYGRAM_SESSION_ID,
            sessionId
        )
    }

    /**
     * Defaults to true, so the tooltip shows until it is turned off explicitly.
     */
    override fun getIsShowStoreFloormapTooltip(): Boolean {
        return defaultPreferences.getBoolean(
            KEY_SHOW_STORE_FLOORMAP_TOOLTIP,
            true
        )
    }

    override fun putIsShowStoreFloormapTooltip(show: Boolean) {
        defaultPreferences.put(
            KEY_SHOW_STORE_FLOORMAP_TOOLTIP,
            show
        )
    }

    override fun getFlowerCartDialogMessageNeverShowAgain(): Boolean {
        return defaultPreferences.getBoolean(
            KEY_SHOW_FLOWER_CART_DIALOG_MESSAGE_NEVER_SHOW_AGAIN,
            false
        )
    }

    override fun putFlowerCartDialogMessageNeverShowAgain(neverShowAgain: Boolean) {
        defaultPreferences.put(
            KEY_SHOW_FLOWER_CART_DIALOG_MESSAGE_NEVER_SHOW_AGAIN,
            neverShowAgain
        )
    }

    /**
     * 0 means no close time has been saved.
     */
    override val migrationTooltipClosedTime: Long get() {
        return defaultPreferences.getLong(KEY_MIGRATION_TOOLTIP_CLOSED, 0L)
    }

    override fun putMigrationTooltipClosed(time: Long) {
        defaultPreferences.edit().putLong(KEY_MIGRATION_TOOLTIP_CLOSED, time).apply()
    }

    override fun putPreferredHomeGenderPosition(position: Int) {
        defaultPreferences.edit().putInt(KEY_SELECTED_HOME_GENDER, position).apply()
    }

    override fun getPreferredHomeGenderPosition(): Int {
        // -1 means no position has been saved.
        return defaultPreferences.getInt(KEY_SELECTED_HOME_GENDER, -1)
    }

    class SearchHistoryMap {
        @SerializedName("mapDataSet")
        private var mapDataSet: Map<String, String>? = null

        fun getMapDataSet(): Map<String, String>? {
            return mapDataSet
        }
    }

    override fun putHasFirebaseAnalyticsCollectionEnabled(enabled: Boolean) {
        defaultPreferences.put(KEY_IS_FIREBASE_ANALYTICS_COLLECTION_ENABLED, enabled)
    }

    /**
     * Defaults to false, so collection counts as disabled until a value is saved.
     */
    override fun getIsFirebaseAnalyticsCollectionEnabled(): Boolean {
        return defaultPreferences.getBoolean(KEY_IS_FIREBASE_ANALYTICS_COLLECTION_ENABLED, false)
    }

    override fun putStoreInventoryPurchaseInfoNeverShowAgain(neverShowAgain: Boolean) {
        defaultPreferences.put(KEY_SHOW_STORE_INVENTORY_PURCHASE_INFORMATION, neverShowAgain)
    }

    override val storeInventoryPurchaseInfoNeverShowAgain: Boolean get() =
        defaultPreferences.getBoolean(KEY_SHOW_STORE_INVENTORY_PURCHASE_INFORMATION, false)

    override fun putIsShowWelcomeCouponDialog(show: Boolean) {
        defaultPreferences.put(
            KEY_IS_SHOW_WELCOME_COUPON_DIALOG,
            show
        )
    }

    /**
     * Defaults to true, so the dialog counts as showable until it is turned off.
     */
    override fun getIsShowWelcomeCouponDialog(): Boolean {
        return defaultPreferences.getBoolean(
            KEY_IS_SHOW_WELCOME_COUPON_DIALOG,
            true
        )
    }

    override fun putLastShowedWelcomeCouponDialogTime(time: Long) {
        defaultPreferences.edit().putLong(KEY_LAST_SHOWED_WELCOME_COUPON_DIALOG_TIME, time).apply()
    }

    /**
     * 0 means the dialog has never been recorded as shown.
     */
    override fun getLastShowedWelcomeCouponDialogTime(): Long =
        defaultPreferences.getLong(KEY_LAST_SHOWED_WELCOME_COUPON_DIALOG_TIME, 0L)


    override fun putHasNewReceivedPushNotification(received: Boolean) {
        defaultPreferences.put(KEY_HAS_NEW_RECEIVED_PUSH_NOTIFICATION, received)
    }

    override fun getHasNewReceivedPushNotification(): Boolean {
        return defaultPreferences.getBoolean(KEY_HAS_NEW_RECEIVED_PUSH_NOTIFICATION, false)
    }

    override fun getOnBoardingSelectedData(): String {
        return defaultPreferences.getString(
            KEY_ONBOARDING_SELECTED_DATA,
            ""
        ).orEmpty()
    }

    override fun putOnboardingSelectedData(selectedData: String) {
        defaultPreferences.put(
            KEY_ONBOARDING_SELECTED_DATA,
            selectedData
        )
    }

    override fun getShowHomeNotificationDialog(): Boolean {
        return defaultPreferences.getBoolean(
            KEY_SHOW_HOME_NOTIFICATION_DIALOG,
            false
        )
    }

    override fun putShowHomeNotificationDialog(show: Boolean) {
        // Uses commit() rather than apply(), so the disk write happens on the calling thread; its
        // success result is ignored.
        defaultPreferences.edit().putBoolean(KEY_SHOW_HOME_NOTIFICATION_DIALOG, show).commit()
    }

    override fun getOldPLSTMemberId(): String {
        return defaultPreferences.getString(KEY_OLD_PLST_MEMBER_ID, "")
            .orEmpty()
    }

    override fun putOldPLSTMemberId(id: String) {
        defaultPreferences.put(KEY_OLD_PLST_MEMBER_ID, id)
    }

    override fun saveGUV6MemberIdBackup(memberId: String) {
        defaultPreferences.put(KEY_GU_V6_MEMBER_ID_BACKUP, memberId)
    }

    override fun getGUV6MemberIdBackup(): String {
        return defaultPreferences.getString(KEY_GU_V6_MEMBER_ID_BACKUP, "").orEmpty()
    }

    override fun putLastShowedFlexibleUpdateDialogTime(time: Long) {
        defaultPreferences.edit().putLong(KEY_LAST_SHOWED_FLEXIBLE_UPDATE_DIALOG_TIME, time).apply()
    }

    override fun getLastShowedFlexibleUpdateDialogTime(): Long {
        return defaultPreferences.getLong(KEY_LAST_SHOWED_FLEXIBLE_UPDATE_DIALOG_TIME, 0L)
    }

    /**
     * Test-and-set: returns the stored flag and then stores true, so the first call returns false
     * and later calls return true. clearForSwitchCountry carries this key over, so a country
     * switch does not reset it.
     */
    override fun isRegionSearchHistoryMigrated(): Boolean {
        val flag = defaultPreferences.getBoolean(KEY_REGION_SEARCH_HISTORY_MIGRATION_COMPLETED, false)
        defaultPreferences.put(KEY_REGION_SEARCH_HISTORY_MIGRATION_COMPLETED, true)
        return flag
    }

    override fun getOldDeviceHashForMigration(): String =
        defaultPreferences.getString(KEY_OLD_DEVICE_HASH, "").orEmpty()

    override fun putOldDeviceHashForMigration(deviceHash: String) {
        defaultPreferences.put(KEY_OLD_DEVICE_HASH, deviceHash)
    }

    override fun clearOldDeviceHashAfterMigration() {
        // Writes an empty string instead of removing the key; getOldDeviceHashForMigration returns
        // an empty string in both cases.
        defaultPreferences.put(KEY_OLD_DEVICE_HASH, "")
    }

    /**
     * Keys chosen by the caller share the default store with the constants above, so a key equal
     * to one of them would overwrite that value. clearForSwitchCountry deletes all of these
     * entries.
     */
    override fun getWebLocalStorageData(key: String) : String {
        return defaultPreferences.getString(key, "").orEmpty()
    }

    override fun saveWebLocalStorageData(key: String,value: String) {
        defaultPreferences.put(key, value)
    }

    override fun saveGUV6FcmTokenBackup(token: String) {
        // These backup keys are inline literals rather than companion constants, and this class
        // has no getter for them.
        defaultPreferences.put("pref_key_gu_v6_fcm_token_backup", token)
    }

    override fun saveGUV6ChannelUidBackup(channelUid: String) {
        defaultPreferences.put("pref_key_gu_v6_channel_uid_backup", channelUid)
    }
}
