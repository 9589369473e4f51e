/*
 * Holds a nullable CmsSection list under the JSON key "content"; null means the key was absent or
 * null.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsContent(
    @field:SerializedName(value = "content")
    val content: List<CmsSection>?
)
