/*
 * Forwards region and language reads and writes to RegionPreferences, supplying a default region
 * on read and saving the last selection on withdrawal.
 */
package com.quamenix.data.devices

import com.quamenix.data.preferences.RegionPreferences

/**
 * This class is for country and language information.
 */
class RegionDataManagerImpl(
    private val regionPreferences: RegionPreferences
) : RegionDataManager {

    override fun getRegion(defaultRegion: String): String {
        return regionPreferences.get() ?: defaultRegion
    }

    override fun getLanguage(): String? {
        return regionPreferences.language
    }

    override fun putRegion(region: String) {
        regionPreferences.put(region)
    }

    override fun putLanguage(language: String) {
        regionPreferences.putLanguage(language)
    }

    override fun putSelectedHistory(region: String) {
        regionPreferences.putHistory(region)
    }

    /**
     * Records the current region and language as the last selection before clearing them, because
     * once put(null) runs those values can no longer be read.
     */
    override fun withdrawCurrentSelection() {
        regionPreferences.putLastSelection(regionPreferences.get(), regionPreferences.language)
        regionPreferences.get()?.let {
            regionPreferences.deleteHistory(it)
            regionPreferences.put(null)
        }
        regionPreferences.language?.let {
            regionPreferences.putLanguage(null)
        }
    }

    override fun getLastSelection(): Pair<String, String>? {
        // Expects the stored string as region, comma, language, so "jp,ja" gives Pair("jp", "ja"),
        // and any text after a second comma is dropped.
        regionPreferences.getLastSelection().let {
            return if (it != null) {
                val list = it.split(",")
                Pair(list[0], list[1])
            } else {
                null
            }
        }
    }
}
