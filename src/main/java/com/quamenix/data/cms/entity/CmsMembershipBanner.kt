package com.quamenix.data.cms.entity

import og.b_2

/**
 * Both fields are non-null, unlike most entities here.
 */
data class CmsMembershipBanner(
        @field:b_2(PROPERTIES)
        val properties: CmsMembershipBannerProperties,
        @field:b_2(BODY)
        val body: List<CmsMembershipBannerContent>
) {
    companion object {
        private const val PROPERTIES = "properties"
        private const val BODY = "body"
    }
}
