/*
 * Holds the texts, flags and theme properties that PCData carries for a screen, together with
 * three optional parts attached after construction. Every constructor value is fixed except
 * pcUiProperty. equals and hashCode read all fourteen fields, including the mutable ones. Changing
 * pcUiProperty, pcDetailProperty, illustrationProperty or purposeData after an instance is used as
 * a hash key therefore changes its hash, and later lookups can miss it.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PcTextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ThemeProperty

class PCData(
    val useRtl: Boolean,
    val isIabV2Template: Boolean,
    val consentText: String?,
    val legIntText: String?,
    val illustrationsTitleText: String?,
    val allowAllConsentText: String?,
    val sdkLevelOptOutShow: Boolean,
    val sdkListLabel: String?,
    val buttonBorderShow: Boolean,
    val showOtLogo: Boolean,
    var pcUiProperty: ThemeProperty
) {
    /**
     * These three fields start as null and are assigned after construction. Two instances where
     * neither field was assigned compare equal on that field, because null equals null.
     */
    var pcDetailProperty: PcTextProperty? = null
    var illustrationProperty: IllustrationUIProperty? = null
    var purposeData: PurposeData? = null

    /**
     * Each field is compared with ==, so nested objects use their own equals. The is check also
     * rejects null, and PCData is final, so no subclass can ever match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PCData) return false

        if (useRtl != other.useRtl) return false
        if (isIabV2Template != other.isIabV2Template) return false
        if (consentText != other.consentText) return false
        if (legIntText != other.legIntText) return false
        if (illustrationsTitleText != other.illustrationsTitleText) return false
        if (allowAllConsentText != other.allowAllConsentText) return false
        if (sdkLevelOptOutShow != other.sdkLevelOptOutShow) return false
        if (sdkListLabel != other.sdkListLabel) return false
        if (buttonBorderShow != other.buttonBorderShow) return false
        if (showOtLogo != other.showOtLogo) return false
        // pcUiProperty is the only constructor value that can be reassigned, so this comparison
        // can change over the object's life.
        if (pcUiProperty != other.pcUiProperty) return false
        if (pcDetailProperty != other.pcDetailProperty) return false
        if (illustrationProperty != other.illustrationProperty) return false
        if (purposeData != other.purposeData) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, in the same order, each time multiplying by 31.
     * A boolean adds 1 or 0 and a null adds 0. For example, useRtl true and isIabV2Template false
     * give 1 and then 31*1+0 = 31. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = if (useRtl) 1 else 0
        result = 31 * result + (if (isIabV2Template) 1 else 0)
        result = 31 * result + (consentText?.hashCode() ?: 0)
        result = 31 * result + (legIntText?.hashCode() ?: 0)
        result = 31 * result + (illustrationsTitleText?.hashCode() ?: 0)
        result = 31 * result + (allowAllConsentText?.hashCode() ?: 0)
        result = 31 * result + (if (sdkLevelOptOutShow) 1 else 0)
        result = 31 * result + (sdkListLabel?.hashCode() ?: 0)
        result = 31 * result + (if (buttonBorderShow) 1 else 0)
        result = 31 * result + (if (showOtLogo) 1 else 0)
        result = 31 * result + pcUiProperty.hashCode()
        result = 31 * result + (pcDetailProperty?.hashCode() ?: 0)
        result = 31 * result + (illustrationProperty?.hashCode() ?: 0)
        result = 31 * result + (purposeData?.hashCode() ?: 0)
        return result
    }

    /**
     * Some labels differ in case from the property names (useRTL, showOTLogo, pcUIProperty).
     * Nested objects print through their own toString, and null values print as "null".
     */
    override fun toString(): String {
        return "PCData(" +
                "useRTL=$useRtl, " +
                "isIabV2Template=$isIabV2Template, " +
                "consentText=$consentText, " +
                "legIntText=$legIntText, " +
                "illustrationsTitleText=$illustrationsTitleText, " +
                "allowAllConsentText=$allowAllConsentText, " +
                "sdkLevelOptOutShow=$sdkLevelOptOutShow, " +
                "sdkListLabel=$sdkListLabel, " +
                "buttonBorderShow=$buttonBorderShow, " +
                "showOTLogo=$showOtLogo, " +
                "pcUIProperty=$pcUiProperty, " +
                "pcDetailProperty=$pcDetailProperty, " +
                "illustrationProperty=$illustrationProperty, " +
                "purposeData=$purposeData" +
                ")"
    }

}
