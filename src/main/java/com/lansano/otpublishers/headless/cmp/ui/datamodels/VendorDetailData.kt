/*
 * Carries the labels and titles for a vendor detail view, including the policy, purpose, lifespan,
 * storage, data-retention and domain texts, plus RTL and template flags and an optional
 * illustration property. Every value is fixed at construction except vendorDetailProperty, which
 * is a var. equals compares all twenty-nine fields, hashCode folds the same fields in the same
 * order, and toString prints them all. Nearly every text is nullable, and a null counts as equal
 * to another null.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationUIProperty

/**
 * The last constructor argument has no val or var, so it is only a parameter. The property of the
 * same name is declared in the body so that it can be reassigned.
 */
class VendorDetailData(
    val useRtl: Boolean,
    val isIabV2Template: Boolean,
    val vendorPolicyText: String?,
    val legIntPolicyText: String?,
    val consentPurposesTitle: String?,
    val legitimateInterestPurposesTitle: String?,
    val specialPurposesTitle: String?,
    val specialFeaturesTitle: String?,
    val featuresTitle: String?,
    val lifespanText: String?,
    val lifespanDayText: String?,
    val lifespanDaysText: String?,
    val lifespanMonthText: String?,
    val lifespanMonthsText: String?,
    val disclosureTitle: String?,
    val cookieUsageDescription: String?,
    val storagePurposesText: String?,
    val storageDomainText: String?,
    val storageIdentifierText: String?,
    val storageIdentifierType: String?,
    val dataRetentionText: String?,
    val dataDeclarationText: String?,
    val dataStdRetentionText: String?,
    val domainsUsed: String?,
    val domainUse: String?,
    val sdkListTitle: String?,
    val generalVendorPolicyText: String?,
    val generalVendorToggleShow: Boolean,
    vendorDetailProperty: IllustrationUIProperty?
) {

    /**
     * This is the only mutable field. Reassigning it changes both equals and hashCode, so an
     * instance held in a HashSet or used as a map key can no longer be found after the change.
     */
    var vendorDetailProperty: IllustrationUIProperty? = vendorDetailProperty

    /**
     * Each field is checked in declaration order, and the method returns on the first mismatch.
     * The is check rejects null and any other type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorDetailData) return false

        if (useRtl != other.useRtl) return false
        if (isIabV2Template != other.isIabV2Template) return false
        if (vendorPolicyText != other.vendorPolicyText) return false
        if (legIntPolicyText != other.legIntPolicyText) return false
        if (consentPurposesTitle != other.consentPurposesTitle) return false
        if (legitimateInterestPurposesTitle != other.legitimateInterestPurposesTitle) return false
        if (specialPurposesTitle != other.specialPurposesTitle) return false
        if (specialFeaturesTitle != other.specialFeaturesTitle) return false
        if (featuresTitle != other.featuresTitle) return false
        if (lifespanText != other.lifespanText) return false
        // The singular and plural day and month labels are separate fields, so an instance that
        // differs only in one of these labels is not equal.
        if (lifespanDayText != other.lifespanDayText) return false
        if (lifespanDaysText != other.lifespanDaysText) return false
        if (lifespanMonthText != other.lifespanMonthText) return false
        if (lifespanMonthsText != other.lifespanMonthsText) return false
        if (disclosureTitle != other.disclosureTitle) return false
        if (cookieUsageDescription != other.cookieUsageDescription) return false
        if (storagePurposesText != other.storagePurposesText) return false
        if (storageDomainText != other.storageDomainText) return false
        if (storageIdentifierText != other.storageIdentifierText) return false
        if (storageIdentifierType != other.storageIdentifierType) return false
        if (dataRetentionText != other.dataRetentionText) return false
        if (dataDeclarationText != other.dataDeclarationText) return false
        if (dataStdRetentionText != other.dataStdRetentionText) return false
        if (domainsUsed != other.domainsUsed) return false
        if (domainUse != other.domainUse) return false
        if (sdkListTitle != other.sdkListTitle) return false
        if (generalVendorPolicyText != other.generalVendorPolicyText) return false
        if (generalVendorToggleShow != other.generalVendorToggleShow) return false
        // vendorDetailProperty is compared through its own equals, and two nulls match.
        if (vendorDetailProperty != other.vendorDetailProperty) return false

        return true
    }

    /**
     * Starts from useRtl as 1 or 0 and then applies result = 31*result + part for each later
     * field. A null text and a false boolean both add 0. For example, useRtl false and
     * isIabV2Template true give 0 and then 1. A null vendorPolicyText next gives 31, and a
     * non-null one gives 31 plus its string hash. The order matches equals, so equal instances
     * always share a hash. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = if (useRtl) 1 else 0
        result = 31 * result + (if (isIabV2Template) 1 else 0)
        result = 31 * result + (vendorPolicyText?.hashCode() ?: 0)
        result = 31 * result + (legIntPolicyText?.hashCode() ?: 0)
        result = 31 * result + (consentPurposesTitle?.hashCode() ?: 0)
        result = 31 * result + (legitimateInterestPurposesTitle?.hashCode() ?: 0)
        result = 31 * result + (specialPurposesTitle?.hashCode() ?: 0)
        result = 31 * result + (specialFeaturesTitle?.hashCode() ?: 0)
        result = 31 * result + (featuresTitle?.hashCode() ?: 0)
        result = 31 * result + (lifespanText?.hashCode() ?: 0)
        result = 31 * result + (lifespanDayText?.hashCode() ?: 0)
        result = 31 * result + (lifespanDaysText?.hashCode() ?: 0)
        result = 31 * result + (lifespanMonthText?.hashCode() ?: 0)
        result = 31 * result + (lifespanMonthsText?.hashCode() ?: 0)
        result = 31 * result + (disclosureTitle?.hashCode() ?: 0)
        result = 31 * result + (cookieUsageDescription?.hashCode() ?: 0)
        result = 31 * result + (storagePurposesText?.hashCode() ?: 0)
        result = 31 * result + (storageDomainText?.hashCode() ?: 0)
        result = 31 * result + (storageIdentifierText?.hashCode() ?: 0)
        result = 31 * result + (storageIdentifierType?.hashCode() ?: 0)
        result = 31 * result + (dataRetentionText?.hashCode() ?: 0)
        result = 31 * result + (dataDeclarationText?.hashCode() ?: 0)
        result = 31 * result + (dataStdRetentionText?.hashCode() ?: 0)
        result = 31 * result + (domainsUsed?.hashCode() ?: 0)
        result = 31 * result + (domainUse?.hashCode() ?: 0)
        result = 31 * result + (sdkListTitle?.hashCode() ?: 0)
        result = 31 * result + (generalVendorPolicyText?.hashCode() ?: 0)
        result = 31 * result + (if (generalVendorToggleShow) 1 else 0)
        // This field goes in last, so reassigning it after the instance was hashed changes the
        // result.
        result = 31 * result + (vendorDetailProperty?.hashCode() ?: 0)
        return result
    }

    /**
     * Every text is printed in full and null values print as "null". The useRtl field is labelled
     * useRTL, and every other label matches its property name.
     */
    override fun toString(): String {
        return "VendorDetailData(" +
                "useRTL=$useRtl, " +
                "isIabV2Template=$isIabV2Template, " +
                "vendorPolicyText=$vendorPolicyText, " +
                "legIntPolicyText=$legIntPolicyText, " +
                "consentPurposesTitle=$consentPurposesTitle, " +
                "legitimateInterestPurposesTitle=$legitimateInterestPurposesTitle, " +
                "specialPurposesTitle=$specialPurposesTitle, " +
                "specialFeaturesTitle=$specialFeaturesTitle, " +
                "featuresTitle=$featuresTitle, " +
                "lifespanText=$lifespanText, " +
                "lifespanDayText=$lifespanDayText, " +
                "lifespanDaysText=$lifespanDaysText, " +
                "lifespanMonthText=$lifespanMonthText, " +
                "lifespanMonthsText=$lifespanMonthsText, " +
                "disclosureTitle=$disclosureTitle, " +
                "cookieUsageDescription=$cookieUsageDescription, " +
                "storagePurposesText=$storagePurposesText, " +
                "storageDomainText=$storageDomainText, " +
                "storageIdentifierText=$storageIdentifierText, " +
                "storageIdentifierType=$storageIdentifierType, " +
                "dataRetentionText=$dataRetentionText, " +
                "dataDeclarationText=$dataDeclarationText, " +
                "dataStdRetentionText=$dataStdRetentionText, " +
                "domainsUsed=$domainsUsed, " +
                "domainUse=$domainUse, " +
                "sdkListTitle=$sdkListTitle, " +
                "generalVendorPolicyText=$generalVendorPolicyText, " +
                "generalVendorToggleShow=$generalVendorToggleShow, " +
                "vendorDetailProperty=$vendorDetailProperty" +
                ")"
    }

}
