/*
 * Holds one membership banner parsed by Gson: a properties object under "properties" and a list of
 * content entries under "body".
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsMembershipBanner(
        @field:SerializedName(PROPERTIES)
        val properties: CmsMembershipBannerProperties,
        @field:SerializedName(BODY)
        val body: List<CmsMembershipBannerContent>
) {
    companion object {
        private const val PROPERTIES = "properties"
        private const val BODY = "body"
    }
}
