/*
 * Groups up to three membership banners, one each under the keys unlinked, unregistered and
 * registered. Each is nullable, so a missing key leaves that slot null.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsMembershipBannerSpa(
        @field:SerializedName(UNLINKED)
        val unlinked: CmsMembershipBanner?,
        @field:SerializedName(UNREGISTERED)
        val unregistered: CmsMembershipBanner?,
        @field:SerializedName(REGISTERED)
        val registered: CmsMembershipBanner?
) {
    companion object {
        private const val UNLINKED = "unlinked"
        private const val UNREGISTERED = "unregistered"
        private const val REGISTERED = "registered"
    }
}
