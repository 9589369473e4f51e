package com.quamenix.data.navigation.entity

import com.google.gson.annotations.SerializedName

/**
 * CMS API response
 */
data class CmsBodyEr(
    @SerializedName("_type")
    val type: CmsContentType?,
    @SerializedName("baby")
    val baby: List<CmsContentEr>?,
    @SerializedName("kids")
    val kids: List<CmsContentEr>?,
    @SerializedName("kidsBaby")
    val kidsBaby: List<CmsContentEr>?,
    @SerializedName("men")
    val men: List<CmsContentEr>?,
    @SerializedName("women")
    val women: List<CmsContentEr>?,
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("gaCategory")
    val gaCategory: String?,
    @SerializedName("topArea")
    val topArea: List<CmsContentEr>?,
    @SerializedName("lineupArea")
    val lineupArea: List<CmsContentEr>?,
    @SerializedName("contentsArea")
    val contentsArea: List<CmsContentEr>?

)
