package com.quamenix.data.cms.entity

import og.b_2

/**
 * Three optional id lists keyed prioritized, default and deprioritized; any of them may be null.
 */
data class CmsProductIdsAndColors(
        @field:b_2(PRIORITIZED)
        val prioritized: List<String>?,
        @field:b_2(DEFAULT)
        val default: List<String>?,
        @field:b_2(DEPRIORITIZED)
        val deprioritized: List<String>?
) {
    companion object {
        private const val PRIORITIZED = "prioritized"
        private const val DEFAULT = "default"
        private const val DEPRIORITIZED = "deprioritized"
    }
}
