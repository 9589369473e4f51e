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

    // All instances are equal, so they share one hash code.
    override fun hashCode(): Int {
        // A fixed value keeps hashCode consistent with equals.
        return false.hashCode()
    }

    override fun toString(): String =
        "IqToolTipConfigData(showToolTip=false, toolTipText=null, tooltipDisplayDuration=0, tooltipShowDelay=0)"
}
