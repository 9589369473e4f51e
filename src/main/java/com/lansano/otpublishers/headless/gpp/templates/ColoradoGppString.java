/*
 * Builds the Colorado section of a GPP consent string and stores it in shared preferences.
 * computeColoradoString is the entry point. It first resolves which preferences to read: the
 * default user file, or the active profile's preferences when multi-profile is enabled. It then
 * checks that GPP is on and the template is COLORADO, and calls buildColoradoString. That method
 * reads the saved GPP server JSON, turns each category's consent into notice and opt-out values
 * through GppConsentMapper, encodes each field, joins them in a fixed order and encodes the
 * result. Only a non-empty result is written under IABGPP_10_String.
 */
package com.lansano.otpublishers.headless.gpp.templates;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.internal.f;
import com.lansano.otpublishers.headless.Internal.BooleanParser;
import com.lansano.otpublishers.headless.Internal.CommonUtils;
import com.lansano.otpublishers.headless.Internal.Helper.ExceptionLogger;
import com.lansano.otpublishers.headless.Internal.Helper.ExceptionReporter;
import com.lansano.otpublishers.headless.Internal.JsonUtils;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.CmpUserPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferencesProvider;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.cmp.CmpConsentUtils;
import com.lansano.otpublishers.headless.gpp.GppConsentMapper;
import com.lansano.otpublishers.headless.gpp.GppDataStorage;
import com.lansano.otpublishers.headless.gpp.GppFieldEncoder;
import com.lansano.otpublishers.headless.gpp.GppHeaderEncoder;
import com.lansano.otpublishers.headless.gpp.GppStringEncoder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColoradoGppString {

    /**
     * Used for every preference lookup in both methods; no other state is kept between calls.
     */
    public final Context context;

    public ColoradoGppString(Context context) {
        this.context = context;
    }

    /**
     * Returns the encoded Colorado string, or "" when the stored server data has no categoryIds or
     * an empty categoryIds object. Throws JSONException if categoryIds or general is present but
     * not a JSON object.
     */
    public final String buildColoradoString() throws JSONException {
        // Mode 0 is Context.MODE_PRIVATE; this default user file holds the multi-profile flag's
        // profile id and is the fallback source when multi-profile is off.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0);
        OTLogger.log(6, "OTCMP", "OTT_DEFAULT_USER called with cmp flow, check the flow");
        boolean cmpFlowEnabled = CmpConsentUtils.cmpFlowEnabled;
        SharedPreferences cmpUserPreferences = null;
        SharedPreferences profilePreferences = null;
        boolean multiProfileEnabled = false;
        // With multi-profile enabled, data is read from the active profile's preferences
        if (cmpFlowEnabled && f.x(Boolean.FALSE, (cmpFlowEnabled ? new OTPreferencesProvider(0, this.context, ".OT_CMP_DEFAULT_USER") : new OTPreferencesProvider(0, this.context, "OTT_DEFAULT_USER")).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
            String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            OTLogger.log(3, "OTCMP", "activeprofileId = " + string);
            cmpUserPreferences = new CmpUserPreferences(this.context, sharedPreferences, string);
            multiProfileEnabled = true;
        } else if (f.x(Boolean.FALSE, (CmpConsentUtils.cmpFlowEnabled ? new OTPreferencesProvider(0, this.context, ".OT_CMP_DEFAULT_USER") : new OTPreferencesProvider(0, this.context, "OTT_DEFAULT_USER")).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
            profilePreferences = new ProfilePreferences(this.context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
            multiProfileEnabled = true;
        }
        new GppDataStorage(this.context);
        // Picks the preferences to read. With the CMP flow and multi-profile on, it uses the CMP
        // user preferences. With multi-profile on alone, it uses the profile preferences.
        // Otherwise it uses the default file from above.
        SharedPreferences defaultProfilePreferences = (CmpConsentUtils.cmpFlowEnabled && multiProfileEnabled) ? cmpUserPreferences : multiProfileEnabled ? profilePreferences : sharedPreferences;
        String serverData = defaultProfilePreferences.getString("OT_GPP_SERVER_DATA", "");
        JSONObject gppData = null;
        if (!CommonUtils.isNullOrEmpty(serverData)) {
            try {
                gppData = new JSONObject(serverData);
            } catch (JSONException e) {
                ExceptionLogger.log("GPPStringHandlergetGppData failed :", e, 6, "OneTrust");
            }
        }
        // A parse failure or missing data leaves gppData null. It becomes an empty object, so the
        // categoryIds check below returns "" instead of throwing.
        if (gppData == null) {
            gppData = new JSONObject();
        }
        if (!gppData.has("categoryIds")) {
            return "";
        }
        JSONObject categoryIds = gppData.getJSONObject("categoryIds");
        JSONObject general = new JSONObject();
        // When general is absent or empty, the empty object stays, so every optBoolean and
        // optString read from it below gives false or "".
        if (gppData.has("general") && !JsonUtils.isEmpty(gppData.getJSONObject("general"))) {
            general = gppData.getJSONObject("general");
        }
        if (JsonUtils.isEmpty(categoryIds)) {
            return "";
        }
        GppConsentMapper gppConsentMapper = new GppConsentMapper(this.context);
        String salePI = categoryIds.optString("salePI");
        String targetedAd = categoryIds.optString("targetedAd");
        // The sharing notice is set when either the sale or the targeted-ad category needs a
        // notice. For example, if salePI needs a notice and targetedAd does not, the three notice
        // fields become 1, 1 and 0.
        boolean sharingNotice = gppConsentMapper.isNoticeRequired(salePI) || gppConsentMapper.isNoticeRequired(targetedAd);
        boolean saleOptOutNotice = gppConsentMapper.isNoticeRequired(categoryIds.optString("salePI"));
        boolean targetingAdNotice = gppConsentMapper.isNoticeRequired(categoryIds.optString("targetedAd"));
        // optString returns "" for a missing category id, so toOptOutValue also receives "" in
        // that case.
        int saleOptOut = gppConsentMapper.toOptOutValue(salePI);
        int targetOptOut = gppConsentMapper.toOptOutValue(targetedAd);
        int knownChildSell = gppConsentMapper.toOptOutValue(categoryIds.optString("knownChildSell"));
        int race;
        int religion;
        int health;
        int sexualOrientation;
        int immigration;
        int genetic;
        int biometric;
        // A missing sensitiveDataProcessApplicable flag reads as false, which sets all seven
        // sensitive-data values to 0 without consulting the mapper.
        if (general.optBoolean("sensitiveDataProcessApplicable")) {
            race = gppConsentMapper.toOptOutValue(categoryIds.optString("race"));
            religion = gppConsentMapper.toOptOutValue(categoryIds.optString("religion"));
            health = gppConsentMapper.toOptOutValue(categoryIds.optString("health"));
            sexualOrientation = gppConsentMapper.toOptOutValue(categoryIds.optString("sexualOrientation"));
            immigration = gppConsentMapper.toOptOutValue(categoryIds.optString("immigration"));
            genetic = gppConsentMapper.toOptOutValue(categoryIds.optString("genetic"));
            biometric = gppConsentMapper.toOptOutValue(categoryIds.optString("biometric"));
        } else {
            biometric = 0;
            sexualOrientation = 0;
            immigration = 0;
            genetic = 0;
            race = 0;
            religion = 0;
            health = 0;
        }
        // The sdp1 to sdp7 keys only carry the seven values into concatValues. That method
        // concatenates them in the order of the key array, so that array, not the HashMap, sets
        // the sub-field order.
        HashMap sensitiveDataMap = new HashMap();
        FieldMapUtils.putPair(race, sensitiveDataMap, "sdp1", religion, "sdp2");
        FieldMapUtils.putPair(health, sensitiveDataMap, "sdp3", sexualOrientation, "sdp4");
        FieldMapUtils.putPair(immigration, sensitiveDataMap, "sdp5", genetic, "sdp6");
        sensitiveDataMap.put("sdp7", Integer.valueOf(biometric));
        StringBuilder sensitiveDataOptOut = GppConsentMapper.concatValues(sensitiveDataMap, new String[]{"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7"});
        boolean mspaEnabled = general.optBoolean("isMSPAEnabled");
        // mspaCovered follows isMSPAEnabled. The two mode fields below stay 0 unless MSPA is
        // enabled and a mode string is present.
        int mspaCovered = GppConsentMapper.toFlagValue(mspaEnabled);
        int mspaServiceProvMode = 0;
        int mspaOptOutMode = 0;
        if (mspaEnabled) {
            String mspaOptionMode = general.optString("mspaOptionMode");
            if (!CommonUtils.isNullOrEmpty(mspaOptionMode)) {
                // An exact "Opt-Out" sets the opt-out mode flag from true and the service-provider
                // flag from false. Any other non-empty mode swaps the two. The comparison is
                // case-sensitive.
                boolean optOutMode = "Opt-Out".equals(mspaOptionMode);
                mspaOptOutMode = GppConsentMapper.toFlagValue(optOutMode);
                mspaServiceProvMode = GppConsentMapper.toFlagValue(!optOutMode);
            }
        }
        // Each value is encoded with a width argument: 6 for Version and 2 for every other scalar
        // field. The sensitive-data field is already concatenated, so it is stored as a string.
        HashMap fields = new HashMap();
        // The section version written here is the constant 1.
        fields.put("Version", GppFieldEncoder.encode(1, 6));
        fields.put("sharingNotice", GppFieldEncoder.encode(sharingNotice ? 1 : 0, 2));
        fields.put("saleOptOutNotice", GppFieldEncoder.encode(saleOptOutNotice ? 1 : 0, 2));
        fields.put("targetingAdNotice", GppFieldEncoder.encode(targetingAdNotice ? 1 : 0, 2));
        fields.put("saleOptOut", GppFieldEncoder.encode(saleOptOut, 2));
        fields.put("targetOptOut", GppFieldEncoder.encode(targetOptOut, 2));
        fields.put("knownChildApplicable", GppFieldEncoder.encode(knownChildSell, 2));
        fields.put("sensitiveDataOptOut", sensitiveDataOptOut.toString());
        fields.put("mspaCovered", GppFieldEncoder.encode(mspaCovered, 2));
        fields.put("mspaOptOutMode", GppFieldEncoder.encode(mspaOptOutMode, 2));
        fields.put("mspaServiceProvMode", GppFieldEncoder.encode(mspaServiceProvMode, 2));
        // The join order comes from this array, not from the put order above. The sensitive-data
        // field sits between targetOptOut and knownChildApplicable, so any new field must be added
        // to this array as well as to the map.
        return GppStringEncoder.encode(GppHeaderEncoder.join(fields, new String[]{"Version", "sharingNotice", "saleOptOutNotice", "targetingAdNotice", "saleOptOut", "targetOptOut", "sensitiveDataOptOut", "knownChildApplicable", "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"}));
    }

    /**
     * Computes and stores the Colorado string when GPP is enabled and the effective template is
     * COLORADO. Any failure, including a JSONException from buildColoradoString, is reported and
     * not rethrown, and nothing is stored.
     */
    public final void computeColoradoString() {
        try {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0);
            OTLogger.log(6, "OTCMP", "OTT_DEFAULT_USER called with cmp flow, check the flow");
            boolean cmpFlowEnabled = CmpConsentUtils.cmpFlowEnabled;
            SharedPreferences cmpUserPreferences = null;
            SharedPreferences profilePreferences = null;
            boolean multiProfileEnabled = false;
            if (cmpFlowEnabled && BooleanParser.parse((cmpFlowEnabled ? new OTPreferencesProvider(0, this.context, ".OT_CMP_DEFAULT_USER") : new OTPreferencesProvider(0, this.context, "OTT_DEFAULT_USER")).getPreferences().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                OTLogger.log(3, "OTCMP", "activeprofileId = " + string);
                cmpUserPreferences = new CmpUserPreferences(this.context, sharedPreferences, string);
                multiProfileEnabled = true;
            } else if (BooleanParser.parse((CmpConsentUtils.cmpFlowEnabled ? new OTPreferencesProvider(0, this.context, ".OT_CMP_DEFAULT_USER") : new OTPreferencesProvider(0, this.context, "OTT_DEFAULT_USER")).getPreferences().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                profilePreferences = new ProfilePreferences(this.context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
                multiProfileEnabled = true;
            }
            // A second preference resolution with the same rules as the first. Its result is used
            // only for the GPP enabled flag, while the first result supplies the template type and
            // the USNATIONAL flag.
            SharedPreferences gppPreferences = this.context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0);
            OTLogger.log(6, "OTCMP", "OTT_DEFAULT_USER called with cmp flow, check the flow");
            boolean gppCmpFlowEnabled = CmpConsentUtils.cmpFlowEnabled;
            SharedPreferences gppCmpUserPreferences = null;
            SharedPreferences gppProfilePreferences = null;
            boolean gppMultiProfileEnabled = false;
            if (gppCmpFlowEnabled && BooleanParser.parse((gppCmpFlowEnabled ? new OTPreferencesProvider(0, this.context, ".OT_CMP_DEFAULT_USER") : new OTPreferencesProvider(0, this.context, "OTT_DEFAULT_USER")).getPreferences().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                String string2 = gppPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                OTLogger.log(3, "OTCMP", "activeprofileId = " + string2);
                gppCmpUserPreferences = new CmpUserPreferences(this.context, gppPreferences, string2);
                gppMultiProfileEnabled = true;
            } else if (BooleanParser.parse((CmpConsentUtils.cmpFlowEnabled ? new OTPreferencesProvider(0, this.context, ".OT_CMP_DEFAULT_USER") : new OTPreferencesProvider(0, this.context, "OTT_DEFAULT_USER")).getPreferences().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                gppProfilePreferences = new ProfilePreferences(this.context, gppPreferences, gppPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
                gppMultiProfileEnabled = true;
            }
            new GppDataStorage(this.context);
            if (CmpConsentUtils.cmpFlowEnabled && gppMultiProfileEnabled) {
                gppPreferences = gppCmpUserPreferences;
            } else if (gppMultiProfileEnabled) {
                gppPreferences = gppProfilePreferences;
            }
            // GPP is treated as disabled when the flag was never stored, so nothing is computed.
            if (gppPreferences.getBoolean("OT_GPP_IS_ENABLED", false)) {
                // A missing or empty template type becomes "", which cannot match COLORADO.
                String templateType = ((CmpConsentUtils.cmpFlowEnabled && multiProfileEnabled) ? cmpUserPreferences : multiProfileEnabled ? profilePreferences : sharedPreferences).getString("OT_TEMPLATE_TYPE", "");
                if (CommonUtils.isNullOrEmpty(templateType)) {
                    templateType = "";
                }
                // When OT_USE_GPP_USNATIONAL is true, the effective template becomes USNATIONAL
                // whatever the stored type is. The Colorado string is then skipped even if the
                // template is COLORADO.
                if ("COLORADO".equalsIgnoreCase(((CmpConsentUtils.cmpFlowEnabled && multiProfileEnabled) ? cmpUserPreferences : multiProfileEnabled ? profilePreferences : sharedPreferences).getBoolean("OT_USE_GPP_USNATIONAL", false) ? "USNATIONAL" : templateType)) {
                    String coloradoString = buildColoradoString();
                    OTLogger.log(4, "OneTrust", "Gpp - CPA (Colorado) String : " + coloradoString);
                    // An empty result, such as from missing categoryIds, leaves any previously
                    // stored IABGPP_10_String value unchanged.
                    if (!CommonUtils.isNullOrEmpty(coloradoString)) {
                        new DefaultPreferenceStore(this.context).putString("IABGPP_10_String", coloradoString);
                    }
                }
            }
        } catch (Exception e) {
            ExceptionReporter.report(e, "computeColoradoString failed:", "OneTrust");
        }
    }
}
