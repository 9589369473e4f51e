/*
 * Gson-mapped page response joining the page properties with its body blocks and category path.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * All three fields are declared non-null with no defaults, unlike CmsInfoResultSpa.
 */
data class CmsInfoResult(
    @SerializedName("properties") val properties: CmsInfoProperties,
    @SerializedName("body") val body: List<CmsInfoBody>,
    @SerializedName("categoryPath") val categoryPath: List<CmsInfoCategoryPath>
)
