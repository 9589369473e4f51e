/*
 * Stores a region, a language, a combined last selection, and a history of regions that entries
 * can be added to or deleted from.
 */
package com.quamenix.data.preferences

interface RegionPreferences {

    fun put(region: String?)

    fun get(): String?

    fun putLanguage(language: String?)

    val language: String?

    fun getLastSelection(): String?

    fun putLastSelection(region: String?, language: String?)

    fun putHistory(region: String)

    fun deleteHistory(region: String)

    val history: List<String>
}
