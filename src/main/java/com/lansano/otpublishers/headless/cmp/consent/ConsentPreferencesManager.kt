/*
 * Keeps a user's CMP consent state in memory and in SharedPreferences, and reports changes. On
 * construction it loads the group, legitimate-interest, SDK and always-active maps from lazily
 * chosen preferences. setSdkConsentStatus stages SDK choices. updateGroupConsents either applies
 * the staged values or sets every entry to one status, writes three maps back and passes the
 * changed entries to ConsentSyncHelper. updateSubGroupConsents pushes a parent's choice down to
 * subgroups and their SDKs through the headless SDK.
 */
package com.lansano.otpublishers.headless.cmp.consent

import android.content.Context
import android.content.SharedPreferences
import com.appsflyer.internal.f
import com.lansano.otpublishers.headless.Internal.Helper.ConsentUpdater
import com.lansano.otpublishers.headless.Internal.Helper.ConsentSyncHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.CmpUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferencesProvider
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpConsentUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ConsentPreferencesManager(private val ctx: Context) {
    /**
     * Pending boolean updates, read by updateGroupConsents when fromBoolean is true;
     * sdkConsentUpdates is filled by setSdkConsentStatus.
     */
    private var consentUpdates = JSONObject()
    private var liUpdates = JSONObject()
    private val sdkConsentUpdates = JSONObject()
    /**
     * These maps hold group or SDK ids and are loaded from preferences in init;
     * updateGroupConsents writes 1 or 0 values into them.
     */
    var consentStatusMap = JSONObject()
    var liStatusMap = JSONObject()
    var sdkIds = JSONObject()
    var alwaysActiveGroups = JSONObject()
    var alwaysActiveSdks = JSONObject()

    // Uses the active profile's preferences when multi-profile is enabled, else the default user preferences
    private val preferences by lazy {
        val preferenceFileName = "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER"
        val prefs = ctx.getSharedPreferences(preferenceFileName, 0)
        val cmpFlowEnabled = CmpConsentUtils.cmpFlowEnabled
        val defaultPrefs =
            if (cmpFlowEnabled) OTPreferencesProvider(0, ctx, ".OT_CMP_DEFAULT_USER").getSharedPreferences() else OTPreferencesProvider(
                0,
                ctx,
                "OTT_DEFAULT_USER"
            ).getSharedPreferences()
        // Multi-profile preferences are chosen when the CMP flow is enabled and f.x returns true
        // for OT_ENABLE_MULTI_PROFILE. Otherwise the same check selects ProfilePreferences, and if
        // that also fails the plain preference file is used.
        when (cmpFlowEnabled && f.x(false, defaultPrefs, "OT_ENABLE_MULTI_PROFILE")) {
            true -> {
                // An absent active profile id reads as an empty string and is passed on unchanged.
                val activeprofileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(3, "OTCMP", "activeprofileId = $activeprofileId")
                CmpUserPreferences(ctx, prefs, activeprofileId)
            }

            else -> {
                when (f.x(false, defaultPrefs, "OT_ENABLE_MULTI_PROFILE")) {
                    true -> ProfilePreferences(
                        ctx,
                        prefs,
                        prefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    )

                    else -> prefs
                }
            }
        }
    }
    /**
     * Runs after the property initializers, so this first access triggers the lazy preference
     * choice. Each missing or empty stored map becomes an empty JSONObject, while stored text that
     * is not valid JSON throws from the constructor.
     */
    init {
        consentUpdates = JSONObject()
        liUpdates = JSONObject()
        consentStatusMap = preferences?.getString("OT_CMP_CONSENT_STATUS_MAP", "")
            .takeIf { !it.isNullOrEmpty() }?.let { JSONObject(it) } ?: JSONObject()
        liStatusMap = preferences?.getString("OT_CMP_LI_STATUS_MAP", "")
            .takeIf { !it.isNullOrEmpty() }?.let { JSONObject(it) } ?: JSONObject()
        sdkIds = preferences?.getString("OT_CMP_SDK_IDS", "")
            .takeIf { !it.isNullOrEmpty() }?.let { JSONObject(it) } ?: JSONObject()
        alwaysActiveGroups = preferences?.getString("OT_CMP_ALWAYS_ACTIVE_GROUPS", "")
            .takeIf { !it.isNullOrEmpty() }?.let { JSONObject(it) } ?: JSONObject()
        alwaysActiveSdks = preferences?.getString("OT_CMP_ALWAYS_ACTIVE_SDKS", "")
            .takeIf { !it.isNullOrEmpty() }?.let { JSONObject(it) } ?: JSONObject()
    }

    fun updateGroupConsents(status: Int, fromBoolean: Boolean) {
        val groupUpdates = JSONObject()
        val sdkUpdates = JSONObject()
        // These are the same objects as the fields, not copies, so every put below changes the
        // in-memory maps directly.
        val liUpdatesTemp = liStatusMap
        val sdkIdsTemp = sdkIds
        val consentStatusMapTemp = consentStatusMap
        if (fromBoolean) {
            val iterator = consentUpdates.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = consentUpdates.optBoolean(key, false)
                val currentStatus = if (value) 1 else 0
                // A change is reported only for a key already in the map whose value differs; new
                // keys are stored without being reported.
                if (consentStatusMapTemp.has(key) && consentStatusMapTemp.getInt(key) != currentStatus) {
                    groupUpdates.put(key, currentStatus)
                }
                consentStatusMapTemp.put(key, currentStatus)
            }

            val iterator1 = liUpdates.keys()
            while (iterator1.hasNext()) {
                val key = iterator1.next()
                liUpdatesTemp.put(key, if (liUpdates.optBoolean(key, false)) 1 else 0)
            }

            val iterator2 = sdkConsentUpdates.keys()
            while (iterator2.hasNext()) {
                val key = iterator2.next()
                val currentStatus = if (sdkConsentUpdates.optBoolean(key, false)) 1 else 0
                // This compares against currentStatus, the SDK's new value.
                if (sdkIdsTemp.has(key) && sdkIdsTemp.getInt(key) != currentStatus) {
                    sdkUpdates.put(key, currentStatus)
                }
                sdkIdsTemp.put(key, currentStatus)
            }

        } else {

            // Only existing keys are overwritten, so the key set being iterated does not change.
            // For example, the map {"C1":1,"C2":0} with status 0 reports {"C1":0} and stores
            // {"C1":0,"C2":0}.
            val iterator = consentStatusMapTemp.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                if (consentStatusMapTemp.has(key) && consentStatusMapTemp.getInt(key) != status) {
                    groupUpdates.put(key, status)
                }
                consentStatusMapTemp.put(key, status)
            }
            // Legitimate-interest entries are overwritten without reporting any change.
            val iterator1 = liUpdatesTemp.keys()
            while (iterator1.hasNext()) {
                liUpdatesTemp.put(iterator1.next(), status)
            }

            val iterator2 = sdkIdsTemp.keys()
            while (iterator2.hasNext()) {
                val key = iterator2.next()
                if (sdkIdsTemp.has(key) && sdkIdsTemp.getInt(key) != status) {
                    sdkUpdates.put(key, status)
                }
                sdkIdsTemp.put(key, status)
            }

        }

        // apply writes asynchronously, but the in-memory maps already hold the new values, so
        // later reads through this object see them at once.
        preferences?.edit()?.run {
            putString("OT_CMP_CONSENT_STATUS_MAP", consentStatusMapTemp.toString())
            putString("OT_CMP_LI_STATUS_MAP", liUpdatesTemp.toString())
            putString("OT_CMP_SDK_IDS", sdkIdsTemp.toString())
            apply()
        }
        // Both notifications are called even when the update objects are empty.
        ConsentSyncHelper(ctx).run {
            notifyGroupConsentChanges(groupUpdates)
            notifySdkConsentChanges(sdkUpdates)
        }
    }



    /**
     * Calls for unknown SDK ids or always-active SDKs are ignored. Accepted values are only staged
     * and reach the stored map on the next updateGroupConsents call with fromBoolean true.
     */
    fun setSdkConsentStatus(sdkId: String, consentStatus: Boolean) {
        if (!sdkIds.has(sdkId)) return
        if (alwaysActiveSdks.has(sdkId)) return
        if (!consentStatus) {
            sdkConsentUpdates.put(sdkId, false)
        } else {
            sdkConsentUpdates.put(sdkId, true)
        }
        OTLogger.log(3, "OTCMP", "updateSDKConsentStatus: $consentStatus for $sdkId , $sdkConsentUpdates")
    }

    @Throws(JSONException::class)
    fun updateSubGroupConsents(
        subGroups: JSONArray,
        isAllConsentsEnabled: Boolean,
        isLegIntContext: Boolean,
        sdk: OTPublishersHeadlessSDK
    ) {
        for (j in 0 until subGroups.length()) {
            val subGroup = subGroups.getJSONObject(j)
            // Consent is pushed only to subgroups that are not always active (toggle 2) and have a
            // consent status of 0 or more.
            val subGroupConsentStatusAvailable =
                subGroup.optInt("consentToggleStatus") != 2 && subGroup.optInt("consentStatus") > -1
            // getString throws JSONException when groupId is missing, which ends the loop and
            // reaches the caller.
            val subGroupId = subGroup.getString("groupId")
            if (!isLegIntContext) {
                if (subGroupConsentStatusAvailable) {
                    sdk.updatePurposeConsent(
                        subGroupId,
                        isAllConsentsEnabled
                    )
                    val subGroupSdkArray = ConsentUpdater(ctx).getGroupSdkIds(subGroupId)
                    OTLogger.log(4, "OneTrust", "SDKs of group : $subGroupId is $subGroupSdkArray")
                    for (k in 0 until subGroupSdkArray.length()) {
                        // A JSONException for one SDK is caught inside the loop, so the remaining
                        // SDKs are still updated.
                        try {
                            sdk.updateSDKConsentStatus(
                                subGroupSdkArray[k].toString(),
                                isAllConsentsEnabled
                            )
                        } catch (e: JSONException) {
                            f.t("Error in setting group sdk status ", e, 6, "OneTrust")
                        }
                    }
                }
            } else {
                // In the legitimate-interest context a subgroup is updated only when its local
                // legitimate-interest value is 0 or above.
                if (sdk.getPurposeLegitInterestLocal(subGroupId) >= 0) {
                    sdk.updatePurposeLegitInterest(
                        subGroupId,
                        isAllConsentsEnabled
                    )
                }

            }
        }
    }

}
