package com.quamenix.data.cms.entity

import og.b_2

/**
 * Only productId may be null; messageOne, url, _type and typeOne are declared as always present.
 */
data class CmsInfoChildren(
    @b_2("messageOne") val messageOne: String,
    @b_2("url") val url: String,
    @b_2("_type") val _type: String,
    @b_2("productId") val productId: CmsProductId?,
    @b_2("typeOne") val typeOne: String

)
