package com.quamenix.data.devices

/**
 * This class is for country and language information.
 */
interface RegionDataManager {
    /**
     * @return Region code selected on the last launch.
     */
    fun getRegion(defaultRegion: String): String

    /**
     * @return Language code selected on the last launch.
     */
    fun getLanguage(): String?

    /**
     * Save currently used region infomation.
     */
    fun putRegion(region: String)

    /**
     * Stores the language to be returned by getLanguage.
     */
    fun putLanguage(language: String)

    /**
     * Adds a region to the stored selection history.
     */
    fun putSelectedHistory(region: String)

    /**
     * Saves the current region and language as the last selection, then clears them.
     */
    fun withdrawCurrentSelection()

    /**
     * Returns null when nothing was saved as the last selection.
     */
    fun getLastSelection(): Pair<String, String>?
}
