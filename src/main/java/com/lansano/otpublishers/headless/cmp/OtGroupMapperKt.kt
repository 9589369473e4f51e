/*
 * Turns one group JSON object into a PurposeData by deriving flags from its fields and from the
 * entries of its children array. Missing fields take org.json's opt defaults, so an empty object
 * still maps without throwing.
 */
package com.lansano.otpublishers.headless.cmp

import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData
import org.json.JSONObject

/**
 * Maps an OTGroup JSON object to a PurposeData model.
 */
internal fun JSONObject.toDataModel(): PurposeData {
    // Toggle status 2 marks an always-active group; a missing value reads as 0.
    val isAlwaysActive = optInt("consentToggleStatus") == 2
    val isIabPurpose = optBoolean("isIabPurpose")

    val legalText = optString("descriptionLegal", "")
    // A non-empty legal description selects the "legal" type; otherwise "user_friendly" is used.
    val descriptionType = if (legalText.isNotEmpty()) "legal" else "user_friendly"

    val id = optString("groupId")

    val subGroupsArray = optJSONArray("children")
    val hasSubGroups = !JsonUtils.isArrayNullOrEmpty(subGroupsArray)

    // optInt returns 0 for missing keys, so both flags are true unless the status is explicitly
    // negative, such as -1.
    val hasLegIntOptOut = optInt("legIntStatus") > -1
    val hasConsentOptOut = optInt("consentToggleStatus") > -1

    val purposeId = optString("purposeId")
    val purposeType = optString("type")


    // The SDK list is shown when this group or any of its sub groups has first-party cookies and the link enabled
    val showSdkList = if (!JsonUtils.isArrayNullOrEmpty(optJSONArray("firstPartyCookies")) && optBoolean("showSDKListLink")) {
        true
    } else {
        val subGroups = optJSONArray("children")
        var shouldShow = false
        if (subGroups != null) {
            for (i in 0 until subGroups.length()) {
                // getJSONObject throws if a child entry is not a JSON object.
                val subGroup = subGroups.getJSONObject(i)
                if (!JsonUtils.isArrayNullOrEmpty(subGroup.optJSONArray("firstPartyCookies")) &&
                    subGroup.optBoolean("showSDKListLink")
                ) {
                    shouldShow = true
                    break
                }
            }
        }
        shouldShow
    }

    // True only when the IAB illustrations array exists and has entries.
    val hasIllustrations = optJSONArray("iabIllustrations").let { arr ->
        !JsonUtils.isArrayNullOrEmpty(arr)
    }

    val hasFirstPartyCookies = !JsonUtils.isArrayNullOrEmpty(optJSONArray("firstPartyCookies"))


    return PurposeData(
        isAlwaysActive,
        descriptionType,
        hasLegIntOptOut,
        hasConsentOptOut,
        hasSubGroups,
        isIabPurpose,
        id,
        showSdkList,
        purposeId,
        purposeType,
        hasIllustrations,
        hasFirstPartyCookies
    )
}
