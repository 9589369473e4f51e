package com.quamenix.data.cms.entity

import og.b_2

/**
 * Unlike the image entity, every field here is required, including the content list.
 */
data class CmsInfoBody(
    @b_2("_type") val _type: String,
    @b_2("type") val type: String,
    @b_2("content") val content: List<CmsInfoContent>
)
