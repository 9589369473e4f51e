/*
 * Gson-mapped CMS section: an optional layout type plus the items it lays out.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsSection(
    @SerializedName("layoutType") val layoutType: CmsLayoutType?,
    @SerializedName("items") val items: List<CmsItem>?
)
