/*
 * Sends a vendor toggle change to the SDK and can report it as a UI event. Both kinds read the
 * trimmed "id" from vendorJson. Kind 0 updates vendor consent and sends event 15 when
 * sendConsentEvents is set. Other kinds update legitimate interest and send event 16 when
 * sendLegIntEvents is set. The event status is 1 for checked and 0 for unchecked.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Event.UiEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class VendorConsentCheckedListener(val fragment: ConsentFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val str: String?
        when (kind) {
            0 -> {
                // Trimming every char up to ' ' removes spaces and control characters at both
                // ends, so " 42\n" becomes "42".
                str = fragment.vendorJson?.optString("id")?.trim { it <= ' ' }
                // Consent needs a non-empty id. A null vendorJson, or an id that trims to empty,
                // skips both the update and the event.
                if (str != null && str.length != 0) {
                    // A null otSdk skips only the update; the event is still sent if enabled.
                    fragment.otSdk?.updateVendorConsent(str, isChecked)
                    if (fragment.sendConsentEvents) {
                        val uiEvent = UiEvent(15)
                        uiEvent.id = str
                        uiEvent.status = if (isChecked) 1 else 0
                        // When eventListener is null, the elvis branch logs an error instead of
                        // sending the event.
                        fragment.eventListener?.onEvent(uiEvent)
                            ?: OTLogger.log(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
                    }
                }
            }
            else -> {
                str = fragment.vendorJson?.optString("id")?.trim { it <= ' ' }
                // Only null is filtered here, so an id that trims to empty still reaches
                // updateVendorLegitInterest.
                if (str != null) {
                    fragment.otSdk?.updateVendorLegitInterest(str, isChecked)
                    if (fragment.sendLegIntEvents) {
                        val uiEvent = UiEvent(16)
                        uiEvent.id = str
                        uiEvent.status = if (isChecked) 1 else 0
                        fragment.eventListener?.onEvent(uiEvent)
                            ?: OTLogger.log(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
                    }
                }
            }
        }
    }
}
