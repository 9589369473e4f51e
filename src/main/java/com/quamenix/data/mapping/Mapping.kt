/*
 * Top-level category mapping payload. It wraps a MappingResult together with a status string, and
 * it defines equality, hashing and text form over both, so cached, bundled and fetched mappings
 * compare by content.
 */
package com.quamenix.data.mapping

import com.google.gson.annotations.SerializedName

class Mapping(
    @SerializedName("result")
    val result: MappingResult
) {
    /**
     * Set to "ok" at construction, serialized under "status", and compared in equals and hashCode.
     */
    @SerializedName("status")
    private val status: String = "ok"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Mapping) return false

        if (status != other.status) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = status.hashCode()
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String {
        return "Mapping(status=$status, result=$result)"
    }
}
