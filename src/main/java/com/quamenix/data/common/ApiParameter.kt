/*
 * Declares the brand, locale, region and device values that API calls need, with short code
 * constants for brands, regions and the two values getDevice returns.
 */
package com.quamenix.data.common

interface ApiParameter {

    val brand: String

    val locale: String

    val region: String

    val isEuMinorCountry: Boolean

    fun getDevice(enableResponsive: Boolean): String

    companion object {
        const val BRAND_UNIQLO = "uq"
        const val BRAND_GU = "gu"
        const val BRAND_PLST = "pl"
        const val REGION_JAPAN = "jp"
        const val REGION_KOREA = "kr"
        const val REGION_UNITED_STATES = "us"
        const val DEVICE_SP = "SP"
        const val DEVICE_RS = "RS"
    }
}
