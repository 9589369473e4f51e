/*
 * Turns a click on a vendor-detail switch into a UI event for the fragment's event dispatcher.
 * Type 0 reports the consent switch with event code 15, and any other type reports the
 * legitimate-interest switch with code 16. Each event carries the vendor id and 1 or 0 for the
 * switch state. When the fragment has no dispatcher, each send is replaced by an error log.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View

import com.lansano.otpublishers.headless.Internal.Event.UiEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class ToggleClickListener(
    val fragment: VendorDetailFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val uiEvent = UiEvent(15)
                // A null vendorId is sent as an empty string, matching how the checked-change
                // listener writes the same vendor.
                uiEvent.id = fragment.vendorId ?: ""
                // CompoundButton.performClick toggles before calling the click listener, so
                // isChecked already holds the new state. Turning the switch on sends 1.
                uiEvent.value = if (fragment.vdConsentToggle.isChecked) 1 else 0
                fragment.eventDispatcher?.onEvent(
                    uiEvent
                ) ?: OTLogger.log(
                    6,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null." +
                            "This could be because the activity has been recreated. \n " +
                            "Please set listener to get UI event callbacks."
                )
                // The consent event is dispatched a second time after dataIdentifier is set to
                // "iab" on the same object. The legitimate-interest branch dispatches once,
                // without a data identifier.
                uiEvent.dataIdentifier = "iab"
                fragment.eventDispatcher?.onEvent(
                    uiEvent
                ) ?: OTLogger.log(
                    6,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null." +
                            "This could be because the activity has been recreated. \n " +
                            "Please set listener to get UI event callbacks."
                )
            }
            else -> {
                val uiEvent = UiEvent(16)
                uiEvent.id = fragment.vendorId ?: ""
                // This reads the legitimate-interest switch instead of the consent switch, and it
                // follows the same toggle-before-click order, so the value is the new state.
                uiEvent.value = if (fragment.vdLIToggle.isChecked) 1 else 0
                fragment.eventDispatcher?.onEvent(
                    uiEvent
                ) ?: OTLogger.log(
                    6,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null." +
                            "This could be because the activity has been recreated. \n " +
                            "Please set listener to get UI event callbacks."
                )
            }
        }
    }
}
