/*
 * Maps CMS variant strings to enum constants for Gson. Deserialization matches each JSON string
 * against the @SerializedName values exactly, and an unknown string yields null rather than an
 * error. Every constant's variantKey repeats its serialized name, so the raw string is available
 * from a constant without serializing it.
 */
package com.quamenix.data.navigation.entity

import com.google.gson.annotations.SerializedName

/**
 * cms variant 정의
 */

enum class CmsContentVariantType(val variantKey: String){

    /**
     * Several wire names contain hyphens, which Kotlin identifiers cannot, so the annotation
     * rather than the constant name carries the exact string Gson matches.
     */
    @SerializedName("navigation-fullscreen")
    NAVIGATION_FULLSCREEN("navigation-fullscreen"),

    @SerializedName("classCategoryItem")
    CLASS_CATEGORY_ITEM("classCategoryItem"),

    @SerializedName("navigation-contained")
    NAVIGATION_CONTAINED("navigation-contained"),

    @SerializedName("navigationDetails")
    NAVIGATION_DETAILS("navigationDetails"),

    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("gender")
    GENDER("gender"),

    @SerializedName("plp-contained")
    PLP_CONTAINED("plp-contained"),

    @SerializedName("plp-fullscreen")
    PLP_FULLSCREEN("plp-fullscreen"),

    @SerializedName("plp-centered")
    PLP_CENTERED("plp-centered"),

    /**
     * The constant name splits the word, but Gson matches only the annotation value "lineup".
     */
    @SerializedName("lineup")
    LINE_UP("lineup"),

    @SerializedName("carouselGrid")
    CAROUSEL_GRID("carouselGrid"),

    @SerializedName("standard")
    STANDARD("standard"),

    @SerializedName("secondary")
    SECONDARY("secondary"),

    @SerializedName("list")
    LIST("list"),

    @SerializedName("horizontalSmall")
    HORIZONTAL_SMALL("horizontalSmall"),

    @SerializedName("horizontalExtraSmall")
    HORIZONTAL_EXTRA_SMALL("horizontalExtraSmall"),

    @SerializedName("horizontalLarge")
    HORIZONTAL_LARGE("horizontalLarge"),

    /**
     * spacing-01 through spacing-08 map in order to SPACE_VARIANT_01 through SPACE_VARIANT_08; a
     * new step should set the annotation and variantKey to the same string so they keep agreeing.
     */
    @SerializedName("spacing-01")
    SPACE_VARIANT_01("spacing-01"),

    @SerializedName("spacing-02")
    SPACE_VARIANT_02("spacing-02"),

    @SerializedName("spacing-03")
    SPACE_VARIANT_03("spacing-03"),

    @SerializedName("spacing-04")
    SPACE_VARIANT_04("spacing-04"),

    @SerializedName("spacing-05")
    SPACE_VARIANT_05("spacing-05"),

    @SerializedName("spacing-06")
    SPACE_VARIANT_06("spacing-06"),

    @SerializedName("spacing-07")
    SPACE_VARIANT_07("spacing-07"),

    @SerializedName("spacing-08")
    SPACE_VARIANT_08("spacing-08"),

    @SerializedName("primary")
    PRIMARY("primary"),

    @SerializedName("transactional")
    TRANSACTIONAL("transactional"),

    @SerializedName("withPrice")
    WITH_PRICE("withPrice"),

    @SerializedName("withDualPriceOriginal")
    WITH_DUAL_PRICE_ORIGINAL("withDualPriceOriginal"),

    @SerializedName("subcategory")
    SUB_CATEGORY("subcategory"),

    @SerializedName("setup")
    SETUP("setup"),

    @SerializedName("small")
    SMALL("small"),

    @SerializedName("extra-small")
    EXTRA_SMALL("extra-small")
}
