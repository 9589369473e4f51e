/*
 * Models a JSON object of product aggregations as immutable data classes that Gson fills by
 * reflection, each property bound to its JSON key by SerializedName so Kotlin names can be renamed
 * without breaking parsing. The outer class holds one nullable list per facet plus a nested Tree,
 * which groups four lists of the same TaxonomyItem shape. The types carry no logic beyond the
 * generated equals, hashCode, copy and toString, so callers must handle null on every property
 * declared nullable.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A facet given as JSON null stays null rather than becoming an empty list, so readers should
 * treat null and empty alike.
 */
data class ProductAggregations(
    @SerializedName(value = "colors")
    val colors: List<Color>?,
    @SerializedName(value = "flags")
    val flags: List<Flag>?,
    @SerializedName(value = "plds")
    val plds: List<Pld>?,
    @SerializedName(value = "prices")
    val prices: List<Price>?,
    @SerializedName(value = "ratings")
    val ratings: List<Rating>?,
    @SerializedName(value = "sizes")
    val sizes: List<Size>?,
    @SerializedName(value = "tree")
    val tree: Tree?
) {
    /**
     * hexBackgroundColor is kept as the raw JSON string; no parsing into a color value happens
     * here.
     */
    data class Color(
        @SerializedName(value = "filterCode")
        val filterCode: String?,
        @SerializedName(value = "hexBackgroundColor")
        val hexBackgroundColor: String?,
        @SerializedName(value = "displayCode")
        val displayCode: String?,
        @SerializedName(value = "name")
        val name: String?,
        @SerializedName(value = "code")
        val code: String?,
        @SerializedName(value = "display")
        val display: DisplayFlag
    )

    data class Flag(
        @SerializedName(value = "id")
        val id: Int?,
        @SerializedName(value = "name")
        val name: String?,
        @SerializedName(value = "code")
        val code: String?
    )

    data class Pld(
        @SerializedName(value = "displayCode")
        val displayCode: String?,
        @SerializedName(value = "name")
        val name: String?,
        @SerializedName(value = "code")
        val code: String?
    )

    /**
     * from and to are Doubles, so fractional bounds survive parsing; key is read as given and is
     * not built from them.
     */
    data class Price(
        @SerializedName(value = "key")
        val key: String?,
        @SerializedName(value = "from")
        val from: Double?,
        @SerializedName(value = "to")
        val to: Double?,
        @SerializedName(value = "count")
        val count: Int?
    )

    /**
     * rating, accumulated and count are parsed independently; nothing here derives one from
     * another.
     */
    data class Rating(
        @SerializedName(value = "rating")
        val rating: Double?,
        @SerializedName(value = "accumulated")
        val accumulated: Int?,
        @SerializedName(value = "count")
        val count: Int?
    )

    data class Size(
        @SerializedName(value = "displayCode")
        val displayCode: String?,
        @SerializedName(value = "name")
        val name: String?,
        @SerializedName(value = "code")
        val code: String?,
        @SerializedName(value = "display")
        val display: DisplayFlag?
    )

    /**
     * Each level is a flat list, so which subcategory belongs to which category is not recorded
     * here.
     */
    data class Tree(
        @SerializedName(value = "categories")
        val categories: List<TaxonomyItem>?,
        @SerializedName(value = "classes")
        val classes: List<TaxonomyItem>?,
        @SerializedName(value = "genders")
        val genders: List<TaxonomyItem>?,
        @SerializedName(value = "subcategories")
        val subcategories: List<TaxonomyItem>?
    ) {
        // id is a Long, so identifiers wider than Int still parse.
        data class TaxonomyItem(
            @SerializedName(value = "id")
            val id: Long?,
            @SerializedName(value = "name")
            val name: String?
        )
    }
}
