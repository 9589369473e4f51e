/*
 * Resolves API request parameters from constructor defaults and region preferences, calling the
 * preferences on every property read instead of caching them. Region feeds both locale and
 * isEuMinorCountry, so a stored region changes all three.
 */
package com.quamenix.data.common

import com.quamenix.data.preferences.RegionPreferences
import java.util.Locale

internal class ApiParameterImpl(
    defaultBrand: String,
    private val defaultRegion: String,
    private val regionPreferences: RegionPreferences,
    private val euMinorCountryList: List<String>
) : ApiParameter {

    override val brand = defaultBrand

    override val locale: String
        get() {
            // A saved language wins; otherwise it follows the region, so jp gives ja, kr gives ko,
            // and any other region, not_set included, gives en.
            return regionPreferences.language ?: run {
                Locale.getDefault().language
                when (region) {
                    ApiParameter.REGION_JAPAN -> Locale.JAPANESE
                    ApiParameter.REGION_KOREA -> Locale.KOREAN
                    else -> Locale.ENGLISH
                }.language
            }
        }

    override val region: String
        get() {
            // The sentinel not_set defers to the stored region, and is itself returned when none
            // is stored.
            return if (defaultRegion == "not_set") {
                regionPreferences.get() ?: defaultRegion
            } else {
                defaultRegion
            }
        }

    override val isEuMinorCountry: Boolean
        get() {
            // Checks the effective region, including a user-chosen one.
            return region in euMinorCountryList
        }

    override fun getDevice(enableResponsive: Boolean): String {
        return if (enableResponsive) {
            ApiParameter.DEVICE_RS
        } else {
            ApiParameter.DEVICE_SP
        }
    }
}
