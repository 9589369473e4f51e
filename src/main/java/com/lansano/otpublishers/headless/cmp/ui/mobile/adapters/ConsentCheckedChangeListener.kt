package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.util.Log
import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Event.UiEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.Helper.OTUIHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * This listener class encapsulates the onCheckedChanged logic for a
 * CompoundButton such as a consentToggle or liToggle in a UI. It is used to
 * listen for checked state changes and update the corresponding consent or
 * legitimate interest status accordingly. The class also sends a UI event to
 * the adapter's event listener and updates the toggle colors based on the
 * toggled state. The listener type is determined by the intType parameter and
 * affects how the checked state change is handled.
 *
 * @param intType Indicates the type of toggle: 0 for consent, 1 for subgroup,
 * and any other value for legitimate interest
 * @param holder ViewHolder containing UI references for consentToggle,
 * subGroupToggle, and liToggle
 * @param detailsAdapter DetailsAdapter instance that holds the configuration
 * and event logic
 * @param subGroupsObject JSON object representing the current subgroup or
 * purpose data
 */
class ConsentCheckedChangeListener(
    @JvmField val intType: Int,
    @JvmField val holder: DetailsAdapter.DetailsViewHolder,
    @JvmField val detailsAdapter: DetailsAdapter,
    @JvmField val subGroupsObject: JSONObject
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Handles one checked-state change; intType picks the path: 0 consent toggle, 1 subgroup
     * toggle, anything else legitimate interest.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when (intType) {
            0 -> {
                // Updating Consent status on user interaction

                try {
                    // getString throws JSONException when "groupId" is missing, so nothing is
                    // stored, no event is sent and no colors change for that click.
                    val groupId = subGroupsObject.getString("groupId")
                    // The consent value is stored before the event is sent, so a listener reacting
                    // to the event sees the updated value.
                    detailsAdapter.otConfiguration.updatePurposeConsent(
                        groupId,
                        isChecked
                    )

                    // Event type 7: consent toggled
                    UiEvent(7).let { event: UiEvent ->
                        event.groupId = groupId
                        // The event carries the new state as 1 for checked and 0 for unchecked.
                        event.value = if (isChecked) 1 else 0

                        // A missing listener only logs an error; the toggle colors below are still
                        // updated.
                        detailsAdapter.uiEventListener?.onEvent(event)
                            ?: OTLogger.log(
                                Log.ERROR, "OneTrust",
                                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                            )
                    }

                    // Updating consent toggle UI
                    OTUIHelper.updateSwitchColors(
                        detailsAdapter.context,
                        holder.consentToggle,
                        detailsAdapter.consentTag,
                        if (isChecked) detailsAdapter.activeToggleColor else detailsAdapter.inactiveToggleColor
                    )
                } catch (e: JSONException) {
                    // Only a missing or non-string "groupId" reaches here; the toggle keeps its
                    // checked state but its colors are not refreshed.
                    OTLogger.log(
                        Log.ERROR,
                        "OTPCDetailsAdapter",
                        "Error while updating consent status $e"
                    )
                    return
                }
            }
            // Same steps as the consent path, but the colors are applied to subGroupToggle instead
            // of consentToggle.
            1 -> {
                // Updating subgroup consent status on user interaction
                try {
                    val groupId = subGroupsObject.getString("groupId")
                    detailsAdapter.otConfiguration.updatePurposeConsent(
                        groupId,
                        isChecked
                    )

                    // Event type 7: consent toggled
                    UiEvent(7).let { event: UiEvent ->
                        event.groupId = groupId
                        event.value = if (isChecked) 1 else 0

                        detailsAdapter.uiEventListener?.onEvent(event)
                            ?: OTLogger.log(
                                Log.ERROR, "OneTrust",
                                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                            )
                    }

                    // Updating subgroup toggle UI
                    OTUIHelper.updateSwitchColors(
                        detailsAdapter.context,
                        holder.subGroupToggle,
                        detailsAdapter.consentTag,
                        if (isChecked) detailsAdapter.activeToggleColor else detailsAdapter.inactiveToggleColor
                    )
                } catch (e: JSONException) {
                    OTLogger.log(
                        Log.ERROR,
                        "OTPCDetailsAdapter",
                        "Error while updating consent status $e"
                    )
                    return
                }
            }
            else -> {
                // Updating LI status on user interaction
                try {
                    // Here intType matches neither 0 nor 1, so legitimate interest is updated, not
                    // consent.
                    val groupId = subGroupsObject.getString("groupId")

                    // The legitimate interest value is stored first, before the event and the
                    // color change.
                    detailsAdapter.otConfiguration.updatePurposeLegitInterest(
                        groupId,
                        isChecked
                    )

                    // Event type 11: legitimate interest toggled
                    UiEvent(11).let { event: UiEvent ->
                        event.groupId = groupId
                        // Event type 11 carries the state as 1 for checked and 0 for unchecked,
                        // the same as the consent events.
                        event.value = if (isChecked) 1 else 0

                        detailsAdapter.uiEventListener?.onEvent(event)
                            ?: OTLogger.log(
                                Log.ERROR, "OneTrust",
                                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                            )
                    }

                    // Updating LI toggle UI
                    OTUIHelper.updateSwitchColors(
                        detailsAdapter.context,
                        holder.liToggle,
                        detailsAdapter.consentTag,
                        if (isChecked) detailsAdapter.activeToggleColor else detailsAdapter.inactiveToggleColor
                    )
                } catch (e: JSONException) {
                    OTLogger.log(
                        Log.ERROR,
                        "OTPCDetailsAdapter",
                        "Error while updating LI status $e"
                    )
                    return
                }
            }
        }
    }
}
