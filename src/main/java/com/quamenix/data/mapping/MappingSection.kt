/*
 * One category mapping row that Gson fills through the no-argument constructor. Its five keys and
 * names are lateinit with private setters, so they are set only by deserialization. equals,
 * hashCode and toString read every field, so a section whose JSON lacks one of them throws
 * UninitializedPropertyAccessException on those calls.
 */
package com.quamenix.data.mapping

import com.google.gson.annotations.SerializedName

class MappingSection() {
    @SerializedName("genderKey")
    lateinit var genderKey: String
        private set

    @SerializedName("classKey")
    lateinit var classKey: String
        private set

    @SerializedName("categoryKey")
    lateinit var categoryKey: String
        private set

    @SerializedName("className")
    lateinit var className: String
        private set

    @SerializedName("categoryName")
    lateinit var categoryName: String
        private set

    /**
     * Sections are equal only when all five strings match. The class is not included in the
     * comparison beyond the type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MappingSection) return false

        if (genderKey != other.genderKey) return false
        if (classKey != other.classKey) return false
        if (categoryKey != other.categoryKey) return false
        if (className != other.className) return false
        if (categoryName != other.categoryName) return false

        return true
    }

    /**
     * Folds the five string hashes in declaration order with multiplier 31. For example, hashes 1,
     * 2, 3, 4 and 5 give ((((1·31+2)·31+3)·31+4)·31+5) = 986115.
     */
    override fun hashCode(): Int {
        var result = genderKey.hashCode()
        result = 31 * result + classKey.hashCode()
        result = 31 * result + categoryKey.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + categoryName.hashCode()
        return result
    }

    override fun toString(): String {
        return "MappingSection(genderKey=$genderKey, classKey=$classKey, categoryKey=$categoryKey, className=$className, categoryName=$categoryName)"
    }
}
