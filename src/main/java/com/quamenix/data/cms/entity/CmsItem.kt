package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsItem(
        @field:SerializedName(LAYOUT)
        val layout: CmsLayout?,
        @field:SerializedName(DESTINATION)
        val destination: CmsDestination?
) {
    /**
     * The constants hold the wire key names that SerializedName binds to each field.
     */
    companion object {
        private const val LAYOUT = "layout"
        private const val DESTINATION = "destination"
    }
}
