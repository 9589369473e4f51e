/*
 * A store-area filter value made of a numeric code and an optional label resource. It has two
 * shared constants and equality based on both fields.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.StringRes
import com.dorritor.au.catalogue.R

class StoreArea(val areaCode: Int, @StringRes val areaLabel: Int?) {
    companion object {

        val NOT_SPECIFIED = StoreArea(0, R.string.text_filter_not_spefified)

        /**
         * Code -1 with no label; any StoreArea(-1, null) compares equal to it.
         */
        val UNKNOWN = StoreArea(-1, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreArea) return false

        if (areaCode != other.areaCode) return false
        if (areaLabel != other.areaLabel) return false

        return true
    }

    /**
     * Combines both fields, so equal objects hash equally. A null label contributes 0, so
     * StoreArea(0, null) hashes to 0.
     */
    override fun hashCode(): Int {
        var code = 31 * areaCode.hashCode()
        code = 31 * code + (areaLabel?.hashCode() ?: 0)
        return code
    }

    override fun toString(): String {
        return "StoreArea(areaCode=$areaCode, areaName=, areaLabel=$areaLabel)"
    }
}
