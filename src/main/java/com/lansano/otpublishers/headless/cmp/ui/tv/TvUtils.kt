/*
 * Reads the stored preference-center data for the TV UI, either parsed into an a_2 model or as a
 * raw JSONObject. Both functions pick the same SharedPreferences. They use the a_2 profile
 * preferences when g_2.a holds and a multi-profile flag is on, the h profile preferences when only
 * the second flag check passes, and the default CMP user file otherwise. They then read
 * OT_CMP_PC_DATA from the chosen preferences and return null when it is missing or empty.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv

import android.content.Context
import android.content.SharedPreferences
import com.appsflyer.internal.f
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.e
import com.lansano.otpublishers.headless.Internal.Preferences.h
import com.lansano.otpublishers.headless.cmp.g_2
import org.json.JSONObject

object TvUtils {

    /**
     * Returns null when no data is stored. Non-empty text that is not valid JSON makes the
     * JSONObject constructor throw JSONException, which is not caught here.
     */
    @JvmStatic
    fun getPcData(context: Context): com.lansano.otpublishers.headless.cmp.ui.datamodels.a_2? {
        var pcData: com.lansano.otpublishers.headless.cmp.ui.datamodels.a_2? = null
        var userPreferences: SharedPreferences? = null
        var profilePreferences: SharedPreferences? = null
        // This default CMP user file holds OT_ACTIVE_PROFILE_ID and is also the fallback source of
        // OT_CMP_PC_DATA.
        val sharedPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        val multiProfile: Boolean
        // With g_2.a false this stays false, so only the second check below can turn on a profile
        // lookup.
        multiProfile = if (g_2.a) {
            f.x(false, e(0, context, ".OT_CMP_DEFAULT_USER").b(), "OT_ENABLE_MULTI_PROFILE")
        } else {
            false
        }
        // The active profile id picks which profile's preferences a_2 builds, and the id is also
        // logged.
        if (multiProfile) {
            val activeProfileId = sharedPreferences.getString(
                "OT_ACTIVE_PROFILE_ID", ""
            )
            OTLogger.b(
                3,
                "OTCMP",
                "activeprofileId = $activeProfileId"
            )
            userPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                context, sharedPreferences, activeProfileId
            )
        }
        // Checked only when the first flag is false. With g_2.a true it reads the same
        // ".OT_CMP_DEFAULT_USER" name again; with g_2.a false it reads "OTT_DEFAULT_USER" instead.
        var enableMultiProfileTVVal = false
        if (!multiProfile) {
            enableMultiProfileTVVal = if (g_2.a) {
                f.x(false, e(0, context, ".OT_CMP_DEFAULT_USER").b(), "OT_ENABLE_MULTI_PROFILE")
            } else {
                f.x(false, e(0, context, "OTT_DEFAULT_USER").b(), "OT_ENABLE_MULTI_PROFILE")
            }
            if (enableMultiProfileTVVal) {
                val activeProfileId = sharedPreferences.getString(
                    "OT_ACTIVE_PROFILE_ID", ""
                )
                // h builds the SharedPreferences for the same active profile id.
                profilePreferences = h(context, sharedPreferences, activeProfileId)
            }
        }
        // In the CMP flow only the CMP profile preferences are used
        val pcDataJsonString: String? = if ((multiProfile || enableMultiProfileTVVal) && g_2.a) {
            // Taken when g_2.a holds and either flag is true.
            userPreferences!!.getString("OT_CMP_PC_DATA", "")
        } else if (multiProfile || enableMultiProfileTVVal) {
            // Taken only when g_2.a is false. Then multiProfile is false, so
            // enableMultiProfileTVVal is true and profilePreferences came from h. For example, an
            // OTT_DEFAULT_USER flag of true sends the read to that profile's preferences.
            profilePreferences!!.getString("OT_CMP_PC_DATA", "")
        } else {
            // With both flags false, the data comes from the default CMP user file.
            sharedPreferences.getString("OT_CMP_PC_DATA", "")
        }
        if (!pcDataJsonString.isNullOrEmpty()) {
            val pcDataUiJson = JSONObject(pcDataJsonString)
            // The parser is built fresh on each call, and what its e(pcDataUiJson, false) returns
            // becomes the result.
            val cmpDataParser = com.lansano.otpublishers.headless.cmp.e(context, 22)
            pcData = cmpDataParser.e(pcDataUiJson, false)
        }
        return pcData
    }

    /**
     * Uses the same preference selection as getPcData but returns the unparsed JSONObject, or null
     * when OT_CMP_PC_DATA is missing or empty.
     */
    @JvmStatic
    fun getPcDataJson(context: Context): JSONObject? {
        var userPreferences: SharedPreferences? = null
        var profilePreferences: SharedPreferences? = null
        val sharedPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        val multiProfile: Boolean
        multiProfile = if (g_2.a) {
            f.x(false, e(0, context, ".OT_CMP_DEFAULT_USER").b(), "OT_ENABLE_MULTI_PROFILE")
        } else {
            false
        }
        if (multiProfile) {
            val activeProfileId = sharedPreferences.getString(
                "OT_ACTIVE_PROFILE_ID", ""
            )
            OTLogger.b(
                3,
                "OTCMP",
                "activeprofileId = $activeProfileId"
            )
            userPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                context, sharedPreferences, activeProfileId
            )
        }
        var enableMultiProfileTVVal = false
        if (!multiProfile) {
            enableMultiProfileTVVal = if (g_2.a) {
                f.x(false, e(0, context, ".OT_CMP_DEFAULT_USER").b(), "OT_ENABLE_MULTI_PROFILE")
            } else {
                f.x(false, e(0, context, "OTT_DEFAULT_USER").b(), "OT_ENABLE_MULTI_PROFILE")
            }
            if (enableMultiProfileTVVal) {
                val activeProfileId = sharedPreferences.getString(
                    "OT_ACTIVE_PROFILE_ID", ""
                )
                profilePreferences = h(context, sharedPreferences, activeProfileId)
            }
        }
        // In the CMP flow only the CMP profile preferences are used
        val pcDataJsonString: String? = if ((multiProfile || enableMultiProfileTVVal) && g_2.a) {
            userPreferences!!.getString("OT_CMP_PC_DATA", "")
        } else if (multiProfile || enableMultiProfileTVVal) {
            profilePreferences!!.getString("OT_CMP_PC_DATA", "")
        } else {
            sharedPreferences.getString("OT_CMP_PC_DATA", "")
        }
        // As in getPcData, non-empty text that is not valid JSON throws JSONException from the
        // constructor instead of returning null.
        return if (!pcDataJsonString.isNullOrEmpty()) {
            JSONObject(pcDataJsonString)
        } else null
    }
}
