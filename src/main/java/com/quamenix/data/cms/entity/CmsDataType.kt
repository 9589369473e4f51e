package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * Each constant's SerializedName string differs from its Kotlin name, so renaming a constant leaves the
 * stored value unchanged.
 */
enum class CmsDataType {
    @SerializedName(value = "styleIds")
    STYLE_IDS,

    @SerializedName(value = "productIdsPlusColor")
    PRODUCT_IDS_PLUS_COLOR,

    @SerializedName(value = "hashTag")
    HASH_TAG
}
