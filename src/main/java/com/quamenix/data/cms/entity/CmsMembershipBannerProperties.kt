/*
 * Holds banner properties read from JSON keys "Version" and "Non global sync".
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsMembershipBannerProperties(
        @field:SerializedName(VERSION)
        val version: String?,
        @field:SerializedName(NON_GLOBAL_SYNC)
        val nonGlobalSync: String?
) {
    companion object {
        private const val VERSION = "Version"
        /**
         * Gson matches this key exactly, including its spaces and capitals.
         */
        private const val NON_GLOBAL_SYNC = "Non global sync"
    }
}
