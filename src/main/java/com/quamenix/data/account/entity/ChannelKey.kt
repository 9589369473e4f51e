/*
 * Lists sales channels as an enum whose Gson form is each constant's SerializedName string, and
 * resolves a channel from a brand and a region. Callers build a lookup key with
 * getKeyOfChannelKey, then pass it to getLoginChannelKey or getNotLoginChannelKey, which read two
 * separate maps. EU channels are found by bare region through getEUChannelKey. Every lookup is an
 * exact, case-sensitive map match and returns null when nothing matches.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

enum class ChannelKey {
    @SerializedName("gds-jp") GDS_JP,
    @SerializedName("uqdw-us") UQDW_US,
    @SerializedName("uqlk-kr") UQLK_KR,
    @SerializedName("plec-jp") PLST,
    @SerializedName("uqapp-jp") UQAPP_JP,
    @SerializedName("uqapp-us") UQAPP_US,
    @SerializedName("uqapp-kr") UQAPP_KR,
    @SerializedName("plapp-jp") PLAPP_JP,
    @SerializedName("guapp-jp") GUAPP_JP,
    @SerializedName("uqec-it") UQEC_IT,
    /**
     * Gson writes this constant as uqec-gb, but getEUChannelKey finds it under the region uk, not
     * gb.
     */
    @SerializedName("uqec-gb") UQEC_UK,
    @SerializedName("uqec-fr") UQEC_FR,
    @SerializedName("uqec-de") UQEC_DE,
    @SerializedName("uqec-es") UQEC_ES,
    @SerializedName("uqec-dk") UQEC_DK,
    @SerializedName("uqec-se") UQEC_SE,
    @SerializedName("uqec-be") UQEC_BE,
    @SerializedName("uqec-nl") UQEC_NL,
    @SerializedName("uqec-at") UQEC_AT,
    @SerializedName("uqec-fi") UQEC_FI,
    @SerializedName("uqec-gr") UQEC_GR,
    @SerializedName("uqec-ie") UQEC_IE,
    @SerializedName("uqec-lu") UQEC_LU,
    @SerializedName("uqec-pl") UQEC_PL,
    @SerializedName("uqec-pt") UQEC_PT,
    @SerializedName("uqec-si") UQEC_SI,
    @SerializedName("uqec-sk") UQEC_SK,
    @SerializedName("uqec-lt") UQEC_LT,
    @SerializedName("uqec-lv") UQEC_LV,
    @SerializedName("uqec-ee") UQEC_EE,
    @SerializedName("uqec-cz") UQEC_CZ,
    @SerializedName("uqec-hu") UQEC_HU,
    @SerializedName("uqec-ro") UQEC_RO,
    @SerializedName("uqec-bg") UQEC_BG,
    @SerializedName("uqec-hr") UQEC_HR;

    companion object {

        /**
         * Return channel key
         *
         * @param brand
         * @param region
         * @return key
         */
        fun getKeyOfChannelKey(brand: String, region: String): String {
            // Joins brand and region with a colon, so uq and us give uq:us, the key format that
            // both login maps expect.
            return "$brand:$region"
        }

        /**
         * Return channel key by given key
         *
         * @param key
         * @return loginChannelKeys
         */
        fun getLoginChannelKey(key: String): ChannelKey? {
            // Looks the composed key up in loginChannelKeys, so uq:us gives UQDW_US, while uq:kr
            // has no entry and gives null.
            return loginChannelKeys[key]
        }

        /**
         * Return channel key by given key
         *
         * @param key
         * @return notLoginChannelKeys
         */
        fun getNotLoginChannelKey(key: String): ChannelKey? {
            // Uses the same key format as getLoginChannelKey but a different map, so uq:jp
            // resolves to UQAPP_JP here instead of GDS_JP.
            return notLoginChannelKeys[key]
        }

        /**
         * Get the EU channel key for the given region from euChannelKeys
         *
         * @param region
         * @return euChannelKeys[region]
         */
        fun getEUChannelKey(region: String): ChannelKey? {
            // Returns the channel, or null when the region has none. The argument is a bare
            // region with no brand prefix.
            return euChannelKeys[region]
        }

        /**
         * Only three brand:region pairs have entries, and every other combination falls through to
         * null.
         */
        private var loginChannelKeys = mapOf(
            "uq:jp" to GDS_JP,
            "pl:jp" to PLST,
            "uq:us" to UQDW_US
        )
        private var notLoginChannelKeys = mapOf(
            "uq:jp" to UQAPP_JP,
            "pl:jp" to PLAPP_JP,
            "uq:us" to UQAPP_US
        )
        /**
         * Covers 26 regions, and each EU constant in the enum has exactly one entry here.
         */
        private var euChannelKeys = mapOf(
            "uk" to UQEC_UK,
            "fr" to UQEC_FR,
            "de" to UQEC_DE,
            "es" to UQEC_ES,
            "it" to UQEC_IT,
            "dk" to UQEC_DK,
            "se" to UQEC_SE,
            "be" to UQEC_BE,
            "nl" to UQEC_NL,
            "at" to UQEC_AT,
            "fi" to UQEC_FI,
            "gr" to UQEC_GR,
            "ie" to UQEC_IE,
            "lu" to UQEC_LU,
            "pl" to UQEC_PL,
            "pt" to UQEC_PT,
            "si" to UQEC_SI,
            "sk" to UQEC_SK,
            "lt" to UQEC_LT,
            "lv" to UQEC_LV,
            "ee" to UQEC_EE,
            "cz" to UQEC_CZ,
            "hu" to UQEC_HU,
            "ro" to UQEC_RO,
            "bg" to UQEC_BG,
            "hr" to UQEC_HR
        )
    }
}
