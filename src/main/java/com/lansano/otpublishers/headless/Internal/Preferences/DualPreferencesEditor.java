/*
 * Presents two SharedPreferences editors as one: each put and remove goes to exactly one of them,
 * chosen by PreferenceKeyRules.isUserSpecificKey, while clear, apply and commit act on both.
 * Mutators return this wrapper rather than the underlying editor, so chained calls keep routing.
 * In CmpUserPreferences the primary is the default store and the secondary is the per-profile
 * store.
 */
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.SharedPreferences;

import java.util.Set;

public final class DualPreferencesEditor implements SharedPreferences.Editor {

    public final SharedPreferences.Editor primaryEditor;
    public final SharedPreferences.Editor secondaryEditor;

    public DualPreferencesEditor(
            SharedPreferences primaryPreferences,
            SharedPreferences secondaryPreferences
    ) {
        // Both editors are taken once here, so every put, remove and clear on this wrapper builds
        // on the same two pending batches until apply or commit.
        this.primaryEditor = primaryPreferences.edit();
        this.secondaryEditor = secondaryPreferences.edit();
    }

    @Override
    public void apply() {
        // The two applies are independent, so the two stores are written separately with no
        // guarantee that both or neither persist.
        this.primaryEditor.apply();
        this.secondaryEditor.apply();
    }

    @Override
    public SharedPreferences.Editor clear() {
        this.primaryEditor.clear();
        this.secondaryEditor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        // Both commits run even if the first fails, since each result is stored before combining;
        // primary false and secondary true returns false while the secondary's changes are already
        // saved.
        boolean primaryEdit = this.primaryEditor.commit();
        boolean secondaryEdit = this.secondaryEditor.commit();
        return primaryEdit && secondaryEdit;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        // User-specific keys go to the secondary editor and all others to the primary, the same
        // split CmpUserPreferences uses for reads.
        if (com.lansano.otpublishers.headless.Internal.Constants.PreferenceKeyRules.isUserSpecificKey(key)) {
            this.secondaryEditor.putBoolean(key, value);
        } else this.primaryEditor.putBoolean(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        if (com.lansano.otpublishers.headless.Internal.Constants.PreferenceKeyRules.isUserSpecificKey(key)) {
            this.secondaryEditor.putFloat(key, value);
        } else this.primaryEditor.putFloat(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        if (com.lansano.otpublishers.headless.Internal.Constants.PreferenceKeyRules.isUserSpecificKey(key)) {
            this.secondaryEditor.putInt(key, value);
        } else this.primaryEditor.putInt(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        if (com.lansano.otpublishers.headless.Internal.Constants.PreferenceKeyRules.isUserSpecificKey(key)) {
            this.secondaryEditor.putLong(key, value);
        } else this.primaryEditor.putLong(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        if (com.lansano.otpublishers.headless.Internal.Constants.PreferenceKeyRules.isUserSpecificKey(key)) {
            this.secondaryEditor.putString(key, value);
        } else this.primaryEditor.putString(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        if (com.lansano.otpublishers.headless.Internal.Constants.PreferenceKeyRules.isUserSpecificKey(key)) {
            this.secondaryEditor.putStringSet(key, values);
        } else this.primaryEditor.putStringSet(key, values);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        if (com.lansano.otpublishers.headless.Internal.Constants.PreferenceKeyRules.isUserSpecificKey(key)) {
            this.secondaryEditor.remove(key);
        } else this.primaryEditor.remove(key);
        return this;
    }

}
