package com.dorritor.ja.catalogue.common

/**
 * Every subclass has no fields, so any two instances of the same subclass are equal.
 */
sealed class IqPageInfo {
    class Home : IqPageInfo() {
        /**
         * Equality holds for any other Home, since the class carries no state.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Home) return false
            return true
        }

        // All instances are equal, so they share a constant hash.
        override fun hashCode(): Int = 0

        override fun toString(): String = "Home(gender=null)"
    }

    /**
     * PLP hashCode returns a constant, as for every subclass, so PLP instances work as hash
     * keys.
     */
    class PLP : IqPageInfo() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PLP) return false
            return true
        }

        override fun hashCode(): Int = 0

        override fun toString(): String = "PLP(gender=null, category=null, subCategory=null)"
    }

    class PDP : IqPageInfo() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PDP) return false
            return true
        }

        // All instances are equal, so they share a constant hash.
        override fun hashCode(): Int = 0

        override fun toString(): String =
            "PDP(genderId=null, l1Id=null, productId=null, priceGroup=null, colorDisplayCode=null, sizeDisplayCode=null, sizeChartUrl=null, isSizeChartUrlAvailable=null, isMySizeAssistAvailable=null, sizeModal=null)"
    }

    class IQUnsupported : IqPageInfo() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IQUnsupported) return false
            return true
        }

        // All instances are equal, so they share a constant hash.
        override fun hashCode(): Int = 0

        override fun toString(): String = "IQUnsupported(key=null)"
    }
}
