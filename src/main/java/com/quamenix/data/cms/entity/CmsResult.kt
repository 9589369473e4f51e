/*
 * Holds the parsed list of sections; a missing "sections" key leaves null.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsResult(
        @field:SerializedName(SECTIONS)
        val sections: List<CmsSection>?
) {
    companion object {
        private const val SECTIONS = "sections"
    }
}
