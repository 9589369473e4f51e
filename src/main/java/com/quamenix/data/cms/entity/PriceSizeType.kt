/*
 * Price display size, parsed by Gson from "large" or "small".
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

enum class PriceSizeType {
    @SerializedName("large") LARGE,
    @SerializedName("small") SMALL
}
