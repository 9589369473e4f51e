/*
 * Chooses the backend host and region that requests use. An Endpoint subclass is picked per
 * environment and, from the brand code, yields baseUrl; spaBffBaseUrl can then replace that host
 * through a system property. resolveRegionCode supplies the region value, turning the NOT_SET
 * sentinel into the value held in RegionPreferences.
 */
package com.quamenix.data

import com.quamenix.data.preferences.RegionPreferences

sealed class Endpoint(val brand: String, val preferences: RegionPreferences, val regionCode: String) {

    /**
     * A concrete code is returned as given; only an exact match of "not_set" reads the preference,
     * and an empty string is returned when no preference is stored. For example, regionCode "jp"
     * gives "jp", and "not_set" with nothing stored gives "". The match is case-sensitive, so
     * "NOT_SET" would be returned unchanged.
     */
    internal fun resolveRegionCode(): String {
        return if (regionCode == SupportedRegion.NOT_SET.code) {
            preferences.get() ?: ""
        } else {
            regionCode
        }
    }

    abstract val baseUrl: String

    /**
     * The backend base URL; the system property "catalogue.backendUrl", when set, points it at
     * another server (a local stand-in).
     */
    val spaBffBaseUrl: String
        get() = System.getProperty("catalogue.backendUrl") ?: baseUrl

    /**
     * Each entry carries the lower-case code used as regionCode. euMinorCountry defaults to false,
     * and only the entries from AUSTRIA through CROATIA set it to true.
     */
    enum class SupportedRegion(val code: String, val euMinorCountry: Boolean = false) {
        JP("jp"),
        US("us"),
        KR("kr"),
        UNITED_KINGDOM("uk"),
        FRANCE("fr"),
        GERMANY("de"),
        SPAIN("es"),
        ITALY("it"),
        DENMARK("dk"),
        SWEDEN("se"),
        BELGIUM("be"),
        NETHERLANDS("nl"),
        AUSTRIA("at", euMinorCountry = true),
        FINLAND("fi", euMinorCountry = true),
        GREECE("gr", euMinorCountry = true),
        IRELAND("ie", euMinorCountry = true),
        LUXEMBOURG("lu", euMinorCountry = true),
        POLAND("pl", euMinorCountry = true),
        PORTUGAL("pt", euMinorCountry = true),
        SLOVENIA("si", euMinorCountry = true),
        SLOVAKIA("sk", euMinorCountry = true),
        LITHUANIA("lt", euMinorCountry = true),
        LATVIA("lv", euMinorCountry = true),
        ESTONIA("ee", euMinorCountry = true),
        CZECH_REPUBLIC("cz", euMinorCountry = true),
        HUNGARY("hu", euMinorCountry = true),
        ROMANIA("ro", euMinorCountry = true),
        BULGARIA("bg", euMinorCountry = true),
        CROATIA("hr", euMinorCountry = true),
        AUSTRALIA("au"),
        CANADA("ca"),
        INDONESIA("id"),
        INDIA("in"),
        MALAYSIA("my"),
        PHILIPPINES("ph"),
        SINGAPORE("sg"),
        THAILAND("th"),
        VIETNAM("vn"),
        // NOT_SET makes the region code be read from RegionPreferences
        NOT_SET("not_set");

        /**
         * It is empty, but it provides a SupportedRegion.Companion receiver that extension
         * functions can be declared on.
         */
        companion object
    }

    enum class Version(val version: String) {
        V1("v1"),
        V2("v2")
    }

    private val version = Version.V2

    class StagingCanary(brand: String, preferences: RegionPreferences, regionCode: String) : Endpoint(brand, preferences, regionCode) {
        /**
         * The URL is rebuilt on every read. The brand must equal "uq" or "gu" exactly, and any
         * other value, including a different letter case, falls to the third host. The trailing
         * slash lets relative request paths be appended.
         */
        override val baseUrl: String
            get() = "https://${when (brand) {
                "uq" -> "prodtest.shop-a.example"
                "gu" -> "prodtest.shop-b.example"
                else -> "prodtest.shop-c.example"
            }}/"
    }

    class Staging(brand: String, preferences: RegionPreferences, regionCode: String) : Endpoint(brand, preferences, regionCode) {
        override val baseUrl: String
            get() = "https://${when (brand) {
                "uq" -> "prodtest.shop-a.example"
                "gu" -> "prodtest.shop-b.example"
                else -> "prodtest.shop-c.example"
            }}/"
    }

    /**
     * Production and ProductionCanary resolve to the same www hosts, while StagingCanary, Staging
     * and Local all use the prodtest hosts, so choosing between subclasses within either group
     * changes no URL.
     */
    class Production(brand: String, preferences: RegionPreferences, regionCode: String) : Endpoint(brand, preferences, regionCode) {
        override val baseUrl: String
            get() = "https://${when (brand) {
                "uq" -> "www.shop-a.example"
                "gu" -> "www.shop-b.example"
                else -> "www.shop-c.example"
            }}/"
    }

    class ProductionCanary(brand: String, preferences: RegionPreferences, regionCode: String) : Endpoint(brand, preferences, regionCode) {
        override val baseUrl: String
            get() = "https://${when (brand) {
                "uq" -> "www.shop-a.example"
                "gu" -> "www.shop-b.example"
                else -> "www.shop-c.example"
            }}/"
    }

    class Local(brand: String, preferences: RegionPreferences, regionCode: String) : Endpoint(brand, preferences, regionCode) {
        override val baseUrl: String
            get() = "https://${when (brand) {
                "uq" -> "prodtest.shop-a.example"
                "gu" -> "prodtest.shop-b.example"
                else -> "prodtest.shop-c.example"
            }}/"
    }
}
