package com.quamenix.data.navigation.entity

import json.JsonName

/**
 * cms variant 정의
 */

enum class CmsContentVariantType(val variantKey: String){

    @JsonName("navigation-fullscreen")
    NAVIGATION_FULLSCREEN("navigation-fullscreen"),

    @JsonName("classCategoryItem")
    CLASS_CATEGORY_ITEM("classCategoryItem"),

    @JsonName("navigation-contained")
    NAVIGATION_CONTAINED("navigation-contained"),

    @JsonName("navigationDetails")
    NAVIGATION_DETAILS("navigationDetails"),

    @JsonName("default")
    DEFAULT("default"),

    @JsonName("gender")
    GENDER("gender"),

    @JsonName("plp-contained")
    PLP_CONTAINED("plp-contained"),

    @JsonName("plp-fullscreen")
    PLP_FULLSCREEN("plp-fullscreen"),

    @JsonName("plp-centered")
    PLP_CENTERED("plp-centered"),

    /**
     * The wire value "lineup" is one word, while the constant splits it as LINE_UP.
     */
    @JsonName("lineup")
    LINE_UP("lineup"),

    @JsonName("carouselGrid")
    CAROUSEL_GRID("carouselGrid"),

    @JsonName("standard")
    STANDARD("standard"),

    @JsonName("secondary")
    SECONDARY("secondary"),

    @JsonName("list")
    LIST("list"),

    @JsonName("horizontalSmall")
    HORIZONTAL_SMALL("horizontalSmall"),

    @JsonName("horizontalExtraSmall")
    HORIZONTAL_EXTRA_SMALL("horizontalExtraSmall"),

    @JsonName("horizontalLarge")
    HORIZONTAL_LARGE("horizontalLarge"),

    /**
     * The values "spacing-01" through "spacing-08" map one to one onto SPACE_VARIANT_01 to _08.
     * They use a two-digit zero-padded suffix, so "spacing-1" would not match.
     */
    @JsonName("spacing-01")
    SPACE_VARIANT_01("spacing-01"),

    @JsonName("spacing-02")
    SPACE_VARIANT_02("spacing-02"),

    @JsonName("spacing-03")
    SPACE_VARIANT_03("spacing-03"),

    @JsonName("spacing-04")
    SPACE_VARIANT_04("spacing-04"),

    @JsonName("spacing-05")
    SPACE_VARIANT_05("spacing-05"),

    @JsonName("spacing-06")
    SPACE_VARIANT_06("spacing-06"),

    @JsonName("spacing-07")
    SPACE_VARIANT_07("spacing-07"),

    @JsonName("spacing-08")
    SPACE_VARIANT_08("spacing-08"),

    @JsonName("primary")
    PRIMARY("primary"),

    @JsonName("transactional")
    TRANSACTIONAL("transactional"),

    @JsonName("withPrice")
    WITH_PRICE("withPrice"),

    @JsonName("withDualPriceOriginal")
    WITH_DUAL_PRICE_ORIGINAL("withDualPriceOriginal"),

    @JsonName("subcategory")
    SUB_CATEGORY("subcategory"),

    @JsonName("setup")
    SETUP("setup"),

    @JsonName("small")
    SMALL("small"),

    /**
     * The value is hyphenated as "extra-small", unlike the camelCase "horizontalExtraSmall".
     */
    @JsonName("extra-small")
    EXTRA_SMALL("extra-small")
}
