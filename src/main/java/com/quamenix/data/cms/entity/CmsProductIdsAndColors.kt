/*
 * Holds three optional string lists read from the keys prioritized, default and deprioritized. Any
 * missing key leaves its list null.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsProductIdsAndColors(
        @field:SerializedName(PRIORITIZED)
        val prioritized: List<String>?,
        @field:SerializedName(DEFAULT)
        val default: List<String>?,
        @field:SerializedName(DEPRIORITIZED)
        val deprioritized: List<String>?
) {
    companion object {
        private const val PRIORITIZED = "prioritized"
        private const val DEFAULT = "default"
        private const val DEPRIORITIZED = "deprioritized"
    }
}
