package com.quamenix.data.navigation.entity

import json.JsonName

/**
 * CMS API response
 */
data class CmsBodyEr(
    @JsonName("_type")
    val type: CmsContentType?,
    @JsonName("baby")
    val baby: List<CmsContentEr>?,
    @JsonName("kids")
    val kids: List<CmsContentEr>?,
    @JsonName("kidsBaby")
    val kidsBaby: List<CmsContentEr>?,
    @JsonName("men")
    val men: List<CmsContentEr>?,
    @JsonName("women")
    val women: List<CmsContentEr>?,
    @JsonName("categoryId")
    val categoryId: String?,
    @JsonName("gaCategory")
    val gaCategory: String?,
    @JsonName("topArea")
    val topArea: List<CmsContentEr>?,
    @JsonName("lineupArea")
    val lineupArea: List<CmsContentEr>?,
    @JsonName("contentsArea")
    val contentsArea: List<CmsContentEr>?

)
