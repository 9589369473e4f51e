package com.quamenix.data.cms.entity

import og.b_2

/**
 * The default list is declared non-null, unlike the optional lists in CmsProductIdsAndColors.
 */
data class CmsProductId(
        @field:b_2(DEFAULT)
        val default: List<String>
) {
    companion object {
        private const val DEFAULT = "default"
    }
}
