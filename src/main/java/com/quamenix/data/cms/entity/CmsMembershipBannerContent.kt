/*
 * Describes one entry in a membership banner body: its type, url, target, gaCategory and gaLabel
 * strings, and a list of CmsImageSpa children. Gson binds each field to its companion key.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsMembershipBannerContent(
        @field:SerializedName(TYPE)
        val type: String?,
        @field:SerializedName(URL)
        val url: String?,
        @field:SerializedName(TARGET)
        val target: String?,
        @field:SerializedName(GA_CATEGORY)
        val gaCategory: String?,
        @field:SerializedName(GA_LABEL)
        val gaLabel: String?,
        @field:SerializedName(CHILDREN)
        val children: List<CmsImageSpa>
) {
    companion object {
        /**
         * The wire key has a leading underscore, so a plain "type" key would not bind.
         */
        private const val TYPE = "_type"
        private const val URL = "url"
        private const val TARGET = "target"
        private const val GA_CATEGORY = "gaCategory"
        private const val GA_LABEL = "gaLabel"
        private const val CHILDREN = "children"
    }
}
