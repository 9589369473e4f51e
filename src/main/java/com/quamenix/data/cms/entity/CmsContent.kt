package com.quamenix.data.cms.entity

import og.b_2

/**
 * Content may be null, so callers must handle a null list separately from an empty one.
 */
data class CmsContent(
    @field:b_2(value = "content")
    val content: List<CmsSection>?
)
