/*
 * Enumerates region codes, each with an euMinorCountry flag that defaults to false. The flagged
 * codes, AUSTRIA through CROATIA, are exactly those that share one key in GPayMerchantKeys.
 * NOT_SET's code is not a country code. DEFAULT is resolved once, when the enum class initializes.
 */
package com.dorritor.ja.catalogue.util

/**
 * Define supported region.
 * */
internal enum class SupportedRegion(val code: String, val euMinorCountry: Boolean = false) {
    JP("jp"),
    US("us"),
    USCA("usca"),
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
    AUSTRIA("at", true),
    FINLAND("fi", true),
    GREECE("gr", true),
    IRELAND("ie", true),
    LUXEMBOURG("lu", true),
    POLAND("pl", true),
    PORTUGAL("pt", true),
    SLOVENIA("si", true),
    SLOVAKIA("sk", true),
    LITHUANIA("lt", true),
    LATVIA("lv", true),
    ESTONIA("ee", true),
    CZECH_REPUBLIC("cz", true),
    HUNGARY("hu", true),
    ROMANIA("ro", true),
    BULGARIA("bg", true),
    CROATIA("hr", true),
    AUSTRALIA("au"),
    CANADA("ca"),
    INDONESIA("id"),
    INDIA("in"),
    MALAYSIA("my"),
    PHILIPPINES("ph"),
    SINGAPORE("sg"),
    THAILAND("th"),
    VIETNAM("vn"),
    NOT_SET("not_set"),
    ;

    companion object {
        /**
         * Matches AUSTRALIA's code "au" against every entry in declaration order. The only entry
         * with that code is AUSTRALIA itself, so DEFAULT is AUSTRALIA.
         */
        val DEFAULT: SupportedRegion =
            values().firstOrNull { it.code == AUSTRALIA.code }
                ?: throw UnsupportedOperationException("No definition found for code: ${AUSTRALIA.code}.")
    }
}
