/*
 * Gson-mapped group of CMS sections and an optional floating ticker for one gender value.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class GenderSections(
    @SerializedName("gender") val gender: String?,
    @SerializedName("sections") val cmsSections: List<CmsContent>?,
    @SerializedName("floatingTicker") val floatingTicker: FloatingTicker?
)
