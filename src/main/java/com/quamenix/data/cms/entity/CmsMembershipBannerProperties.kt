package com.quamenix.data.cms.entity

import og.b_2

data class CmsMembershipBannerProperties(
        @field:b_2(VERSION)
        val version: String?,
        @field:b_2(NON_GLOBAL_SYNC)
        val nonGlobalSync: String?
) {
    companion object {
        /**
         * Keys are matched literally, including the capital V and the spaces in "Non global sync".
         */
        private const val VERSION = "Version"
        private const val NON_GLOBAL_SYNC = "Non global sync"
    }
}
