package com.quamenix.data.cms.entity

import og.b_2

/**
 * sections is nullable, so a result with no sections reads as null.
 */
data class CmsResult(
        @field:b_2(SECTIONS)
        val sections: List<CmsSection>?
) {
    companion object {
        private const val SECTIONS = "sections"
    }
}
