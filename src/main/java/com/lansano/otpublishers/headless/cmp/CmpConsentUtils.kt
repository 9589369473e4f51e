/*
 * Reads and writes consent state in SharedPreferences, switching between a CMP set of files and
 * keys and a non-CMP set through the process-wide cmpFlowEnabled flag. Many readers and writers
 * open the CMP default-user file and pass it through selectUserPreferences, which swaps in a
 * per-profile file when the multi-profile flag is on, so that flag changes where later reads and
 * writes land. buildConsentApiInputData turns the stored consent maps, vendor lists and custom
 * data elements into one JSON payload string. migrateNonCmpData copies shared settings and
 * per-profile consent from the non-CMP files into the CMP files and tracks its progress in
 * OT_CMP_MIGRATION_STATUS.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CmpConsentUtils {

    /**
     * Read fresh on every call. True selects the .OT_CMP_DEFAULT_USER provider, the CMP key in
     * resolveKey and the Int in pickValue. False selects the OTT_DEFAULT_USER side. Changing it at
     * runtime changes which files and keys later calls use.
     */
    var cmpFlowEnabled = true
    var fallbackValue = ""
    var fallbackKey = ""

    // Returns the active profile's preferences when multi-profile is enabled, else the given defaults.
    private fun selectUserPreferences(
        context: Context,
        defaultPrefs: SharedPreferences
    ): SharedPreferences {
        // isMultiProfileFlagSet and migrateNonCmpData pass the same two provider names by flow, so
        // all three call Preferences.e with the same arguments for OT_ENABLE_MULTI_PROFILE.
        val prefKey = if (cmpFlowEnabled) {
            ".OT_CMP_DEFAULT_USER"
        } else {
            "OTT_DEFAULT_USER"
        }
        // f.x gets false, the provider's preferences and the key name, and its result alone
        // decides whether a profile file replaces defaultPrefs.
        val multiProfileEnabled =
            com.appsflyer.internal.f.x(
                false,
                com.lansano.otpublishers.headless.Internal.Preferences.e(
                    0,
                    context,
                    prefKey
                ).b(),
                "OT_ENABLE_MULTI_PROFILE"
            )


        if (multiProfileEnabled) {
            // An absent OT_ACTIVE_PROFILE_ID is passed on as an empty string, not null.
            val activeProfileId = defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            // The CMP flow goes through Preferences.a_2 and the other flow through Preferences.h,
            // each given the default file and the profile ID. Their result is used in place of
            // defaultPrefs.
            return if (cmpFlowEnabled) {
                OTLogger.b(3, "OTCMP", "activeprofileId = $activeProfileId")
                com.lansano.otpublishers.headless.Internal.Preferences.a_2(context, defaultPrefs, activeProfileId)
            } else {
                com.lansano.otpublishers.headless.Internal.Preferences.h(context, defaultPrefs, activeProfileId)
            }
        }
        // With the flag off, the caller's file is used unchanged.
        return defaultPrefs
    }

    // Reads the multi-profile flag from the provider that matches the current flow.
    private fun isMultiProfileFlagSet(context: Context): Boolean {
        val provider = if (cmpFlowEnabled) {
            com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER")
        } else {
            com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, "OTT_DEFAULT_USER")
        }
        // The flag is stored as a string, and migrateNonCmpData writes it that way. An absent key
        // reads as "false" before Internal.b.a sees it.
        return com.lansano.otpublishers.headless.Internal.b.a(
            provider.b().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
        )
    }

    /**
     * Returns the last consent time as epoch milliseconds, or 0 when OT_CMP_LAST_CONSENTED_DATE is
     * empty, absent or unparseable.
     */
    fun getLastConsentedDate(context: Context): Long {
        val defaultPrefs = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        val prefs = selectUserPreferences(context, defaultPrefs)
        val lastConsentedDate = prefs.getString("OT_CMP_LAST_CONSENTED_DATE", "")

        return try {
            if (!lastConsentedDate.isNullOrEmpty()) {
                // The pattern requires a three-digit millisecond part before the literal Z. A
                // value without it throws ParseException, which ends as 0.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                val date = dateFormat.parse(lastConsentedDate)
                date.time
            } else 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Returns an Int in the CMP flow and the String otherwise, so callers receive Any and must
     * check or cast the type themselves.
     */
    fun pickValue(cmpValue: Int, nonCMPKeyName: String): Any {
        return if (cmpFlowEnabled)
            cmpValue
        else
            nonCMPKeyName
    }

    /**
     * Chooses between parallel key names by the current cmpFlowEnabled. For example,
     * resolveKey("X", "OT_CMP_X") gives "OT_CMP_X" while the CMP flow is on.
     */
    object CmpKeyResolver {
        fun resolveKey(nonCMPKeyName: String, cmpKeyName: String) =
            if (cmpFlowEnabled)
                cmpKeyName
            else
                nonCMPKeyName
    }

    /**
     * Renders a duration in seconds as a month count and a day count, each followed by a unit word
     * from vendorDetailData. Field k follows a day count of 1, l follows other day counts and
     * zero, m follows one month, and n follows other month counts.
     */
    fun formatConsentDuration(
        totalSeconds: Long,
        vendorDetailData: com.lansano.otpublishers.headless.cmp.ui.datamodels.c
    ): String {
        // Zero or negative input returns "0" plus field l, with no month part.
        if (totalSeconds <= 0) {
            return String.format(
                "%s %s",
                "0", vendorDetailData.l
            )
        } else {

            // Months use a fixed 2629746-second length, and days are whole 86400-second units of
            // the remainder, so partial days are dropped.
            val secondsInMonth = 2629746L
            val months = (totalSeconds / secondsInMonth).toInt()

            // For example, 5,400,000 s gives 2 months (5,259,492 s) and a remainder of 140,508 s,
            // which is 1 day, producing "2 <n> 1 <k>".
            val secondsRemaining = totalSeconds % secondsInMonth
            val days = (secondsRemaining / (60 * 60 * 24)).toInt()

            var monthStr = ""
            var dayStr = ""

            if (months != 0) {
                monthStr = if (months == 1) {
                    String.format("%s %s", months, vendorDetailData.m)
                } else {
                    String.format("%s %s", months, vendorDetailData.n)
                }
            }

            when {
                days != 0 -> {
                    when  {
                        days == 1 -> {
                            dayStr = String.format("%s %s", days, vendorDetailData.k)
                        }
                        days < 30 -> {
                            dayStr = String.format("%s %s", days, vendorDetailData.l)
                        }
                        // The remainder is below 2629746 s, so days is at most 30. A 30-day
                        // remainder is rounded up into one more month with no day part, e.g.
                        // 2,600,000 s gives "1 <m> ".
                        30 == days -> {
                            val nextMonth = months + 1
                            monthStr = if (nextMonth == 1) {
                                String.format("%s %s", (nextMonth), vendorDetailData.m)
                            } else {
                                String.format("%s %s", nextMonth, vendorDetailData.n)
                            }
                        }
                    }
                }
                // Less than a day with no months, e.g. 3600 s, shows "0 <l>". With months present
                // and 0 days, dayStr stays empty.
                monthStr.isEmpty() -> {
                    dayStr = String.format("%s %s", "0", vendorDetailData.l)
                }
            }

            // Both parts are always joined by a space, so an empty part leaves a leading or
            // trailing space.
            return String.format("%s %s", monthStr, dayStr)
        }
    }

    /**
     * Builds the consent API request body as a JSON string. It holds interactionType and
     * UserAgent, an optional consent object from the selected profile's stored maps, and any
     * stored custom data elements.
     */
    fun buildConsentApiInputData(
        context: Context,
        interactionType: String,
        includeConsentObject: Boolean
    ): String {
        // Maps UI action labels to payload codes, with both preference-center close variants
        // reusing banner codes. Any unlisted label, including a different letter case, becomes an
        // empty string instead of failing.
        val updatedInteractionType = when (interactionType) {
            "Banner - Allow All" -> "BANNER_ALLOW_ALL"
            "Banner - Reject All" -> "BANNER_REJECT_ALL"
            "Banner - Close" -> "BANNER_CLOSE"
            "Banner - Continue Without Accepting" -> "BANNER_CONTINUE_WITHOUT_ACCEPTING"
            "Preference Center - Allow All" -> "PREFERENCE_CENTER_ALLOW_ALL"
            "Preference Center - Reject All" -> "PREFERENCE_CENTER_REJECT_ALL"
            "Preference Center - Confirm" -> "PREFERENCE_CENTER_CONFIRM"
            "PREFERENCE_CENTER_CLOSE" -> "BANNER_CLOSE"
            "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING" -> "BANNER_CONTINUE_WITHOUT_ACCEPTING"
            "SDKList - Allow All" -> "SDK_LIST_ALLOW_ALL"
            "SDKList - Reject All" -> "SDK_LIST_REJECT_ALL"
            "SDKList - Confirm" -> "SDK_LIST_CONFIRM"
            "VendorList - Allow All" -> "VENDOR_LIST_ALLOW_ALL"
            "VendorList - Reject All" -> "VENDOR_LIST_REJECT_ALL"
            "VendorList - Confirm" -> "VENDOR_LIST_CONFIRM"
            "Google Ads - OptOut" -> "GOOGLE_ADS_OPTOUT"
            "Google Ads - Confirm" -> "GOOGLE_ADS_CONFIRM"
            "SYNC_PROFILE" -> "SYNC_PROFILE"
            else -> ""
        }
        val inputDataJson = JSONObject()
        inputDataJson.put("interactionType", updatedInteractionType)

        // The app label and versionName are joined as "label/version". Any failure is logged and
        // replaced with "Unknown App/1.0.0".
        val appNameVersion: String = try {
            val applicationName: String =
                context.applicationInfo.loadLabel(context.packageManager).toString()
            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            "$applicationName/$versionName"
        } catch (e: Exception) {
            com.appsflyer.internal.f.o(
                6,
                e,
                "Error getting app name and version: ",
                "OTCMP"
            )
            "Unknown App/1.0.0"
        }

        // Uses the stored OT_UI_MODE_TYPE via isTvDevice, not the live device configuration.
        val androidTvDevice = if (isTvDevice(context)) {
            "Android TV"
        } else {
            "Android"
        }

        val sdkVersion = StringBuilder()
            .append(androidTvDevice)
            .append('/')
            .append(Build.VERSION.SDK_INT)
            .toString()

        // UserAgent has three space-separated parts, keeping only the first token of the
        // http.agent property. If http.agent starts with "Agent/1.0 ", the value is like "App/2.0
        // Android/34 Agent/1.0". An unset property gives "Unknown".
        val userAgentData =
            appNameVersion + " " + sdkVersion + " " + ((System.getProperty("http.agent")
                ?: "Unknown").split(" ").firstOrNull() ?: "Unknown")

        inputDataJson.put("UserAgent", userAgentData)

        if (includeConsentObject) {
            val defaultPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

            val preferences = selectUserPreferences(context, defaultPreferences)
            val consentObj = JSONObject()

            // parseJsonOrEmpty maps absent or empty strings to empty objects, but a malformed
            // stored string throws JSONException out of this method.
            val consentStatusMap =
                parseJsonOrEmpty(preferences.getString("OT_CMP_CONSENT_STATUS_MAP", ""))
            val liStatusMap = parseJsonOrEmpty(preferences.getString("OT_CMP_LI_STATUS_MAP", ""))

            val purposesArray = JSONArray()

            // The first pass emits every consent-map group, with status true only for the int 1;
            // missing or non-numeric values read as 0. It adds liStatus when the LI map holds the
            // same group.
            for (i in 0 until consentStatusMap.length()) {
                val purposeObject = JSONObject()
                val groupId = consentStatusMap.names()?.get(i)
                val status = consentStatusMap.optInt(groupId.toString()) == 1
                JSONObject().put("groupId", groupId.toString())

                purposeObject.put("groupId", groupId)
                purposeObject.put("status", status)

                if (liStatusMap.has(groupId.toString())) {
                    purposeObject.put("liStatus", liStatusMap.optInt(groupId.toString()) == 1)
                }

                if (purposeObject.length() > 0) {
                    purposesArray.put(purposeObject)
                }
            }

            // The second pass adds groups found only in the LI map; groups already emitted leave
            // purposeObject empty and are skipped. For example, consent {C1:1, C2:0} and LI {C2:1,
            // C3:0} give [{C1,true}, {C2,false,liStatus true}, {C3,liStatus false}].
            for (i in 0 until liStatusMap.length()) {
                val purposeObject = JSONObject()
                val liStatusKey = liStatusMap.names()?.get(i)?.toString()
                if (!consentStatusMap.has(liStatusKey)) {
                    val liStatus = liStatusMap.optInt(liStatusKey) == 1
                    purposeObject.put("groupId", liStatusKey)
                    purposeObject.put("liStatus", liStatus)
                }
                if (purposeObject.length() > 0) {
                    purposesArray.put(purposeObject)
                }
            }

            // purposesStatus is always present, possibly empty, while the SDK and vendor arrays
            // below are added only when non-empty.
            consentObj.put("purposesStatus", purposesArray)

            val sdkIdsArray = JSONArray()
            val sdkIds = parseJsonOrEmpty(preferences.getString("OT_CMP_SDK_IDS", ""))
            // Each key of OT_CMP_SDK_IDS becomes an sdkId entry whose status is true only for the
            // value 1.
            for (i in 0 until sdkIds.length()) {
                val sdkObj = JSONObject()
                val sdkId = sdkIds.names()?.get(i)
                val status = sdkIds.optInt(sdkId?.toString()) == 1

                sdkObj.put("sdkId", sdkId)
                sdkObj.put("status", status)
                sdkIdsArray.put(sdkObj)
            }

            if (sdkIdsArray.length() > 0) {
                consentObj.put("sdkStatus", sdkIdsArray)
            }

            val iabVendorsArray = JSONArray()
            val iabVendors = parseJsonOrEmpty(preferences.getString("OT_CMP_ACTIVE_VL", ""))
            // Each IAB vendor value must be an object with int consentStatus and legIntStatus. A
            // missing field makes getInt throw JSONException, which aborts the whole build.
            for (i in 0 until iabVendors.length()) {
                val vendorId = iabVendors.names()?.get(i)
                val vendor = iabVendors.getJSONObject(vendorId.toString())
                val vendorObj = JSONObject()

                vendorObj.put("vId", vendorId)
                vendorObj.put("status", (vendor.getInt("consentStatus") == 1))
                vendorObj.put("liStatus", (vendor.getInt("legIntStatus") == 1))

                iabVendorsArray.put(vendorObj)
            }
            if (iabVendorsArray.length() > 0) {
                consentObj.put("iabVendorsStatus", iabVendorsArray)
            }

            val googleVendorsArray = JSONArray()
            val googleVendors =
                parseJsonOrEmpty(preferences.getString("OT_CMP_ACTIVE_GOOGLE_VL", ""))
            // Google vendors get only a consent flag here; liStatus is always false.
            for (i in 0 until googleVendors.length()) {
                val vendorId = googleVendors.names()?.get(i)
                val vendor = googleVendors.getJSONObject(vendorId.toString())
                val vendorObj = JSONObject()

                vendorObj.put("vId", vendorId)
                vendorObj.put("status", (vendor.getInt("consentStatus") == 1))
                vendorObj.put("liStatus", false)

                googleVendorsArray.put(vendorObj)
            }
            if (googleVendorsArray.length() > 0) {
                consentObj.put("googleVendorsStatus", googleVendorsArray)
            }

            val generalVendorsArray = JSONArray()
            val generalVendors =
                parseJsonOrEmpty(preferences.getString("OT_CMP_ACTIVE_GENERAL_VL", ""))
            for (i in 0 until generalVendors.length()) {
                val vendorId = generalVendors.names()?.get(i)
                val vendor = generalVendors.getJSONObject(vendorId.toString())
                val vendorObj = JSONObject()

                vendorObj.put("vId", vendorId)
                // General vendors use toggleStatus and count any value of 1 or more as on, unlike
                // the == 1 checks above.
                vendorObj.put("status", (vendor.getInt("toggleStatus") >= 1))
                vendorObj.put("liStatus", false)

                generalVendorsArray.put(vendorObj)
            }
            if (generalVendorsArray.length() > 0) {
                consentObj.put("generalVendorsStatus", generalVendorsArray)
            }

            inputDataJson.put("consent", consentObj)
        }

        // Custom data elements are read on every call, whether or not the consent object was
        // included.
        val defaultPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        val preferences = selectUserPreferences(context, defaultPreferences)
        val customDataElementsJson = preferences.getString("OT_DS_DATA_ELEMENT_OBJECT", "")

        var updatedCustomDataElements: JSONObject? = null

        if (!customDataElementsJson.isNullOrEmpty()) {
            try {
                updatedCustomDataElements = JSONObject(customDataElementsJson)

                // InteractionType and Country are stripped from the stored object, so the
                // top-level interactionType stays the only interaction value sent.
                if (updatedCustomDataElements.has("InteractionType")) {
                    updatedCustomDataElements.remove("InteractionType")
                }
                if (updatedCustomDataElements.has("Country")) {
                    updatedCustomDataElements.remove("Country")
                }
            } catch (e: JSONException) {
                // Malformed stored JSON is logged and dropped, so the payload lacks
                // customDataElements instead of failing.
                com.appsflyer.internal.f.t(
                    "Error parsing customDataElements JSON: ",
                    e,
                    6,
                    "OTCMP"
                )
                updatedCustomDataElements = null
            }
        }

        // An object left empty after stripping is also omitted.
        if (updatedCustomDataElements != null && updatedCustomDataElements.length() > 0) {
            inputDataJson.put("customDataElements", updatedCustomDataElements)
        }

        OTLogger.b(3, "OTCMP", "getConsentApiInputData: $inputDataJson")
        return inputDataJson.toString()
    }

    /**
     * Null or empty input gives a new empty object. Any other string is parsed and throws
     * JSONException if it is not a JSON object.
     */
    fun parseJsonOrEmpty(jsonString: String?): JSONObject =
        jsonString?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) } ?: JSONObject()

    /**
     * Logs the elapsed milliseconds between startTime and endTime as whole seconds and the
     * millisecond remainder. For example, start 1000 and end 3345 give "2.345 s".
     */
    fun logFetchTime(
        endTime: Long,
        callingSource: Int,
        startTime: Long
    ) {

        val diff = endTime - startTime
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        val millis = diff % 1000

        // callingSource values 10, 11 and 12 get their own labels. Every other value gets the
        // combined network-calls label.
        val label = when (callingSource) {
            10 -> "Time taken for Banner data fetch: "
            11 -> "Time taken for PC data fetch: "
            12 -> "Time taken for Vendor data fetch: "
            else -> "Time taken for OT SDK CMP all network calls: "
        }

        OTLogger.b(
            3,
            "OTCMP",
            String.format(
                "%s %d.%d s", label, seconds, millis
            )
        )
    }

    /**
     * apply makes the value visible to later reads at once and writes to disk in the background.
     * It lands in whichever file selectUserPreferences picks at call time.
     */
    fun setMigrationStatus(context: Context, value: Int) {
        val defaultPref = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        val prefs = selectUserPreferences(context, defaultPref)
        prefs.edit().putInt("OT_CMP_MIGRATION_STATUS", value).apply()
    }

    /**
     * Builds and shows the dialog immediately, so it must run on the main thread with a context
     * that can host an AppCompat dialog. The Dismiss listener comes from s.a_2 with the given
     * fragment, which may be null.
     */
    fun showNoDataDialog(context: Context, fragment: BottomSheetDialogFragment?) {
        AlertDialog.Builder(context)
            .setTitle("No Data Found")
            .c("Unable to render UI as data was not fetched successfully. Please try after some time.")
            .a()
            .e("Dismiss",
                s.a_2(
                    fragment,
                    2
                )
            )
            .create()
            .show()
    }


    /**
     * Stores the flag through f.q under OT_CMP_OFFLINE_DATA_FLAG, in the file
     * selectUserPreferences chooses.
     */
    fun setOfflineDataFlag(context: Context, value: Boolean) {
        val defaultPref = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        val prefs = selectUserPreferences(context, defaultPref)
        com.appsflyer.internal.f.q(prefs, "OT_CMP_OFFLINE_DATA_FLAG", value)
    }

    /**
     * Copies one string key into the editor only when non-empty, so an empty or absent source
     * keeps whatever the target already holds. Nothing is saved until the caller applies the
     * editor.
     */
    fun copyStringPref(
        tvPrefs: SharedPreferences,
        editor: SharedPreferences.Editor,
        key: String
    ) {
        val value = tvPrefs.getString(key, "")
        if (!value.isNullOrEmpty()) editor.putString(key, value)
    }

    /**
     * Returns -1 when no status has been stored, which migrateNonCmpData treats as never started.
     */
    fun getMigrationStatus(context: Context): Int {
        val defaultPref = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        val prefs = selectUserPreferences(context, defaultPref)
        return prefs.getInt("OT_CMP_MIGRATION_STATUS", -1)
    }

    /**
     * The CMP flow reads OT_CMP_INTERNAL_SDK_GROUP_MAP from the CMP default-user file. The other
     * flow reads OTT_INTERNAL_SDK_GROUP_MAP from the non-CMP file. Both return an empty string
     * when the key is absent.
     */
    fun getInternalSdkGroupMap(context: Context): String {
        return if (cmpFlowEnabled) {
            val prefs = selectUserPreferences(
                context,
                context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            )

            prefs.getString("OT_CMP_INTERNAL_SDK_GROUP_MAP", "").toString()
        } else {
            val defaultPrefs = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            OTLogger.b(6, "OTCMP", "OTT_DEFAULT_USER called with cmp flow, check the flow")
            val prefs = selectUserPreferences(context, defaultPrefs)

            prefs.getString("OTT_INTERNAL_SDK_GROUP_MAP", "").toString()
        }
    }

    /**
     * Reads OTT_LOAD_OFFLINE_DATA from the profile-selected CMP file, giving false when absent.
     */
    fun isOfflineDataLoadEnabled(context: Context): Boolean {
        val prefs = selectUserPreferences(
            context,
            context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        )
        return prefs.getBoolean("OTT_LOAD_OFFLINE_DATA", false)
    }

    /**
     * Returns true without further checks while OT_CMP_PC_DATA_FETCH_REQUIRED is true or absent.
     * Otherwise the result comes from Internal.a_2.d applied to the stored OT_CMP_PC_DATA object.
     */
    fun isConsentDataValid(context: Context): Boolean {
        val cmpPrefs = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        val prefs = selectUserPreferences(context, cmpPrefs)

        val isValid =
            if (!prefs.getBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true)) {
                val profilePrefs = selectUserPreferences(
                    context,
                    context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                )

                val vendorData = com.lansano.otpublishers.headless.Internal.c.a(profilePrefs, profilePrefs)

                val liVendorData =
                    profilePrefs.getString("OT_CMP_LI_STATUS_MAP", null)

                // Each stored string parsed here must be empty or valid JSON; a malformed value
                // throws JSONException out of this method.
                val customPrefData = if (!vendorData.isNullOrEmpty()) {
                        JSONObject(vendorData)
                    } else JSONObject()

                val liData = if (!liVendorData.isNullOrEmpty()) {
                        JSONObject(liVendorData)
                    } else JSONObject()

                // An empty or absent OT_CMP_PC_DATA becomes an empty JSONObject before a_2.d sees
                // it.
                val data = profilePrefs.getString("OT_CMP_PC_DATA", "")
                    .run { if (!isNullOrEmpty()) JSONObject(this) else JSONObject() }

                com.lansano.otpublishers.headless.Internal.a_2.d(data)
            } else true

        return isValid
    }

    fun isTvDevice(context: Context): Boolean {
        val prefs = selectUserPreferences(
            context,
            context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        )
        // Only a stored 101 counts. An absent key reads as 102, so the default answer is false.
        return prefs.getInt("OT_UI_MODE_TYPE", 102) == 101
    }

    /**
     * Order matters: the multi-profile flag is set first, then the migration status, then the
     * shared keys, then each profile. The status is raised to 5 only after the profile loop.
     */
    fun migrateNonCmpData(ctx: Context) {
        OTLogger.b(4, "OTCMP", "Migrating Non cmp data to CMP data")
        val provider = if (CmpConsentUtils.cmpFlowEnabled) {
            com.lansano.otpublishers.headless.Internal.Preferences.e(0, ctx, ".OT_CMP_DEFAULT_USER")
        } else {
            com.lansano.otpublishers.headless.Internal.Preferences.e(0, ctx, "OTT_DEFAULT_USER")
        }

        val isMultiProfileEnabled =
            com.appsflyer.internal.f.x(false, provider.b(), "OT_ENABLE_MULTI_PROFILE")
        // When f.x reports the flag unset, it is written as the string "true", the string form
        // isMultiProfileFlagSet reads.
        if (!isMultiProfileEnabled) {
            OTLogger.b(3, "multiProfileEnabled",  "migrateActiveUserData flow ,calling enableMultiProfile.")
            OTLogger.b(3, "multiProfileEnabled",  "enableMultiProfile called.")
            provider.b().edit().putString("OT_ENABLE_MULTI_PROFILE", true.toString()).apply()
        }

        var status = getMigrationStatus(context = ctx)

        // -1 means no status yet, so the run is marked 2 before any copying. An early return below
        // leaves it at 2.
        if (status == -1) {
            setMigrationStatus(context = ctx, 2)
        }

        // The source is the non-CMP default-user file and the target is the CMP default-user file,
        // both opened directly without profile selection.
        val defaultPref = ctx.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        val prefs = ctx.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE,
        )

        val userIds = defaultPref.getString("OT_MULTI_PROFILE_ID_MAP", null)
        // Migration stops when the profile ID map is absent, rejected by d.p, or an empty array. A
        // value that is not a JSON array makes JSONArray throw.
        if (com.lansano.otpublishers.headless.Internal.d.p(userIds)) {
            return
        }
        val array = JSONArray(userIds)
        if (array.length() == 0) {
            return
        }

        // Shared settings are copied even when the source value is null or empty. putString with
        // null removes the key from the target.
        prefs.edit().let {
            it.putString("OT_MULTI_PROFILE_ID_MAP", userIds)
            it.putString(
                "OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP",
                defaultPref.getString("OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP", null)
            )

            val storedDomain = defaultPref.getString(
                "OTT_DOMAIN",
                ""
            )

            it.putString("OTT_DOMAIN", storedDomain)
            it.putString(
                "OTT_LANG_CODE",
                defaultPref.getString("OTT_LANG_CODE", null)
            )

            val activeProfileId = defaultPref.getString("OT_ACTIVE_PROFILE_ID", null)
            it.putString("OT_ACTIVE_PROFILE_ID", activeProfileId)

            it.putString(
                "OT_GENERIC_PROFILE_IDENTIFIER",
                defaultPref.getString("OT_GENERIC_PROFILE_IDENTIFIER", "")
            )

            val storedRegion = defaultPref.getString(
                "OTT_REGION_CODE",
                ""
            )

            it.putString("OTT_REGION_CODE", storedRegion)

            val storedCountry = defaultPref.getString(
                "OTT_COUNTRY_CODE",
                ""
            )

            it.putString("OTT_COUNTRY_CODE", storedCountry)

            val storedVersion = defaultPref.getString(
                "OTT_SDK_API_VERSION",
                ""
            )

            it.putString("OTT_SDK_API_VERSION", storedVersion)

            val storedBlobLocation = defaultPref.getString(
                "OTT_BLOBLOCATION",
                ""
            )

            it.putString("OTT_BLOBLOCATION", storedBlobLocation)

            it.putBoolean(
                "OT_MULTI_PROFILE_CONSENT_ENABLED",
                defaultPref.getBoolean("OT_MULTI_PROFILE_CONSENT_ENABLED", false)
            )

            // This apply commits only the shared settings; each profile below gets its own editor.
            it.apply()

            // Read once outside the loop and passed to d.a for every profile.
            val storedLspa = defaultPref.getString(
                "OTT_FORMATTED_DATA_TO_RETURN",
                ""
            )

            // Each entry is a profile ID. Its source file name is the OTT_USER_ prefix plus
            // profile.d(ctx).n(userId), or .o() when that is null.
            for (i in 0 until array.length()) {
                try {
                    val userId = array.getString(i)
                    val pref =
                        ctx.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OTT_USER_" + com.lansano.otpublishers.headless.Internal.profile.d(
                                ctx
                            ).let {
                                return@let it.n(userId) ?: it.o()
                            }, Context.MODE_PRIVATE
                        )

                    // This defaultPref shadows the outer one and names the CMP default-user file,
                    // not the non-CMP source.
                    val defaultPref = ctx.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )

                    // The target choice mirrors selectUserPreferences, but uses this loop's userId
                    // instead of the active profile ID.
                    val prefs =
                        if (CmpConsentUtils.cmpFlowEnabled) {
                            if (!com.lansano.otpublishers.headless.Internal.d.p(userId) && isMultiProfileFlagSet(ctx)) {
                                com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                                    ctx,
                                    defaultPref,
                                    userId
                                )
                            } else {
                                defaultPref
                            }
                        } else {
                            if (!com.lansano.otpublishers.headless.Internal.d.p(userId) && isMultiProfileFlagSet(ctx)) {
                                com.lansano.otpublishers.headless.Internal.Preferences.h(
                                    ctx,
                                    defaultPref,
                                    userId
                                )
                            } else {
                                defaultPref
                            }
                        }

                    val lgc = pref.getString("OTT_LAST_GIVEN_CONSENT", "0")

                    // Profiles without a positive OTT_LAST_GIVEN_CONSENT are skipped, and an
                    // absent key reads as "0". A non-numeric value throws NumberFormatException,
                    // which the catch logs before the next profile.
                    if (com.lansano.otpublishers.headless.Internal.d.p(lgc) || lgc == null || lgc.toLong() <= 0L) {
                        continue
                    } else {

                        prefs.edit().let {
                            val otSdkParams = com.lansano.otpublishers.headless.Internal.d.b(
                                pref,
                                it,
                                storedRegion,
                                storedCountry,
                                storedVersion
                            )

                            val consentString =
                                d.a(
                                    ctx,
                                    pref,
                                    userId,
                                    storedBlobLocation,
                                    storedDomain,
                                    storedLspa,
                                    otSdkParams,
                                    lgc.toLong(),
                                )

                            // The string from d.a is stored under OT_CMP_OT_CONSENT_STR in this
                            // profile's target file.
                            it.putString("OT_CMP_OT_CONSENT_STR", consentString)

                            // The active profile, matched ignoring case, takes its IAB strings
                            // from the app's default SharedPreferences. Other profiles take them
                            // from their own source file.
                            if (userId.equals(activeProfileId, true)) {
                                val activePref = PreferenceManager.getDefaultSharedPreferences(ctx)
                                copyStringPref(
                                    activePref,
                                    it,
                                    "IABTCF_TCString"
                                )
                                copyStringPref(
                                    activePref,
                                    it,
                                    "IABGPP_2_String"
                                )

                                copyStringPref(
                                    activePref,
                                    it,
                                    "IABTCF_AddtlConsent"
                                )

                                copyStringPref(
                                    activePref,
                                    it,
                                    "IABGPP_HDR_GppString"
                                )
                            } else {
                                copyStringPref(
                                    pref,
                                    it,
                                    "IABTCF_TCString"
                                )
                                copyStringPref(
                                    pref,
                                    it,
                                    "IABGPP_2_String"
                                )

                                copyStringPref(
                                    pref,
                                    it,
                                    "IABTCF_AddtlConsent"
                                )

                                copyStringPref(
                                    pref,
                                    it,
                                    "IABGPP_HDR_GppString"
                                )
                            }
                            // One apply per profile, so an exception in a later profile leaves
                            // earlier profiles' writes in place.
                            it.apply()
                        }
                    }
                } catch (e: Exception) {
                    com.appsflyer.internal.f.o(6, e, "Error on cmp migration profile flow : ", "OTCMP")
                }
            }
            // The status is re-read after the loop and only raised to 5, never lowered. A run that
            // returned early above never gets here.
            status = getMigrationStatus(context = ctx)
            if (status < 5) {
                setMigrationStatus(context = ctx, 5)
            }
        }
    }
}
