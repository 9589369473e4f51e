package com.quamenix.data.cms.entity

import og.b_2

/**
 * Holds one optional banner for each of the three states: unlinked, unregistered and registered.
 */
data class CmsMembershipBannerSpa(
        @field:b_2(UNLINKED)
        val unlinked: CmsMembershipBanner?,
        @field:b_2(UNREGISTERED)
        val unregistered: CmsMembershipBanner?,
        @field:b_2(REGISTERED)
        val registered: CmsMembershipBanner?
) {
    companion object {
        private const val UNLINKED = "unlinked"
        private const val UNREGISTERED = "unregistered"
        private const val REGISTERED = "registered"
    }
}
