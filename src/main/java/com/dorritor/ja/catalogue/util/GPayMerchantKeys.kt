/*
 * Pairs each two-letter region code with a key string. UNITED_KINGDOM through NETHERLANDS, plus
 * AUSTRALIA, each get a key of their own. The entries from AUSTRIA through CROATIA all share one
 * common key. The companion object is empty.
 */
package com.dorritor.ja.catalogue.util

enum class GPayMerchantKeys (val code: String, val key: String) {
    UNITED_KINGDOM("uk", "UNIQLO_UK-Ecom-w2"),
    FRANCE("fr", "UNIQLO_FR-Ecom-w2"),
    GERMANY("de", "UNIQLO_DE-Ecom-w2"),
    SPAIN("es", "UNIQLO_ES-Ecom-w2"),
    ITALY("it", "UNIQLO_IT-Ecom-w2"),
    DENMARK("dk", "UNIQLO_DK-Ecom-w2"),
    SWEDEN("se", "UNIQLO_SE-Ecom-w2"),
    BELGIUM("be", "UNIQLO_BE-Ecom-w2"),
    NETHERLANDS("nl", "UNIQLO_NL-Ecom-w2"),
    /**
     * From here through CROATIA, every entry carries the same key, and SupportedRegion flags
     * exactly these codes as euMinorCountry.
     */
    AUSTRIA("at", "UNIQLO_EU-Ecom-w2"),
    FINLAND("fi", "UNIQLO_EU-Ecom-w2"),
    GREECE("gr", "UNIQLO_EU-Ecom-w2"),
    IRELAND("ie", "UNIQLO_EU-Ecom-w2"),
    LUXEMBOURG("lu", "UNIQLO_EU-Ecom-w2"),
    POLAND("pl", "UNIQLO_EU-Ecom-w2"),
    PORTUGAL("pt", "UNIQLO_EU-Ecom-w2"),
    SLOVENIA("si", "UNIQLO_EU-Ecom-w2"),
    SLOVAKIA("sk", "UNIQLO_EU-Ecom-w2"),
    LITHUANIA("lt", "UNIQLO_EU-Ecom-w2"),
    LATVIA("lv", "UNIQLO_EU-Ecom-w2"),
    ESTONIA("ee", "UNIQLO_EU-Ecom-w2"),
    CZECH_REPUBLIC("cz", "UNIQLO_EU-Ecom-w2"),
    HUNGARY("hu", "UNIQLO_EU-Ecom-w2"),
    ROMANIA("ro", "UNIQLO_EU-Ecom-w2"),
    BULGARIA("bg", "UNIQLO_EU-Ecom-w2"),
    CROATIA("hr", "UNIQLO_EU-Ecom-w2"),
    AUSTRALIA("au", "UNIQLO_AU-Ecom-w2")
    ;

    companion object {

    }
}
