/*
 * Holds the mapping sections under "sections". Equality, hash and text form all delegate to that
 * list, so two results are equal when their sections match pairwise in order.
 */
package com.quamenix.data.mapping

import com.google.gson.annotations.SerializedName

class MappingResult(
    @SerializedName("sections")
    val sections: List<MappingSection>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MappingResult) return false

        if (sections != other.sections) return false

        return true
    }

    override fun hashCode(): Int {
        return sections.hashCode()
    }

    override fun toString(): String {
        return "MappingResult(sections=$sections)"
    }
}
