/*
 * Persists region settings in one SharedPreferences as plain strings. History is kept as a single
 * comma-joined string: it is parsed on every read and rewritten in full on every change. Region
 * and language writes and history updates use commit, which is synchronous. Only the last
 * selection uses apply.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences

class RegionPreferencesImpl(
    private val defaultPreferences: SharedPreferences
) : RegionPreferences {

    override fun put(region: String?) {
        // Passing null removes the key, so get() then returns null.
        defaultPreferences.edit().putString(PREFS_KEY_REGION, region).commit()
    }

    override fun get(): String? = defaultPreferences.getString(PREFS_KEY_REGION, null)

    override fun putLanguage(language: String?) {
        defaultPreferences.edit().putString(PREFS_KEY_LANGUAGE, language).commit()
    }

    override val language: String? get() = defaultPreferences.getString(PREFS_KEY_LANGUAGE, null)

    override fun getLastSelection(): String? =
        defaultPreferences.getString(PREFS_KEY_REGION_LANGUAGE, null)

    override fun putLastSelection(region: String?, language: String?) {
        // A null argument becomes the text "null" in the template. For example,
        // putLastSelection("jp", null) stores "jp,null".
        defaultPreferences.edit()
            .putString(PREFS_KEY_REGION_LANGUAGE, "$region,$language")
            .apply()
    }

    /**
     * Entries are unique: if the region is already present, nothing is written. Because history is
     * comma-joined, a region containing a comma would read back as two entries.
     */
    override fun putHistory(region: String) {
        val currentList = history.toMutableList()
        if (currentList.contains(region)) {
            return
        }
        currentList.add(region)
        defaultPreferences.edit()
            .putString(PREFS_KEY_REGION_HISTORY, currentList.joinToString(","))
            .commit()
    }

    /**
     * If the region is absent, nothing is written. Otherwise the first match is removed and the
     * rest saved. Removing the last entry saves an empty string, which history reads back as an
     * empty list.
     */
    override fun deleteHistory(region: String) {
        val currentList = history.toMutableList()
        if (currentList.contains(region).not()) {
            return
        }
        currentList.remove(region)
        defaultPreferences.edit()
            .putString(PREFS_KEY_REGION_HISTORY, currentList.joinToString(","))
            .commit()
    }

    override val history: List<String> get() {
        val history = defaultPreferences.getString(PREFS_KEY_REGION_HISTORY, "")
        // Both a missing key and an empty string give an empty list. Splitting "" would give [""]
        // instead.
        return if (!history.isNullOrEmpty()) {
            history.split(",")
        } else {
            emptyList()
        }
    }

    companion object {

        private const val PREFS_KEY_REGION_LANGUAGE = "last_selection"

        private const val PREFS_KEY_REGION = "region"

        private const val PREFS_KEY_LANGUAGE = "language"

        private const val PREFS_KEY_REGION_HISTORY = "region_history"
    }
}
