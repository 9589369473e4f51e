/*
 * Wraps the list of product id strings that Gson reads from "default".
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsProductId(
        @field:SerializedName(DEFAULT)
        val default: List<String>
) {
    companion object {
        private const val DEFAULT = "default"
    }
}
