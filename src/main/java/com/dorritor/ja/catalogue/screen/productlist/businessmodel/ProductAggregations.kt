/*
 * Describes the filter options a product search returns: store, stock condition, and lists of
 * sizes, colors, prices, flags and taxonomy entries. Nested types model each option.
 * InventoryCondition maps numeric stock codes to string resources, and PriceFormat holds format
 * patterns.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

import androidx.annotation.StringRes
import com.dorritor.au.catalogue.R

data class ProductAggregations(
        val store: Store?,
        val inventoryCondition: InventoryCondition?,
        val sizes: List<Size>?,
        val colors: List<Color>?,
        val prices: List<Price>?,
        val flags: List<Flag>?,
        val genders: List<Taxonomy>?,
        val categories: List<Taxonomy>?,
        val subCategories: List<Taxonomy>?,
        val additionalSubCategories: List<Taxonomy>?
) {

    open class Store(
            val name: String,
            val id: String
    ) {
        /**
         * Placeholder subclass with an empty name and id. Because it is its own class, it can be
         * told apart with an is-check.
         */
        class NullStore : Store("", "")
    }

    data class Size(
            val codes: String?,
            val name: String?
    )

    data class Color(
            val filterCode: String?,
            val textColorHex: String?,
            val backgroundColorHex: String?,
            val name: String?,
            val code: String?
    )

    data class Price(
            val key: Int,
            val value: Float,
            val isMax: Boolean
    )

    /**
     * These are String.format patterns. JP needs an integer argument, and a Float there throws
     * IllegalFormatConversionException. US gives two decimals, so 1234.5 becomes $1,234.50, and KR
     * rounds to whole units.
     */
    enum class PriceFormat(val value: String) {
        JP("¥%,d"),
        US("\$%,.2f"),
        KR("%,.0f원")
    }

    data class Flag(
            val code: String?,
            val name: String?
    )

    /**
     * Codes differ from declaration order: ONLINE_ONLY has code 0 but ordinal 1, so convert by
     * code, not by ordinal.
     */
    enum class InventoryCondition(val code: Int, @StringRes val labelId: Int) {
        STORE_AND_ONLINE(1, R.string.text_search_filter_all_stock_both),
        ONLINE_ONLY(0, R.string.text_search_filter_online_store_stock_only),
        STORE_ONLY(2, R.string.text_search_filter_in_store_only);

        companion object {

            /**
             * Scans every constant in turn: fromCode(2) gives STORE_ONLY, and an unknown code such
             * as 5 gives null.
             */
            fun fromCode(code: Int): InventoryCondition? {
                for (it in enumValues<InventoryCondition>()) {
                    if (it.code == code) {
                        return it
                    }
                }
                return null
            }

            /**
             * Uses the same scan as fromCode but returns the string resource id, or null for an
             * unknown code.
             */
            fun labelId(code: Int): Int? {
                for (it in enumValues<InventoryCondition>()) {
                    if (it.code == code) {
                        return it.labelId
                    }
                }
                return null
            }

        }
    }

    data class Taxonomy(
            val id: Int,
            val name: String?
    )
}
