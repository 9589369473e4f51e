/*
 * Reacts to a vendor-detail switch flipping, and the type given at construction picks which switch
 * it serves. Type 0 writes the IAB vendor consent through the fragment's headless SDK and
 * recolours vdConsentToggle. Any other type writes legitimate interest and recolours vdLIToggle.
 * The new colour is checkedColor or uncheckedColor to match the new state, drawn over
 * switchTintColor, and it is only applied when the fragment has a uiHelper.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.widget.CompoundButton

import com.lansano.otpublishers.headless.UI.Helper.OTUIHelper

class ConsentToggleListener(
    val fragment: VendorDetailFragment,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                // A null headlessSdk skips the update silently while the switch is still
                // recoloured below. A null vendorId is sent as an empty string rather than
                // aborting the call.
                fragment.headlessSdk?.updateVendorConsent(
                    "iab", fragment.vendorId ?: "", isChecked
                )
                // The colour follows isChecked, the state after the flip. Turning the switch on
                // gives checkedColor and turning it off gives uncheckedColor.
                if (isChecked) {
                    if (fragment.uiHelper != null) {
                        OTUIHelper.setSwitchColor(
                            fragment.Y0(),
                            fragment.vdConsentToggle,
                            fragment.switchTintColor,
                            fragment.checkedColor
                        )
                    }
                } else {
                    if (fragment.uiHelper != null) {
                        OTUIHelper.setSwitchColor(
                            fragment.Y0(),
                            fragment.vdConsentToggle,
                            fragment.switchTintColor,
                            fragment.uncheckedColor
                        )
                    }
                }
            }
            else -> {
                // Same flow as the consent branch, but it writes the legitimate-interest flag and
                // recolours the LI switch instead.
                fragment.headlessSdk?.updateVendorLegitInterest(
                    "iab", fragment.vendorId ?: "", isChecked
                )

                if (isChecked) {
                    if (fragment.uiHelper != null) {
                        OTUIHelper.setSwitchColor(
                            fragment.Y0(),
                            fragment.vdLIToggle,
                            fragment.switchTintColor,
                            fragment.checkedColor
                        )
                    }
                } else {
                    if (fragment.uiHelper != null) {
                        OTUIHelper.setSwitchColor(
                            fragment.Y0(),
                            fragment.vdLIToggle,
                            fragment.switchTintColor,
                            fragment.uncheckedColor
                        )
                    }
                }
            }
        }
    }
}
