/*
 * Wraps the app's default SharedPreferences for direct single-key writes: saveInt applies an int
 * asynchronously, saveString goes through PreferenceHelper, and removeKey acts only when the key
 * is already present.
 */
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper;

public final class DefaultPreferenceStore {

    public final SharedPreferences  preferences;

    public DefaultPreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void saveInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public void removeKey(String key) {
        SharedPreferences preferences = this.preferences;
        // Absent keys are skipped, so nothing is written when there is nothing to remove.
        if (preferences.contains(key)) {
            androidx.datastore.preferences.protobuf.a_2.w(preferences, key);
        }
    }

    public void saveString(String key, String value) {
        PreferenceHelper.putString(preferences, key, value);
    }
}
