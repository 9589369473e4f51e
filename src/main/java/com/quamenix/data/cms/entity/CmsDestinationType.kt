package com.quamenix.data.cms.entity

import og.b_2

/**
 * The b_2 strings are lowercase while the constant names are uppercase.
 */
enum class CmsDestinationType {
    @b_2(value = "app")
    APP,

    @b_2(value = "web")
    WEB,

    @b_2(value = "search")
    SEARCH,

    @b_2(value = "product")
    PRODUCT
}
