package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings are lowercase while the constant names are uppercase.
 */
enum class CmsDestinationType {
    @SerializedName(value = "app")
    APP,

    @SerializedName(value = "web")
    WEB,

    @SerializedName(value = "search")
    SEARCH,

    @SerializedName(value = "product")
    PRODUCT
}
