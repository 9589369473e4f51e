/*
 * Reads one common app preference chosen by an integer selector, for deferred execution through a
 * Callable. Unlike the account reader, the result type is nullable, so values are passed through
 * as stored with no empty-string fallback. Callers must use this class's own constants, because
 * equal names in other selector classes carry different numbers. A selector with no matching
 * branch, whether 20 or anything out of range, reads the last welcome coupon dialog time.
 */
package com.quamenix.data.preferences

import java.util.concurrent.Callable

class CommonPreferencesReader(
    private val dataManager: CommonPreferencesDataManagerImpl,
    private val selector: Int
) : Callable<Any?> {

    /**
     * Every branch reads from dataManager.preferences alone and writes nothing. The result is
     * typed Any?, so the caller must cast it to the type that preference holds.
     */
    override fun call(): Any? = when (selector) {
        FLOWER_CART_DIALOG -> dataManager.preferences.getFlowerCartDialogMessageNeverShowAgain()
        IQ_CHAT_SETTING -> dataManager.preferences.getIqChatSetting()
        DATE_COMPLETED_REVIEW_FLOW -> dataManager.preferences.getDateCompletedReviewFlow()
        LATEST_MESSAGE_DELIVERY_TIME -> dataManager.preferences.getLatestMessageDeliveryTime()
        CAMERA_PERMISSION_DIALOG -> dataManager.preferences.getCameraPermissionDialogNeverShowAgain()
        LAST_UPDATED_MESSAGES_TIME -> dataManager.preferences.getLastUpdatedMessagesTime()
        IS_FCM_REGISTRATION_FINISH -> dataManager.preferences.isFcmRegistrationFinish
        // Returns the stored migrationTooltipClosedTime value, not a separate boolean.
        IS_MIGRATION_TOOLTIP_CLOSED -> dataManager.preferences.migrationTooltipClosedTime
        BODYGRAM_SESSION_ID -> dataManager.preferences.getBodygramSessionId()
        VIDEO_SETTING -> dataManager.preferences.getVideoSetting()
        ON_BOARDING_SELECTED_DATA -> dataManager.preferences.getOnBoardingSelectedData()
        OLD_PLST_MEMBER_ID -> dataManager.preferences.getOldPLSTMemberId()
        IS_SHOW_WELCOME_COUPON_DIALOG -> dataManager.preferences.getIsShowWelcomeCouponDialog()
        HAS_NEW_RECEIVED_PUSH_NOTIFICATION -> dataManager.preferences.getHasNewReceivedPushNotification()
        FCM_REGISTRATION_TOKEN -> dataManager.preferences.fcmRegistrationToken
        GU_V6_MEMBER_ID_BACKUP -> dataManager.preferences.getGUV6MemberIdBackup()
        LAST_UPDATED_NEWS_TIME -> dataManager.preferences.getLastUpdatedNewsTime()
        LAST_SHOWED_FLEXIBLE_UPDATE_DIALOG_TIME -> dataManager.preferences.getLastShowedFlexibleUpdateDialogTime()
        BODYGRAM_ESTIMATION_TOKEN -> dataManager.preferences.getBodygramEstimationToken()
        // This is the last explicit branch. The branch after it catches selector 20 along with any
        // unknown value.
        FLOATING_TICKER_NEXT_OPEN_TIME -> dataManager.preferences.getFloatingTickerNextOpenTime()
        else -> dataManager.preferences.getLastShowedWelcomeCouponDialogTime()
    }

    /**
     * Each constant is the previous one plus one, so the values run from 0 (FLOWER_CART_DIALOG) to
     * 20. Inserting a constant in the middle shifts every later number.
     */
    companion object {

        const val FLOWER_CART_DIALOG = 0

        const val IQ_CHAT_SETTING = FLOWER_CART_DIALOG + 1

        const val DATE_COMPLETED_REVIEW_FLOW = IQ_CHAT_SETTING + 1

        const val LATEST_MESSAGE_DELIVERY_TIME = DATE_COMPLETED_REVIEW_FLOW + 1

        const val CAMERA_PERMISSION_DIALOG = LATEST_MESSAGE_DELIVERY_TIME + 1

        const val LAST_UPDATED_MESSAGES_TIME = CAMERA_PERMISSION_DIALOG + 1

        const val IS_FCM_REGISTRATION_FINISH = LAST_UPDATED_MESSAGES_TIME + 1

        const val IS_MIGRATION_TOOLTIP_CLOSED = IS_FCM_REGISTRATION_FINISH + 1

        const val BODYGRAM_SESSION_ID = IS_MIGRATION_TOOLTIP_CLOSED + 1

        const val VIDEO_SETTING = BODYGRAM_SESSION_ID + 1

        const val ON_BOARDING_SELECTED_DATA = VIDEO_SETTING + 1

        const val OLD_PLST_MEMBER_ID = ON_BOARDING_SELECTED_DATA + 1

        const val IS_SHOW_WELCOME_COUPON_DIALOG = OLD_PLST_MEMBER_ID + 1

        const val HAS_NEW_RECEIVED_PUSH_NOTIFICATION = IS_SHOW_WELCOME_COUPON_DIALOG + 1

        const val FCM_REGISTRATION_TOKEN = HAS_NEW_RECEIVED_PUSH_NOTIFICATION + 1

        const val GU_V6_MEMBER_ID_BACKUP = FCM_REGISTRATION_TOKEN + 1

        const val LAST_UPDATED_NEWS_TIME = GU_V6_MEMBER_ID_BACKUP + 1

        const val LAST_SHOWED_FLEXIBLE_UPDATE_DIALOG_TIME = LAST_UPDATED_NEWS_TIME + 1

        const val BODYGRAM_ESTIMATION_TOKEN = LAST_SHOWED_FLEXIBLE_UPDATE_DIALOG_TIME + 1

        const val FLOATING_TICKER_NEXT_OPEN_TIME = BODYGRAM_ESTIMATION_TOKEN + 1

        /**
         * No when branch matches this value, so it reaches the else branch.
         */
        const val LAST_SHOWED_WELCOME_COUPON_DIALOG_TIME = FLOATING_TICKER_NEXT_OPEN_TIME + 1
    }
}
