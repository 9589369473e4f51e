/*
 * Serves SharedPreferences reads from one of two stores, picking the per-profile store when
 * PreferenceKeyRules.isUserSpecificKey accepts the key and the shared default store otherwise. The
 * constructor resolves a profile id, opens the matching per-profile store, and builds a single
 * DualPreferencesEditor over both stores. Every edit() call hands back that same editor, which
 * routes writes with the same key test, so a value written through it is read back from the store
 * it landed in. Change listeners are attached to both stores.
 */
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Constants.PreferenceKeyRules;
import com.lansano.otpublishers.headless.Internal.profile.ProfileIdResolver;

import java.util.Map;
import java.util.Set;

public final class CmpUserPreferences implements SharedPreferences {

    public final SharedPreferences defaultPreferences;
    public final SharedPreferences userPreferences;
    /**
     * Created once and shared by all callers of edit(), so uncommitted changes from different
     * callers sit in the same pending batch.
     */
    public final DualPreferencesEditor editor;

    public CmpUserPreferences(
            final Context context,
            final SharedPreferences defaultPreferenceStore,
            final String profileId
    ) {
        this.defaultPreferences = defaultPreferenceStore;
        StringBuilder prefsName = new StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.");

        ProfileIdResolver pir = new ProfileIdResolver(context);
        String id = pir.resolveProfileId(profileId);

        // A null result from resolution falls back to the resolver's default profile id, so the
        // store name is then built from that default id instead of the caller's.
        if (id == null) {
            id = pir.getDefaultProfileId();
        }

        // Opens the per-profile preference file named by the prefix followed by the profile id
        this.userPreferences = com.appsflyer.internal.f.d(prefsName, id, context, 0);

        this.editor = new DualPreferencesEditor(this.defaultPreferences, this.userPreferences);
    }

    @Override
    public Map<String, ?> getAll() {
        return null;
    }

    @Override
    public String getString(String key, String defaultValue) {
        // Each getter repeats this test, so user-specific keys are looked up only in the
        // per-profile store; a key stored in the other store is reported missing and the caller's
        // default value comes back.
        if (PreferenceKeyRules.isUserSpecificKey(key)) {
            return this.userPreferences.getString(key, defaultValue);
        }
        return this.defaultPreferences.getString(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(
            String key, Set<String> defaultValues
    ) {
        if (PreferenceKeyRules.isUserSpecificKey(key)) {
            return this.userPreferences.getStringSet(key, defaultValues);
        }
        return this.defaultPreferences.getStringSet(key, defaultValues);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        if (PreferenceKeyRules.isUserSpecificKey(key)) {
            return this.userPreferences.getInt(key, defaultValue);
        }
        return this.defaultPreferences.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        if (PreferenceKeyRules.isUserSpecificKey(key)) {
            return this.userPreferences.getLong(key, defaultValue);
        }
        return this.defaultPreferences.getLong(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        if (PreferenceKeyRules.isUserSpecificKey(key)) {
            return this.userPreferences.getFloat(key, defaultValue);
        }
        return this.defaultPreferences.getFloat(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        if (PreferenceKeyRules.isUserSpecificKey(key)) {
            return this.userPreferences.getBoolean(key, defaultValue);
        }
        return this.defaultPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public boolean contains(String key) {
        if (PreferenceKeyRules.isUserSpecificKey(key)) {
            return this.userPreferences.contains(key);
        }
        return this.defaultPreferences.contains(key);
    }

    @Override
    public SharedPreferences.Editor edit() {
        return this.editor;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener
    ) {
        // Registered on both stores, so a change in either triggers the listener; the callback
        // receives the underlying store that changed, not this wrapper.
        this.defaultPreferences.registerOnSharedPreferenceChangeListener(listener);
        this.userPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener
    ) {
        this.defaultPreferences.unregisterOnSharedPreferenceChangeListener(listener);
        this.userPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

}
