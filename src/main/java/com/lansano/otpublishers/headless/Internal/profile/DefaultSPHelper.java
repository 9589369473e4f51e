/*
 * Moves consent data between the app's default SharedPreferences and a per-profile preferences
 * file whose name is a fixed prefix plus a resolved profile id. backupDefaultPrefs copies from the
 * default store into the profile file and can strip the copied keys from the default store.
 * restoreDefaultPrefs copies from the profile file back into the default store and leaves the
 * profile file untouched. Both go through copyConsentKeys, which handles TCF keys, the US privacy
 * string and GPP keys; the GPP keys and their value types come from GppDataStorage. The copy
 * methods only stage edits, and the two entry methods apply them.
 */
package com.lansano.otpublishers.headless.Internal.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appsflyer.internal.f;
import com.lansano.otpublishers.headless.Internal.CommonUtils;
import com.lansano.otpublishers.headless.Internal.Helper.LogHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.gpp.GppDataStorage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class DefaultSPHelper {

    /**
     * Used for the default preferences, the profile preferences file, the profile id resolver and
     * each new GppDataStorage.
     */
    public final Context context;

    public DefaultSPHelper(Context context) {
        this.context = context;
    }

    // Type 10 keys hold int values, type 30 keys hold string values.
    // A null removeEditor leaves the copied keys in the source preferences.
    public final void copyGppValues(SharedPreferences preferences, SharedPreferences.Editor editor,
                               SharedPreferences.Editor removeEditor) {
        Integer num;
        // A new GppDataStorage is built on every call; its types map gives each GPP key a type
        // code that picks the typed getter and putter.
        GppDataStorage gppDataStorage = new GppDataStorage(context);
        HashMap<String, Integer> hashMap = gppDataStorage.types;
        // With no known GPP keys, nothing is staged on either editor.
        if (hashMap.keySet().isEmpty()) {
            return;
        }
        for (String str : hashMap.keySet()) {
            // Null or empty keys are skipped so they are never passed to contains or the getters.
            if (!CommonUtils.isNullOrEmpty(str)) {
                num = hashMap.get(str);
                // Objects.equals also copes with a key whose type is null, and a key with a type
                // code other than 10 or 30 is skipped. A key is staged only if the source has it,
                // so the -1 default is never written. A stored value of another type would make
                // getInt throw ClassCastException.
                if (Objects.equals(num, 10) && preferences.contains(str)) {
                    editor.putInt(str, preferences.getInt(str, -1));
                    if (removeEditor != null) {
                        removeEditor.remove(str);
                    }
                } else if (Objects.equals(num, 30) && preferences.contains(str)) {
                    editor.putString(str, preferences.getString(str, ""));
                    if (removeEditor != null) {
                        removeEditor.remove(str);
                    }
                }
            }
        }
    }

    /**
     * Stages copies of consent keys from preferences onto editor. Each flag switches on a group of
     * keys, and removeEditor, when not null, collects removals of every key it copies. Nothing is
     * applied here, so the caller must call apply on both editors. A key is only copied if it
     * exists, so absent keys are never written as defaults.
     */
    public final void copyConsentKeys(SharedPreferences preferences,
                                 SharedPreferences.Editor editor, SharedPreferences.Editor removeEditor,
                                 boolean copyTcfKeys, boolean isIabUspApiEnabled,  boolean isGppEnabled, boolean tcfEu2Enabled) {
        // The TCF group holds int keys (SDK id and version, policy version, gdprApplies, purpose
        // one treatment, the non-standard flags) and string keys (the consent strings and bit
        // fields), each read with its matching typed getter.
        if (copyTcfKeys) {
            if (preferences.contains("IABTCF_CmpSdkID")) {
                editor.putInt("IABTCF_CmpSdkID", preferences.getInt("IABTCF_CmpSdkID", -1));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_CmpSdkID");
                }
            }
            if (preferences.contains("IABTCF_CmpSdkVersion")) {
                editor.putInt("IABTCF_CmpSdkVersion", preferences.getInt("IABTCF_CmpSdkVersion", -1));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_CmpSdkVersion");
                }
            }
            if (preferences.contains("IABTCF_PolicyVersion")) {
                editor.putInt("IABTCF_PolicyVersion", preferences.getInt("IABTCF_PolicyVersion", -1));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_PolicyVersion");
                }
            }
            if (preferences.contains("IABTCF_gdprApplies")) {
                editor.putInt("IABTCF_gdprApplies", preferences.getInt("IABTCF_gdprApplies", -1));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_gdprApplies");
                }
            }
            if (preferences.contains("IABTCF_PurposeOneTreatment")) {
                editor.putInt("IABTCF_PurposeOneTreatment", preferences.getInt("IABTCF_PurposeOneTreatment", -1));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_PurposeOneTreatment");
                }
            }
            if (preferences.contains("IABTCF_PublisherCC")) {
                editor.putString("IABTCF_PublisherCC", preferences.getString("IABTCF_PublisherCC", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_PublisherCC");
                }
            }
            if (preferences.contains("IABTCF_PublisherCC")) {
                editor.putString("IABTCF_PublisherCC", preferences.getString("IABTCF_PublisherCC", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_PublisherCC");
                }
            }
            if (preferences.contains("IABTCF_TCString")) {
                editor.putString("IABTCF_TCString", preferences.getString("IABTCF_TCString", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_TCString");
                }
            }
            if (preferences.contains("IABTCF_VendorConsents")) {
                editor.putString("IABTCF_VendorConsents", preferences.getString("IABTCF_VendorConsents", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_VendorConsents");
                }
            }
            if (preferences.contains("IABTCF_VendorLegitimateInterests")) {
                editor.putString("IABTCF_VendorLegitimateInterests", preferences.getString("IABTCF_VendorLegitimateInterests", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_VendorLegitimateInterests");
                }
            }
            if (preferences.contains("IABTCF_PurposeConsents")) {
                editor.putString("IABTCF_PurposeConsents", preferences.getString("IABTCF_PurposeConsents", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_PurposeConsents");
                }
            }
            if (preferences.contains("IABTCF_PurposeLegitimateInterests")) {
                editor.putString("IABTCF_PurposeLegitimateInterests", preferences.getString("IABTCF_PurposeLegitimateInterests", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_PurposeLegitimateInterests");
                }
            }
            if (preferences.contains("IABTCF_SpecialFeaturesOptIns")) {
                editor.putString("IABTCF_SpecialFeaturesOptIns", preferences.getString("IABTCF_SpecialFeaturesOptIns", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_SpecialFeaturesOptIns");
                }
            }
            if (preferences.contains("IABTCF_PublisherConsent")) {
                editor.putString("IABTCF_PublisherConsent", preferences.getString("IABTCF_PublisherConsent", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_PublisherConsent");
                }
            }
            if (preferences.contains("IABTCF_PublisherLegitimateInterests")) {
                editor.putString("IABTCF_PublisherLegitimateInterests", preferences.getString("IABTCF_PublisherLegitimateInterests", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_PublisherLegitimateInterests");
                }
            }
            if (preferences.contains("IABTCF_PublisherCustomPurposesConsents")) {
                editor.putString("IABTCF_PublisherCustomPurposesConsents", preferences.getString("IABTCF_PublisherCustomPurposesConsents", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_PublisherCustomPurposesConsents");
                }
            }
            if (preferences.contains("IABTCF_PublisherCustomPurposesLegitimateInterests")) {
                editor.putString("IABTCF_PublisherCustomPurposesLegitimateInterests", preferences.getString("IABTCF_PublisherCustomPurposesLegitimateInterests", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_PublisherCustomPurposesLegitimateInterests");
                }
            }
            if (preferences.contains("IABTCF_AddtlConsent")) {
                editor.putString("IABTCF_AddtlConsent", preferences.getString("IABTCF_AddtlConsent", ""));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_AddtlConsent");
                }
            }
            // Runs i from 1 to 11 inclusive. Each publisher-restrictions key that exists is copied
            // as a string and queued for removal when removeEditor is given.
            for (int i = 1; i <= 11; i++) {
                String key = android.support.v4.media.a_2.B("IABTCF_PublisherRestrictions", String.valueOf(i));
                if (preferences.contains(key)) {
                    editor.putString(key, preferences.getString(key, ""));
                    if (removeEditor != null) {
                        removeEditor.remove(key);
                    }
                }
            }
            if (preferences.contains("IABTCF_UseNonStandardStacks")) {
                editor.putInt("IABTCF_UseNonStandardStacks", preferences.getInt("IABTCF_UseNonStandardStacks", -1));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_UseNonStandardStacks");
                }
            }
            if (preferences.contains("IABTCF_UseNonStandardTexts")) {
                editor.putInt("IABTCF_UseNonStandardTexts", preferences.getInt("IABTCF_UseNonStandardTexts", -1));
                if (removeEditor != null) {
                    removeEditor.remove("IABTCF_UseNonStandardTexts");
                }
            }
        }
        // The US privacy string is copied only when its API flag is on and the key exists,
        // independent of the TCF flag.
        if (isIabUspApiEnabled && preferences.contains("IABUSPrivacy_String")) {
            editor.putString("IABUSPrivacy_String", preferences.getString("IABUSPrivacy_String", ""));
            if (removeEditor != null) {
                removeEditor.remove("IABUSPrivacy_String");
            }
        }

        // The full GPP copy takes precedence: the TCF EU v2 subset below is copied only when GPP
        // as a whole is disabled.
        if (isGppEnabled) {
            copyGppValues(preferences, editor, removeEditor);
        }
        else if (tcfEu2Enabled){
            // Only the TCF EU v2 section of GPP is copied; source keys are kept.
            GppDataStorage gppDataStorage = new GppDataStorage(context);
            HashMap<String, Integer> hashMap = gppDataStorage.types;
            if (hashMap.keySet().isEmpty()) {
                // This return ends copyConsentKeys, which is safe only because this block is the
                // last step of the method.
                return;
            }
            for (String str : hashMap.keySet()) {
                // Only keys with the IABGPP_TCFEU2_ prefix are taken, using the same type codes as
                // copyGppValues.
                if (!CommonUtils.isNullOrEmpty(str) && !CommonUtils.isNullOrEmpty(str) && str.startsWith("IABGPP_TCFEU2_")) {
                    Integer num = hashMap.get(str);
                    if (Objects.equals(num, 10) && preferences.contains(str)) {
                        editor.putInt(str, preferences.getInt(str, -1));
                    } else if (Objects.equals(num, 30) && preferences.contains(str)) {
                        editor.putString(str, preferences.getString(str, ""));
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless isIabEnabled is true. The profile store is only read, so the saved
     * backup stays available for later restores.
     */
    public final void restoreDefaultPrefs(final String profileId, final boolean isIabEnabled, final boolean isIabUspApiEnabled, final boolean isGppEnabled) {
        if (isIabEnabled) {
            LogHelper.logMessage("Restore of default shared preference data, profile id = ", 3, profileId, "DefaultSPHelper");
            final Context context = this.context;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Locale.US lower-casing maps ids that differ only in case to the same file and avoids
            // locale-specific case rules.
            final String lowerCaseProfileId = profileId.toLowerCase(Locale.US);
            StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
            ProfileIdResolver resolver = new ProfileIdResolver(context);
            // A null result from the resolver falls back to the resolver's fallback profile id.
            String resolvedId = resolver.resolveProfileId(lowerCaseProfileId);
            SharedPreferences profilePreferences = f.d(builder, resolvedId == null ? resolver.getFallbackProfileId() : resolvedId, context, 0);
            SharedPreferences.Editor edit = defaultSharedPreferences.edit();
            // TCF keys are always restored. TCF EU v2 is passed as false, so the GPP subset branch
            // never runs on restore, and the null removeEditor keeps the profile file unchanged.
            copyConsentKeys(profilePreferences, edit, null, true, isIabUspApiEnabled, isGppEnabled, false);
            if (isGppEnabled) {
                copyGppValues(profilePreferences, edit, null);
            }
            // All staged writes land in the default store in one apply. apply writes to memory at
            // once and to disk asynchronously.
            edit.apply();
        }
    }

    /**
     * Copies the consent keys of the default store into the active profile's file. Keys are
     * removed from the default store only when isRemoveDataAfterBackupFlagEnabled is true.
     */
    public final void backupDefaultPrefs(final String currentActiveProfileId, final boolean isIabEnabled, final boolean isRemoveDataAfterBackupFlagEnabled, final boolean isTcfEnabled, final boolean isIabUspApiEnabled, final boolean isGppEnabled, final boolean isIabGppTcfEu2Enabled) {
        // A null or empty id returns before anything is read or staged.
        if (currentActiveProfileId == null || CommonUtils.isNullOrEmpty(currentActiveProfileId)) {
            OTLogger.b(3, "DefaultSPHelper", "backupData called with empty currentActiveProfileId, back up failed.");
            return;
        }
        SharedPreferences.Editor removeEditor;
        // With isIabEnabled false, nothing is copied and nothing is removed.
        if (isIabEnabled) {
            OTLogger.b(3, "DefaultSPHelper", "Taking backup of default shared preference data, profile id = " + currentActiveProfileId);
            OTLogger.b(3, "DefaultSPHelper", "Clearing default shared preference keys after the back up completes. Flag = " + isRemoveDataAfterBackupFlagEnabled);
            final Context context = this.context;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            final String lowerCaseProfileId = currentActiveProfileId.toLowerCase(Locale.US);
            StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
            ProfileIdResolver resolver = new ProfileIdResolver(context);
            String resolvedId = resolver.resolveProfileId(lowerCaseProfileId);
            // The profile file name is the prefix followed by the lower-cased, resolved id,
            // falling back to the resolver's fallback id, the same name that restoreDefaultPrefs
            // reads.
            SharedPreferences.Editor edit = context.getSharedPreferences(builder.append(resolvedId == null ? resolver.getFallbackProfileId() : resolvedId).toString(), 0).edit();
            // A separate editor on the default store holds the removals, so they stay apart from
            // the copies. If copying throws, neither editor is applied and the default store keeps
            // its data.
            if (isRemoveDataAfterBackupFlagEnabled) {
                removeEditor = defaultSharedPreferences.edit();
            } else {
                removeEditor = null;
            }
            // Unlike restore, the TCF group here depends on isTcfEnabled. The TCF EU v2 GPP subset
            // is copied only when full GPP is off, and that subset is never queued for removal.
            copyConsentKeys(defaultSharedPreferences, edit, removeEditor, isTcfEnabled, isIabUspApiEnabled, isGppEnabled, isIabGppTcfEu2Enabled);
            // The profile copy is applied before the removals. For example, with the remove flag
            // set and IABTCF_TCString stored in the default store, the string is first written to
            // the profile file and then deleted from the default store.
            edit.apply();
            if (removeEditor != null) {
                removeEditor.apply();
            }
        }
    }
}
