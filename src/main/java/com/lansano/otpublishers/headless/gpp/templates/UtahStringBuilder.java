/*
 * Builds the Utah (UCPA) section of a GPP consent string and saves it to the default preference
 * store under IABGPP_11_String. computeUtahString reads the GPP-enabled flag and template type
 * from the active preferences. It calls buildUtahString only when GPP is enabled and the template
 * is UCPA and not overridden to USNATIONAL. buildUtahString parses the stored server JSON and
 * turns its category ids into notice and opt-out values with GppConsentMapper. It encodes each
 * field, joins them in a fixed order and encodes the resulting bit string. getActivePreferences
 * picks the preference source from CmpFlags.isCmpFlow and the multi-profile setting.
 */
package com.lansano.otpublishers.headless.gpp.templates;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.BooleanHelper;
import com.lansano.otpublishers.headless.Internal.CommonUtils;
import com.lansano.otpublishers.headless.Internal.Helper.ExceptionLogger;
import com.lansano.otpublishers.headless.Internal.Helper.LogHelper;
import com.lansano.otpublishers.headless.Internal.JsonUtils;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.CmpUserPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.NamedPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.cmp.CmpFlags;
import com.lansano.otpublishers.headless.gpp.GppConsentMapper;
import com.lansano.otpublishers.headless.gpp.GppDataStorage;
import com.lansano.otpublishers.headless.gpp.GppFieldEncoder;
import com.lansano.otpublishers.headless.gpp.GppHeaderEncoder;
import com.lansano.otpublishers.headless.gpp.GppStringEncoder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class UtahStringBuilder {

    /**
     * Used to open every preference file and to build the mapper, storage and preference store
     * objects.
     */
    public final Context context;

    public UtahStringBuilder(Context context) {
        this.context = context;
    }

    /**
     * Any exception, including a JSONException from buildUtahString, is caught and logged. On an
     * early return nothing is written, so a previously saved IABGPP_11_String stays as it was.
     */
    public final void computeUtahString() {
        try {
            // Both reads go through getActivePreferences, so they resolve to the same
            // profile-scoped source; the second call just builds a new instance.
            SharedPreferences templatePref = getActivePreferences();
            SharedPreferences gppPref = getActivePreferences();
            new GppDataStorage(context);

            // A missing flag defaults to false, so nothing is computed until GPP is explicitly
            // enabled.
            if (!gppPref.getBoolean("OT_GPP_IS_ENABLED", false)) {
                return;
            }

            String eventType = templatePref.getString("OT_TEMPLATE_TYPE", "");
            // Null and empty template types both end up as "", which matches neither branch below.
            if (CommonUtils.isNullOrEmpty(eventType)) {
                eventType = "";
            }

            // Check if US National preference is enabled
            boolean useUSNational = templatePref.getBoolean(
                    "OT_USE_GPP_USNATIONAL", false);

            // If US National is enabled, use that template regardless of state
            if (useUSNational) {
                // This override wins over the stored template, so a UCPA template with
                // OT_USE_GPP_USNATIONAL set skips the Utah branch entirely.
                eventType = "USNATIONAL";
            }
            // The comparison ignores case, so "ucpa" and "Ucpa" also select this branch.
            if ("UCPA".equalsIgnoreCase(eventType)) {
                String buildPData = buildUtahString();
                // Logging happens before the empty check, so an empty result is logged as well.
                OTLogger.log(4, "OneTrust", "Gpp - UCPA (Utah) String : " + buildPData);


                // buildUtahString returns "" when server data lacks category ids; an empty string
                // is never saved.
                if (CommonUtils.isNullOrEmpty(buildPData)){
                    return;
                }
                DefaultPreferenceStore preferenceStore = new DefaultPreferenceStore(context);
                preferenceStore.saveString("IABGPP_11_String", buildPData);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e, "computeUtahString failed:", "OneTrust");
        }
    }

    // Preferences of the active profile when multi profile is enabled, else the default user preferences
    private SharedPreferences getActivePreferences() {
        // Opens the default user file, named by the prefix joined with OTT_DEFAULT_USER, in mode
        // 0. It is also where the active profile id is read.
        SharedPreferences mainPref = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
        OTLogger.log(6, "OTCMP", "OTT_DEFAULT_USER called with cmp flow, check the flow");

        // The CMP flow is checked first, so CmpUserPreferences is used whenever both CMP flow and
        // multi-profile are on. A missing active profile id is passed on as "".
        if (CmpFlags.isCmpFlow && isMultiProfileEnabled()) {
            String activeProfileId = mainPref.getString("OT_ACTIVE_PROFILE_ID", "");
            OTLogger.log(3, "OTCMP", "activeprofileId = " + activeProfileId);
            return new CmpUserPreferences(context, mainPref, activeProfileId);
        }
        if (isMultiProfileEnabled()) {
            String activeProfileId = mainPref.getString("OT_ACTIVE_PROFILE_ID", "");
            return new ProfilePreferences(context, mainPref, activeProfileId);
        }
        // Without multi-profile, the default user file itself is used in both flows.
        return mainPref;
    }

    private boolean isMultiProfileEnabled() {
        // The multi-profile setting comes from a different named file in the CMP flow than outside
        // it.
        NamedPreferences defaultUserPref = CmpFlags.isCmpFlow
                ? new NamedPreferences(0, context, ".OT_CMP_DEFAULT_USER")
                : new NamedPreferences(0, context, "OTT_DEFAULT_USER");
        // The value is stored as a string, so it goes through BooleanHelper.isTrue. A missing key
        // reads as "false".
        return BooleanHelper.isTrue(defaultUserPref.getSharedPreferences()
                .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()));
    }

    /**
     * Returns "" when the server data is missing, unparsable or has no non-empty categoryIds
     * object. It throws JSONException if categoryIds or general exists but is not a JSON object.
     */
    public final String buildUtahString() throws JSONException {
        final SharedPreferences gppSharedPreferences = getActivePreferences();
        new GppDataStorage(context);

        String strOTGPPServerData = gppSharedPreferences.getString("OT_GPP_SERVER_DATA", "");
        JSONObject gppServerData = new JSONObject();
        if (!CommonUtils.isNullOrEmpty(strOTGPPServerData)) {
            try {
                // A parse failure is only logged; gppServerData stays an empty object and the has
                // check below then returns "".
                gppServerData = new JSONObject(strOTGPPServerData);
            } catch (JSONException e) {
                LogHelper.logError("GPPStringHandlergetGppData failed :", e, 6, "OneTrust");
            }
        }

        if (!gppServerData.has("categoryIds")) {
            return "";
        }

        JSONObject categoryIds = gppServerData.getJSONObject("categoryIds");

        // return empty string if categoryIds object is empty
        JSONObject general = new JSONObject();

        // general is replaced only when non-empty. Otherwise every optBoolean and optString on it
        // returns its default, leaving all sensitive and MSPA flags at 0.
        if (gppServerData.has("general")) {
            if (!JsonUtils.isEmpty(
                    gppServerData.getJSONObject("general"))) {
                general = gppServerData.getJSONObject("general");
            }
        }
        // Checked after general is read, so an empty categoryIds still yields "" even when general
        // has content.
        if (JsonUtils.isEmpty(categoryIds)) return "";

        // initialize GppConsentMapper to map consent values
        GppConsentMapper gppMapper = new GppConsentMapper(context);

        String salePI = categoryIds.optString("salePI");
        // optString gives "" for a missing key. SharingNotice is 1 when either id has a consent
        // category; with only salePI mapped it is 1 while TargetedAdNotice is 0.
        String targetedAd = categoryIds.optString("targetedAd");

        //region - SharingNotice
        int sharingNotice = gppMapper.hasConsentCategory(salePI)
                || gppMapper.hasConsentCategory(targetedAd) ? 1 : 0;
        //endregion

        //region - SaleOptOutNotice
        int saleOptOutNotice = gppMapper.hasConsentCategory(
                categoryIds.optString("salePI")) ? 1 : 0;
        //endregion

        //region - TargetingAdNotice
        int targetingAdNotice = gppMapper.hasConsentCategory(
                categoryIds.optString("targetedAd")) ? 1 : 0;
        //endregion

        //region - SaleOptOut
        int saleOptOut = gppMapper.getOptOutValue(salePI);
        //endregion

        //region - TargetOptOut
        int targetOptOut = gppMapper.getOptOutValue(targetedAd);
        //endregion

        //region - knownChildApplicable
        int knownChildApplicableVal = gppMapper.getOptOutValue(
                categoryIds.optString("knownChildSell"));
        //endregion

        //region - SensitiveDataOptOut
        int sensitiveDataRaceEthnicity = 0, sensitiveDataReligion = 0,
                sensitiveDataSexualOrientation = 0, sensitiveDataImmigration = 0,
                sensitiveDataHealth = 0, sensitiveDataGenetic = 0,
                sensitiveDataBiometric = 0, sensitiveDataPrecGeolocation = 0;

        // All eight sensitive values stay 0 unless general sets sensitiveDataProcessApplicable to
        // true.
        if (general.optBoolean("sensitiveDataProcessApplicable")) {
            sensitiveDataRaceEthnicity = gppMapper.getOptOutValue(categoryIds.optString("race"));
            sensitiveDataReligion = gppMapper.getOptOutValue(categoryIds.optString("religion"));
            sensitiveDataSexualOrientation = gppMapper.getOptOutValue(categoryIds.optString("sexualOrientation"));
            sensitiveDataImmigration = gppMapper.getOptOutValue(categoryIds.optString("immigration"));
            sensitiveDataHealth = gppMapper.getOptOutValue(categoryIds.optString("health"));
            sensitiveDataGenetic = gppMapper.getOptOutValue(categoryIds.optString("genetic"));
            sensitiveDataBiometric = gppMapper.getOptOutValue(categoryIds.optString("biometric"));
            sensitiveDataPrecGeolocation = gppMapper.getOptOutValue(categoryIds.optString("geolocation"));
        }

        // region - Sensitive Data Opt Out
        HashMap<String, String> sdpMap = new HashMap<>();
        // Each call places two values under consecutive sdp keys, so the four calls cover sdp1 to
        // sdp8 in pairs.
        SensitiveDataFieldMapper.putFlags(sensitiveDataRaceEthnicity, sdpMap, "sdp1", sensitiveDataReligion, "sdp2");
        SensitiveDataFieldMapper.putFlags(sensitiveDataSexualOrientation, sdpMap, "sdp3", sensitiveDataImmigration, "sdp4");
        SensitiveDataFieldMapper.putFlags(sensitiveDataHealth, sdpMap, "sdp5", sensitiveDataGenetic, "sdp6");
        SensitiveDataFieldMapper.putFlags(sensitiveDataBiometric, sdpMap, "sdp7", sensitiveDataPrecGeolocation, "sdp8");


        // eight sensitive data opt-out flags, sdp1 to sdp8
        String[] sensitiveSDPKeyArray = {"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6",
                "sdp7", "sdp8"};

        // The flag string follows the key order of the array, not the HashMap's iteration order.
        StringBuilder buildPData = GppConsentMapper.buildFlagString(sdpMap, sensitiveSDPKeyArray);

        //region - SensitiveDataProcessingNotice
        int sensitiveDataProcessingNotice = buildPData.toString().contains("1") ? 1 : 0;
        //endregion
        //endregion

        //region - MSPACovered
        boolean isMSPAEnabled = general.optBoolean("isMSPAEnabled");
        // MSPACovered mirrors isMSPAEnabled, which is false when general lacks the key.
        int mspaCovered = GppConsentMapper.toFlagValue(isMSPAEnabled);
        //endregion

        //region - MspaOptOutMode & MspaServiceProvMode
        int mspaOptOutMode = 0, mspaServiceMode = 0;
        // Modes are set only when MSPA is enabled and an option is given. Exactly "Opt-Out",
        // compared case-sensitively, selects opt-out mode; any other non-empty value selects
        // service-provider mode, so at most one mode is ever on.
        if (isMSPAEnabled) {
            String mspaOption = general.optString("mspaOptionMode");
            if (!CommonUtils.isNullOrEmpty(mspaOption)) {
                int mspaOptOut = 0, mspaServiceProv = 0;
                if ("Opt-Out".equals(mspaOption)) {
                    // Opt Out Mode ON
                    mspaOptOut = 1;
                } else {
                    // Service Provider Mode ON
                    mspaServiceProv = 1;
                }
                // For "Opt-Out" this gives toFlagValue(true) here and toFlagValue(false) on the
                // next line. For an empty option both stay 0.
                mspaOptOutMode = GppConsentMapper.toFlagValue(mspaOptOut == 1);
                mspaServiceMode = GppConsentMapper.toFlagValue(mspaServiceProv == 1);
            }
        }
        //endregion

        HashMap<String, String> elemList = new HashMap<>();

        //region - Field 1: Version
        String version = GppFieldEncoder.encode(1, 6);
        // Version is encoded with 6 passed as the second argument; every other numeric field below
        // uses 2.
        elemList.put("Version", version);
        //endregion

        //region - Field 2: SharingNotice
        String sharingNoticeStr = GppFieldEncoder.encode(sharingNotice, 2);
        elemList.put("sharingNotice", sharingNoticeStr);
        //endregion

        //region - Field 3: SaleOptOutNotice
        String saleOptOutNoticeStr = GppFieldEncoder.encode(saleOptOutNotice, 2);
        elemList.put("saleOptOutNotice", saleOptOutNoticeStr);
        //endregion

        //region - Field 4: TargetedAdNotice
        String targetingAdNoticeStr = GppFieldEncoder.encode(targetingAdNotice, 2);
        elemList.put("targetingAdNotice", targetingAdNoticeStr);
        //endregion

        //region - Field 5: SensitiveDataProcessingNotice
        String sensitiveDataProcessingNoticeStr = GppFieldEncoder.encode(sensitiveDataProcessingNotice, 2);
        elemList.put("sensitiveDataProcessingNotice", sensitiveDataProcessingNoticeStr);
        //endregion

        //region - Field 6: SaleOptOut
        String saleOptOutStr = GppFieldEncoder.encode(saleOptOut, 2);
        elemList.put("saleOptOut", saleOptOutStr);
        //endregion

        //region - Field 7: TargetOptOut
        String targetOptOutStr = GppFieldEncoder.encode(targetOptOut, 2);
        elemList.put("targetOptOut", targetOptOutStr);
        //endregion

        //region - Field 9: KnownChildApplicable
        String knownChildApplicableValStr = GppFieldEncoder.encode(knownChildApplicableVal, 2);
        // Putting KnownChildApplicable before field 8 does not change the output, because the
        // template array below fixes the order.
        elemList.put("knownChildApplicable", knownChildApplicableValStr);
        //endregion

        //region - Field 8: SensitiveDataProcessingOptOuts
        String sensitiveDataProcessingOptOuts = buildPData.toString();
        // The sensitive-data flag string goes in as built, without another GppFieldEncoder pass.
        elemList.put("sensitiveDataOptOut", sensitiveDataProcessingOptOuts);
        //endregion

        //region - Field 10: MSPACovered
        String mspaCoveredStr = GppFieldEncoder.encode(mspaCovered, 2);
        elemList.put("mspaCovered", mspaCoveredStr);
        //endregion

        //region - Field 11: MspaOptOutMode
        String mspaOptOutModeStr = GppFieldEncoder.encode(mspaOptOutMode, 2);
        elemList.put("mspaOptOutMode", mspaOptOutModeStr);
        //endregion

        //region - Field 12: MspaServiceProvMode
        String mspaServiceMode_str = GppFieldEncoder.encode(mspaServiceMode, 2);
        elemList.put("mspaServiceProvMode", mspaServiceMode_str);
        //endregion

        String[] elemCollectionTemplate = {"Version",
                "sharingNotice", "saleOptOutNotice", "targetingAdNotice",
                "sensitiveDataProcessingNotice", "saleOptOut", "targetOptOut",
                "sensitiveDataOptOut", "knownChildApplicable",
                "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"};
        // Values are joined in template order, so sensitiveDataOptOut comes before
        // knownChildApplicable. A key left out of the template would not appear in the string.
        String bitString = GppHeaderEncoder.buildBitString(elemList, elemCollectionTemplate);

        // The final encoding of the joined bits is the string computeUtahString saves.
        return GppStringEncoder.encode(bitString);
    }

}
