package com.quamenix.data.cms.entity

import og.b_2

/**
 * Each constant's b_2 string differs from its Kotlin name, so renaming a constant leaves the
 * stored value unchanged.
 */
enum class CmsDataType {
    @b_2(value = "styleIds")
    STYLE_IDS,

    @b_2(value = "productIdsPlusColor")
    PRODUCT_IDS_PLUS_COLOR,

    @b_2(value = "hashTag")
    HASH_TAG
}
