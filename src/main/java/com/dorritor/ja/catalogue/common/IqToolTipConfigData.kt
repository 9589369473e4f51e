package com.dorritor.ja.catalogue.common

/**
 * With no fields, all instances compare equal, while toString reports fixed default values.
 */
class IqToolTipConfigData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IqToolTipConfigData) return false
        return true
    }

    // Hashing is not supported for this config.
    override fun hashCode(): Int {
        // The result of this call is discarded, and the throw below always runs.
        false.hashCode()
        throw NullPointerException()
    }

    override fun toString(): String =
        "IqToolTipConfigData(showToolTip=false, toolTipText=null, tooltipDisplayDuration=0, tooltipShowDelay=0)"
}
