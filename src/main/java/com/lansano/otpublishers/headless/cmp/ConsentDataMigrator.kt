/*
 * Builds a consent-data JSON from values stored by the SDK flow and turns it into a Base64 string
 * for the CMP flow. migrate reads the stored status maps and general vendor data from the given
 * SharedPreferences. It reshapes vendor entries through convertConsentStatuses and copies the last
 * launch time from the user sync response through putLastLaunchDate. It then hands the JSON text
 * to ConsentStringEncoder. Any exception in these steps is caught in migrate, which then returns
 * an empty string and may record a migration status.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.NetworkUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object ConsentDataMigrator {
    /**
     * Migrates consent data from SDK flow to CMP flow and returns base64-encoded consent string.
     */
    @JvmStatic
    fun migrate(
        context: Context,
        sharedPreferences: SharedPreferences,
        tenantId: String?,
        cdn: String?,
        appId: String?,
        cmpUserSyncResponse: String?,
        sdkParams: OTSdkParams,
        timestamp: Long
    ): String {
        try {
            // Stored as 1 or 0 rather than as a boolean in the output JSON.
            val isAnonymous = if (NetworkUtils(context).isAnonymousUser(sdkParams, sharedPreferences)) 1 else 0
            val ottStatusMap = sharedPreferences.getString("OTT_CONSENT_STATUS", "")
            val sdkStatusMap = sharedPreferences.getString("OT_INTERNAL_SDK_STATUS_MAP", "")
            val genVendors = convertConsentStatuses(sharedPreferences.getString("OT_GENERAL_VENDORS", ""))

            val out = JSONObject().apply {
                // Each map is copied only when present; a stored value that is not valid JSON
                // throws here and sends control to the catch block.
                if (!ottStatusMap.isNullOrEmpty()) put("groupConsents", JSONObject(ottStatusMap))
                if (!sdkStatusMap.isNullOrEmpty()) put("sdkConsents", JSONObject(sdkStatusMap))

                // Runs before the fixed fields are added; a malformed sync response or date throws
                // and aborts the whole migration.
                putLastLaunchDate(cmpUserSyncResponse, this)

                put("shouldShowBanner", 0)
                put("dsId", tenantId)
                put("appId", appId)
                put("cdn", cdn)
                put("isAnonymous", isAnonymous)
                put("lastConsentDate", timestamp)

                // genVendors is empty when OT_GENERAL_VENDORS was missing, so
                // generalVendorConsents is then left out; when present it is stored as a JSON
                // string, not as a nested object.
                if (!CommonUtils.isNullOrEmpty(genVendors)) put("generalVendorConsents", genVendors)
            }

            OTLogger.log(3, "OTCMP", "migrateData: $out")
            val payload = out.toString()

            return ConsentStringEncoder.encode(payload)
        } catch (e: Exception) {
            OTLogger.log(6, "OTCMP", "Migrating data to CMP API flow failed: $e")
            // The status is set to 3 only when the current status is below 5, so a status of 5 or
            // higher survives a failed run.
            if (CmpConsentUtils.getMigrationStatus(context) < 5) {
                CmpConsentUtils.setMigrationStatus(context, 3)
            }

            return ""
        }
    }

    /**
     * Converts a JSON string of consent statuses to simplified integer consent format.
     *
     * @param inputJson Input JSON string like:
     *         { "Vendor1": { "consent": "1" }, "Vendor2": { "consent": "0" } }
     * @return JSON string in simplified format:
     *         { "Vendor1": 1, "Vendor2": 0 }
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun convertConsentStatuses(inputJson: String?): String {
        // Missing input gives an empty string, which migrate then leaves out of the output.
        if (inputJson.isNullOrEmpty()) return ""

        val inputObject = JSONObject(inputJson)
        val outputObject = JSONObject()

        for (key in inputObject.keys()) {
            val consentObj = inputObject.optJSONObject(key)
            // A value that is not an object falls back to "0"; optString returns an empty string
            // when consent is absent, which the next line also turns into 0.
            val consentString = consentObj?.optString("consent") ?: "0"
            // Non-numeric text becomes 0 too, so {"A":{"consent":"1"},"B":{"consent":"x"}} yields
            // {"A":1,"B":0}.
            outputObject.put(key, consentString.toIntOrNull() ?: 0)
        }
        return outputObject.toString()
    }

    /**
     * Parse the userSyncResponse JSON string and adds "lastLaunchDate" to outputObject.
     *
     * - Parses info.lastLaunch.date from input JSON.
     * - Uses fallback to the current date if date is missing.
     */
    @JvmStatic
    @Throws(ParseException::class, JSONException::class)
    fun putLastLaunchDate(
        userSyncRespStr: String?, outputObject: JSONObject
    ) {
        // With no sync response nothing is written, and outputObject gets no lastLaunchDate.
        if (!userSyncRespStr.isNullOrEmpty()) {
            val userSyncObj = JSONObject(userSyncRespStr)

            // If info or lastLaunch is missing or empty the chain yields null, and JSONObject.put
            // with a null value removes the key instead of storing it.
            val lastLaunchDate = userSyncObj.optJSONObject("info")?.takeIf { !JsonUtils.isObjectNullOrEmpty(it) }
                ?.optJSONObject("lastLaunch")?.takeIf { !JsonUtils.isObjectNullOrEmpty(it) }?.let { lastLaunchJson ->
                    val dateStr = lastLaunchJson.optString("date")

                    // The 'Z' is a literal, so the formatter's time zone is set to UTC
                    // explicitly.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    // An empty date string falls back to the current time in milliseconds; a date
                    // that does not match the pattern throws ParseException to the caller.
                    val millis = if (!dateStr.isNullOrEmpty()) dateFormat.parse(dateStr)!!.time
                    else Date().time
                    millis
                }
            outputObject.put("lastLaunchDate", lastLaunchDate)
        }
    }
}
