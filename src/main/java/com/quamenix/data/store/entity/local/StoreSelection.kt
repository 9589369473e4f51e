/*
 * Holds one chosen store: its identifier, an optional display name, how it was chosen, its
 * business status and its last update time. Equality and hashing are written by hand over all five
 * values, so two selections are equal only when every field matches, nulls included.
 */
package com.quamenix.data.store.entity.local

import com.quamenix.data.search.entity.BusinessStatus

class StoreSelection(
    val g1ImsStoreId6: String,
    displayName: String?,
    type: StoreSelectionType? = null,
    val businessStatus: BusinessStatus?,
    val lastUpdatedTime: Long?
) {
    /**
     * The constructor parameters are kept under different property names, and equals, hashCode and
     * toString read these properties.
     */
    val storeDisplayName: String? = displayName
    val storeSelectionType: StoreSelectionType? = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreSelection) return false

        if (g1ImsStoreId6 != other.g1ImsStoreId6) return false
        if (storeDisplayName != other.storeDisplayName) return false
        if (storeSelectionType != other.storeSelectionType) return false
        if (businessStatus != other.businessStatus) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = g1ImsStoreId6.hashCode()
        // A null field adds 0, and each step multiplies by 31, so hashCode stays consistent with
        // equals.
        result = 31 * result + (storeDisplayName?.hashCode() ?: 0)
        result = 31 * result + (storeSelectionType?.hashCode() ?: 0)
        result = 31 * result + (businessStatus?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoreSelection(g1ImsStoreId6=$g1ImsStoreId6, storeDisplayName=$storeDisplayName, storeSelectionType=$storeSelectionType, businessStatus=$businessStatus, lastUpdatedTime=$lastUpdatedTime)"
    }
}
