package com.dorritor.ja.catalogue.util

import com.quamenix.data.common.ApiParameter

/**
 * Brands the data layer knows (ApiParameter's brand codes); DEFAULT is the brand this app is built
 * for, the one its Flutter binary names.
 */
enum class SupportedBrand(val code: String) {
    UQ(ApiParameter.BRAND_UNIQLO),
    GU(ApiParameter.BRAND_GU);

    /**
     * JvmField lets Java read SupportedBrand.DEFAULT as a field, without going through Companion.
     */
    companion object {
        @JvmField
        val DEFAULT: SupportedBrand = UQ
    }
}
