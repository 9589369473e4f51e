package com.quamenix.data.cms.entity

import og.b_2

/**
 * The TYPE key is "_type" with a leading underscore; children is the only non-null list here.
 */
data class CmsMembershipBannerContent(
        @field:b_2(TYPE)
        val type: String?,
        @field:b_2(URL)
        val url: String?,
        @field:b_2(TARGET)
        val target: String?,
        @field:b_2(GA_CATEGORY)
        val gaCategory: String?,
        @field:b_2(GA_LABEL)
        val gaLabel: String?,
        @field:b_2(CHILDREN)
        val children: List<CmsImageSpa>
) {
    companion object {
        private const val TYPE = "_type"
        private const val URL = "url"
        private const val TARGET = "target"
        private const val GA_CATEGORY = "gaCategory"
        private const val GA_LABEL = "gaLabel"
        private const val CHILDREN = "children"
    }
}
