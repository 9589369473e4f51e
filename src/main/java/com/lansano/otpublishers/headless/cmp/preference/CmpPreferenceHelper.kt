package com.lansano.otpublishers.headless.cmp.preference

import android.content.Context
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferencesProvider
import java.time.Instant

/**
 * Wraps the ".OT_CMP_DEFAULT_USER" preference file so CMP profile values are read and written in
 * one place.
 */
internal class CmpPreferenceHelper(context: Context) {

    val profileSharedPreference =
        OTPreferencesProvider(context, ".OT_CMP_DEFAULT_USER")

    internal object LastConsentDateReader {
        /**
         * Retrieves the last consent date from the provided OTPreferencesProvider.
         *
         * @param profileSharedPreference The OTPreferencesProvider instance used to retrieve the consent date.
         * @return The last consent date as epoch milliseconds, or 0 if no consent date is stored.
         */
        @JvmStatic
        fun getLastConsentedDate(profileSharedPreference: OTPreferencesProvider): Long {
            // A missing or empty value yields 0; a non-empty value must be ISO-8601, since
            // Instant.parse throws DateTimeParseException otherwise.
            return profileSharedPreference.getSharedPreferences().getString("OT_CMP_LAST_CONSENTED_DATE", null)
                ?.takeIf { !CommonUtils.isNullOrEmpty(it) }
                ?.let {
                    Instant.parse(it).toEpochMilli()
                } ?: 0
        }
    }
    /**
     * Uses apply(), so the write is queued asynchronously and a read right after may race with the
     * disk commit.
     */
    fun disableAddRenameHeader() {
        profileSharedPreference.getSharedPreferences().edit()
            .putBoolean("OT_CMP_ADD_RENAME_HEADER", false)
            .apply()
    }
}
