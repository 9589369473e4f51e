/*
 * Gson-mapped CMS response holding section groups per gender, one top group, and a flat section
 * list.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsResultV2(
    @SerializedName("sectionsByGenre") val sectionsByGenre: List<GenderSections>?,
    @SerializedName("sections") val sectionsForMessage: List<CmsContent>?,
    @SerializedName("sectionTop") val sectionTop: GenderSections?
)
