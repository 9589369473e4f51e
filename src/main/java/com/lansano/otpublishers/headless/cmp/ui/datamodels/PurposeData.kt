/*
 * Describes one purpose group with its display flags, ids and type, plus a description position
 * and a vendor link text that both start at defaults. Only descriptionType,
 * groupDescriptionPosition and generalVendorLinkText can change after construction. All fourteen
 * fields take part in equals and hashCode, so changing one of these three while the instance is a
 * hash key breaks lookup.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

class PurposeData(
    val isAlwaysActive: Boolean,
    var descriptionType: String,
    val hasLegIntOptOut: Boolean,
    val hasConsentOptOut: Boolean,
    val hasSubgroups: Boolean,
    val isIabPurpose: Boolean,
    val groupId: String,
    val showSdkListLink: Boolean,
    val purposeId: String,
    val type: String,
    val hasIllustrations: Boolean,
    val hasFirstPartyCookies: Boolean,
) {
    /**
     * The value stays "bottom" until a caller assigns another one. Because it is part of equality,
     * two instances that agree in every constructor value differ once one of them has this
     * changed.
     */
    var groupDescriptionPosition = "bottom"
    /**
     * The field starts as an empty string rather than null, so hashCode can call hashCode on it
     * directly.
     */
    var generalVendorLinkText = ""

    /**
     * Compares all fourteen fields with ==. The check on the mutable descriptionType means
     * equality can change after construction.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurposeData) return false

        if (isAlwaysActive != other.isAlwaysActive) return false
        if (descriptionType != other.descriptionType) return false
        if (hasLegIntOptOut != other.hasLegIntOptOut) return false
        if (hasConsentOptOut != other.hasConsentOptOut) return false
        if (hasSubgroups != other.hasSubgroups) return false
        if (isIabPurpose != other.isIabPurpose) return false
        if (groupDescriptionPosition != other.groupDescriptionPosition) return false
        if (groupId != other.groupId) return false
        if (showSdkListLink != other.showSdkListLink) return false
        if (purposeId != other.purposeId) return false
        if (type != other.type) return false
        if (hasIllustrations != other.hasIllustrations) return false
        if (hasFirstPartyCookies != other.hasFirstPartyCookies) return false
        if (generalVendorLinkText != other.generalVendorLinkText) return false

        return true
    }

    /**
     * All string fields are non-null, so no null guards are needed. Booleans add 1 or 0. For
     * example, isAlwaysActive true gives 1, and the next step is 31*1 +
     * descriptionType.hashCode(). Int overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = if (isAlwaysActive) 1 else 0
        result = 31 * result + descriptionType.hashCode()
        result = 31 * result + (if (hasLegIntOptOut) 1 else 0)
        result = 31 * result + (if (hasConsentOptOut) 1 else 0)
        result = 31 * result + (if (hasSubgroups) 1 else 0)
        result = 31 * result + (if (isIabPurpose) 1 else 0)
        result = 31 * result + groupDescriptionPosition.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + (if (showSdkListLink) 1 else 0)
        result = 31 * result + purposeId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (hasIllustrations) 1 else 0)
        result = 31 * result + (if (hasFirstPartyCookies) 1 else 0)
        result = 31 * result + generalVendorLinkText.hashCode()
        return result
    }

    /**
     * The showSdkListLink field is labelled showSDKListLink here, and every other label matches
     * its property name.
     */
    override fun toString(): String {
        return "PurposeData(" +
                "isAlwaysActive=$isAlwaysActive, " +
                "descriptionType=$descriptionType, " +
                "hasLegIntOptOut=$hasLegIntOptOut, " +
                "hasConsentOptOut=$hasConsentOptOut, " +
                "hasSubgroups=$hasSubgroups, " +
                "isIabPurpose=$isIabPurpose, " +
                "groupDescriptionPosition=$groupDescriptionPosition, " +
                "groupId=$groupId, " +
                "showSDKListLink=$showSdkListLink, " +
                "purposeId=$purposeId, " +
                "type=$type, " +
                "hasIllustrations=$hasIllustrations, " +
                "hasFirstPartyCookies=$hasFirstPartyCookies, " +
                "generalVendorLinkText=$generalVendorLinkText" +
                ")"
    }

}
