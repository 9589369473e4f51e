package com.quamenix.data.cms.entity

import og.b_2

/**
 * Carries only the display name of one category path entry, read from the "name" key.
 */
data class CmsInfoCategoryPath(
    @b_2("name") val name: String
)
