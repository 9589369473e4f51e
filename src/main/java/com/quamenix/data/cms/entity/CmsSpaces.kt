/*
 * Spacing scale from xxs up to xxxl, parsed by Gson from lowercase JSON strings.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

enum class CmsSpaces {
    /**
     * Gson's enum adapter turns a string not listed here into null.
     */
    @SerializedName("xxs") XXS,
    @SerializedName("xs") XS,
    @SerializedName("s") S,
    @SerializedName("m") M,
    @SerializedName("l") L,
    @SerializedName("xl") XL,
    @SerializedName("xxl") XXL,
    @SerializedName("xxxl") XXXL
}
