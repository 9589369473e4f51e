package com.quamenix.data.cms.entity

import og.b_2

data class CmsItem(
        @field:b_2(LAYOUT)
        val layout: CmsLayout?,
        @field:b_2(DESTINATION)
        val destination: CmsDestination?
) {
    /**
     * The constants hold the wire key names that b_2 binds to each field.
     */
    companion object {
        private const val LAYOUT = "layout"
        private const val DESTINATION = "destination"
    }
}
