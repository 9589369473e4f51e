/*
 * Keeps a registry of GPP-related preference keys, each tagged with a type code, and uses it to
 * write, clear, export and import those values in a DefaultPreferenceStore. The constructor fills
 * the registry through initDefaults, which also reads profile and template settings from
 * SharedPreferences files to choose one of two TCF EU v2 keys. saveGppData writes the header
 * values directly. clearAll, clearTcfEu2, toJson, drainToJson and fromJson each walk the registry
 * keys, so they never touch a key missing from it. Code 10 marks integer values and code 30 marks
 * string values throughout.
 */
package com.lansano.otpublishers.headless.gpp;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.CmpUserPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferencesProvider;
import com.lansano.otpublishers.headless.Internal.CommonUtils;
import com.lansano.otpublishers.headless.cmp.CmpConsentUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class GppDataStorage {

    /**
     * Maps each preference key to how its value is stored: 10 is read and written as an int, 30 as
     * a string. Any other code would be skipped by the JSON methods but still removed by clearAll
     * and drainToJson.
     */
    public final HashMap<String, Integer> types = new HashMap<>();
    public final DefaultPreferenceStore preferences;
    public final Context context;

    public GppDataStorage(Context context) {
        this.preferences = new DefaultPreferenceStore(context);
        this.context = context;
        // initDefaults reads this.context, so this call must stay after the context assignment.
        this.initDefaults();
    }

    public void clearAll() {
        // Refills the registry if it was emptied so clearing still covers the known keys; the
        // check below returns early only when the registry is still empty after that.
        if (types.isEmpty()) {
            initDefaults();
        }

        if (types.keySet().isEmpty()) {
            return;
        }

        for (String key : types.keySet()) {
            if (!CommonUtils.isNullOrEmpty(key)) {
                // Removes every registered key whatever its type, including keys that were never
                // written.
                preferences.removeKey(key);
            }
        }
    }

    public void saveGppData(String gppString, String gppSectionIds, String gppCurrentRegionSectionId) {

        OTLogger.log(3, "GppDataStorage", "Saving Gpp data to default Shared Preferences");

        OTLogger.log(3, "OneTrust", "Gpp string: " + gppString);
        preferences.saveString("IABGPP_HDR_GppString", gppString);

        OTLogger.log(3, "GppDataStorage", "Gpp version: " + "1");
        // The version is fixed at 1 regardless of the arguments; saveInt takes the value first and
        // the key second, the reverse of saveString.
        preferences.saveInt(1, "IABGPP_HDR_Version");

        OTLogger.log(3, "GppDataStorage", "Gpp Section Ids: " + gppSectionIds);
        preferences.saveString("IABGPP_HDR_Sections", gppSectionIds);

        OTLogger.log(3, "GppDataStorage", "Gpp current region section id: " + gppCurrentRegionSectionId);
        preferences.saveString("IABGPP_GppSID", gppCurrentRegionSectionId);
    }

    public void clearTcfEu2() {

        if (types.isEmpty()) {
            initDefaults();
        }

        if (types.keySet().isEmpty()) {
            return;
        }

        for (String key : types.keySet()) {
            // Only keys with the TCF EU v2 prefix are removed: IABGPP_TCFEU2_CmpSdkID goes, while
            // IABGPP_USP1_Version and the header keys stay.
            if (!CommonUtils.isNullOrEmpty(key) && key.startsWith("IABGPP_TCFEU2_")) {
                preferences.removeKey(key);
            }
        }
    }

    /**
     * Copies each registered key present in the store into json without changing the store; absent
     * keys are left out rather than written with the -1 or empty-string fallback.
     */
    public void toJson(JSONObject json) throws JSONException {

        for (String key : types.keySet()) {
            if (CommonUtils.isNullOrEmpty(key)) {
                continue;
            }

            Integer type = types.get(key);

            // Example: after saveGppData, IABGPP_HDR_Version has code 10 and a stored int 1, so
            // json gets "IABGPP_HDR_Version": 1.
            if (Integer.valueOf(10).equals(type) && preferences.sharedPreferences.contains(key)) {

                json.put(key, preferences.sharedPreferences.getInt(key, -1));
            }

            if (Integer.valueOf(30).equals(type) && preferences.sharedPreferences.contains(key)) {

                json.put(key, preferences.sharedPreferences.getString(key, ""));
            }
        }
    }

    /**
     * Uses put, so calling it again rewrites the same keys with the same codes and keeps any
     * entries already present.
     */
    public void initDefaults() {

        // IABGPP_HDR
        types.put("IABGPP_HDR_GppString", 30);
        types.put("IABGPP_HDR_Version", 10);
        types.put("IABGPP_HDR_Sections", 30);
        types.put("IABGPP_GppSID", 30);

        types.put("IABGPP_2_String", 30);

        types.put("IABGPP_6_String", 30);
        types.put("IABGPP_7_String", 30);
        types.put("IABGPP_8_String", 30);
        types.put("IABGPP_9_String", 30);
        types.put("IABGPP_10_String", 30);
        types.put("IABGPP_12_String", 30);
        types.put("IABGPP_11_String", 30);

        types.put("IABGPP_13_String", 30);
        types.put("IABGPP_14_String", 30);
        types.put("IABGPP_15_String", 30);
        types.put("IABGPP_16_String", 30);
        types.put("IABGPP_17_String", 30);
        types.put("IABGPP_18_String", 30);
        types.put("IABGPP_19_String", 30);
        types.put("IABGPP_20_String", 30);

        types.put("IABGPP_21_String", 30);

        types.put("IABGPP_22_String", 30);


        // TCFV2
        types.put("IABGPP_TCFEU2_CmpSdkID", 10);
        types.put("IABGPP_TCFEU2_CmpSdkVersion", 10);
        types.put("IABGPP_TCFEU2_PolicyVersion", 10);
        types.put("IABGPP_TCFEU2_gdprApplies", 10);
        types.put("IABGPP_TCFEU2_PublisherCC", 30);
        types.put("IABGPP_TCFEU2_PurposeOneTreatment", 10);

        // bufferPreference is where the IAB2 V2 template flag is read from; it starts as the
        // OTT_DEFAULT_USER file and is replaced below when multi-profile applies.
        SharedPreferences defaultPreferences = null, cmpDefaultPreferences = null, bufferPreference = null;
        CmpUserPreferences cmpPreferences = null;
        ProfilePreferences profilePreferences = null;
        boolean ENABLE_MULTIPROFILE = false;

        defaultPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER",
                Context.MODE_PRIVATE
        );
        bufferPreference = defaultPreferences;

        OTLogger.log(6, "OTCMP", "OTT_DEFAULT_USER called with cmp flow, check the flow");

        // The condition combines the static CMP flow flag with a check on the preferences from
        // OTPreferencesProvider, whose file suffix also depends on that flag; when it passes, the
        // active profile id comes from the default-user file, or an empty string when unset.
        if (CmpConsentUtils.cmpFlowEnabled && com.appsflyer.internal.f.x(Boolean.FALSE,
                new OTPreferencesProvider(0, context, CmpConsentUtils.cmpFlowEnabled ? ".OT_CMP_DEFAULT_USER" : "OTT_DEFAULT_USER").getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeprofileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            OTLogger.log(3, "OTCMP", "activeprofileId = " + activeprofileId);
            ENABLE_MULTIPROFILE = true;
            cmpPreferences = new CmpUserPreferences(context, defaultPreferences, activeprofileId);
        } else if (com.appsflyer.internal.f.x(Boolean.FALSE,
                new OTPreferencesProvider(0, context, CmpConsentUtils.cmpFlowEnabled ? ".OT_CMP_DEFAULT_USER" : "OTT_DEFAULT_USER").getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            // Same profile lookup without the CMP flag, building ProfilePreferences instead of
            // CmpUserPreferences.
            String activeProfileID = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            ENABLE_MULTIPROFILE = true;
            // For Non-cmp flow.
            profilePreferences = new ProfilePreferences(context, defaultPreferences, activeProfileID);
        }
        // Opens the CMP default-user file; the branches that follow repeat the same conditions
        // with profile ids read from this file instead.
        cmpDefaultPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
        );


        if (CmpConsentUtils.cmpFlowEnabled && com.appsflyer.internal.f.x(Boolean.FALSE,
                new OTPreferencesProvider(0, context, CmpConsentUtils.cmpFlowEnabled ? ".OT_CMP_DEFAULT_USER" : "OTT_DEFAULT_USER").getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeprofileId = cmpDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            OTLogger.log(3, "OTCMP", "activeprofileId = " + activeprofileId);
            // For CMP flow.
            new CmpUserPreferences(context, cmpDefaultPreferences, activeprofileId);
        } else if (com.appsflyer.internal.f.x(Boolean.FALSE,
                new OTPreferencesProvider(0, context, CmpConsentUtils.cmpFlowEnabled ? ".OT_CMP_DEFAULT_USER" : "OTT_DEFAULT_USER").getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileID = cmpDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            // For Non-cmp flow.
            new ProfilePreferences(context, cmpDefaultPreferences, activeProfileID);
        }


        // ENABLE_MULTIPROFILE is true only when one of the first two branches ran, so
        // bufferPreference switches to the profile object built there, which the assignment shows
        // is usable as SharedPreferences.
        if (CmpConsentUtils.cmpFlowEnabled &&
                ENABLE_MULTIPROFILE) {
            bufferPreference = cmpPreferences;

        } else if (ENABLE_MULTIPROFILE) {
            bufferPreference = profilePreferences;
        }



        boolean iab2V2TypeFlag = bufferPreference.getBoolean("IS_IAB2_V2_TEMPLATE_FLAG", false);

        CommonHelper.logWithBoolean("Is iab2V2TypeFlag = ", 3, "IAB2V2Flow", iab2V2TypeFlag);

        // Exactly one of the two non-standard keys is added per call. With the flag false and the
        // CMP flow off, IABGPP_TCFEU2_UseNonStandardStacks is registered; if either is true,
        // IABGPP_TCFEU2_UseNonStandardTexts is. Since put never removes keys, a later call with
        // the other outcome leaves both registered.
        if (iab2V2TypeFlag || CmpConsentUtils.cmpFlowEnabled) {
            types.put("IABGPP_TCFEU2_UseNonStandardTexts", 10);
        } else {
            types.put("IABGPP_TCFEU2_UseNonStandardStacks", 10);
        }


        {
            // All these consent and restriction strings use code 30, and their prefix makes
            // clearTcfEu2 remove them too.
            types.put("IABGPP_TCFEU2_VendorConsents", 30);
            types.put("IABGPP_TCFEU2_VendorLegitimateInterests", 30);
            types.put("IABGPP_TCFEU2_PurposeConsents", 30);
            types.put("IABGPP_TCFEU2_PurposeLegitimateInterests", 30);
            types.put("IABGPP_TCFEU2_SpecialFeaturesOptIns", 30);
            types.put("IABGPP_TCFEU2_PublisherRestrictions", 30);
            types.put("IABGPP_TCFEU2_PublisherConsent", 30);
            types.put("IABGPP_TCFEU2_PublisherLegitimateInterests", 30);
            types.put("IABGPP_TCFEU2_PublisherCustomPurposesConsents", 30);
            types.put("IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests", 30);

            types.put("IABGPP_TCFEU2_PublisherRestrictions1", 30);
            types.put("IABGPP_TCFEU2_PublisherRestrictions2", 30);
            types.put("IABGPP_TCFEU2_PublisherRestrictions3", 30);
            types.put("IABGPP_TCFEU2_PublisherRestrictions4", 30);
            types.put("IABGPP_TCFEU2_PublisherRestrictions5", 30);
            types.put("IABGPP_TCFEU2_PublisherRestrictions6", 30);
            types.put("IABGPP_TCFEU2_PublisherRestrictions7", 30);
            types.put("IABGPP_TCFEU2_PublisherRestrictions8", 30);
            types.put("IABGPP_TCFEU2_PublisherRestrictions9", 30);
            types.put("IABGPP_TCFEU2_PublisherRestrictions10", 30);
            types.put("IABGPP_TCFEU2_PublisherRestrictions11", 30);
        }

        // USPV1
        types.put("IABGPP_USP1_Version", 10);
        types.put("IABGPP_USP1_Notice", 30);
        types.put("IABGPP_USP1_OptOut", 30);
        types.put("IABGPP_USP1_LSPACovered", 30);
    }

    /**
     * Works like toJson, but also removes every registered key from the store whether or not it
     * was present, so json ends up holding what the store held.
     */
    public void drainToJson(JSONObject json) throws JSONException {

        for (String key : types.keySet()) {
            if (CommonUtils.isNullOrEmpty(key)) {
                continue;
            }

            Integer type = types.get(key);

            if (Integer.valueOf(10).equals(type) && preferences.sharedPreferences.contains(key)) {

                json.put(key, preferences.sharedPreferences.getInt(key, -1));
            }

            if (Integer.valueOf(30).equals(type) && preferences.sharedPreferences.contains(key)) {

                json.put(key, preferences.sharedPreferences.getString(key, ""));
            }

            // Removal comes after the copy for the same key, so each value is read before it
            // disappears.
            preferences.removeKey(key);
        }
    }

    /**
     * Writes back only registered keys that json contains. Other keys in json are ignored, and
     * stored keys missing from json keep their old values.
     */
    public void fromJson(JSONObject json) {

        for (String key : types.keySet()) {
            if (CommonUtils.isNullOrEmpty(key)) {
                continue;
            }

            Integer type = types.get(key);

            if (json.has(key) && Integer.valueOf(10).equals(type)) {

                // optInt falls back to 0 when the value cannot be read as an int, so a non-numeric
                // entry is saved as 0 rather than skipped.
                preferences.saveInt(json.optInt(key), key);
            }

            if (json.has(key) && Integer.valueOf(30).equals(type)) {

                // optString turns any present value into its string form, so a number 5 is saved
                // as "5".
                preferences.saveString(key, json.optString(key));
            }
        }
    }

}
