package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.util.Log
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * This click listener is used for handling click interactions on parent toggles
 * (consent, LI, or subgroup toggles) in the UI. It passes the parent id, the
 * group id and the state of the clicked toggle to the updateParentStatus method
 * in the DetailsAdapter. The listener type is determined by the intType
 * parameter, which specifies whether the click is on a consent toggle, LI
 * toggle, or subgroup toggle.
 *
 * @param intType Specifies the type of toggle: 0 for LI, 1 for consent, and any
 * other value for subgroup
 * @param holder ViewHolder providing access to the UI toggles (liToggle,
 * consentToggle, subGroupToggle)
 * @param detailsAdapter The adapter that contains logic for updating toggle
 * states and parent-child relationships
 * @param subGroupsObject JSON object representing the current subgroup or
 * purpose, typically containing a parent reference
 */
class ParentToggleClickListener(
    @JvmField val intType : Int,
    @JvmField val holder: DetailsAdapter.DetailsViewHolder,
    @JvmField val detailsAdapter: DetailsAdapter,
    @JvmField val subGroupsObject : JSONObject
) : View.OnClickListener {

    /**
     * Forwards the clicked toggle's current checked state to the parent update. The intType values
     * differ from the checked-change listener: here 0 is LI and 1 is consent.
     */
    override fun onClick(view: View?) {
        when (intType) {
            0 -> {
                try {
                    // getString throws when "parent" is absent, so an item with no parent is only
                    // logged and never updates a parent.
                    val parentId = subGroupsObject.getString("parent")
                    // A missing "groupId" becomes an empty string instead of failing the click.
                    val groupId = subGroupsObject.optString("groupId", "")

                    // The last argument is true only on this LI path; the consent and subgroup
                    // paths pass false.
                    detailsAdapter.updateParentStatus(
                        parentId,
                        groupId,
                        holder.liToggle.isChecked,
                        true
                    )
                } catch (e: JSONException) {
                    OTLogger.log(Log.ERROR, "OTPCDetailsAdapter", "Error while updating parent status $e")
                }
            }
            // For consent, consentToggle's checked state is the value passed on.
            1 -> {
                try {
                    val parentId = subGroupsObject.getString("parent")
                    val groupId = subGroupsObject.optString("groupId", "")

                    detailsAdapter.updateParentStatus(
                        parentId,
                        groupId,
                        holder.consentToggle.isChecked,
                        false
                    )
                } catch (e: JSONException) {
                    OTLogger.log(Log.ERROR, "OTPCDetailsAdapter", "Error while setting parent status $e")
                }
            }
            else -> {
                // Any other intType reads subGroupToggle.
                try {
                    val parentId = subGroupsObject.getString("parent")
                    val groupId = subGroupsObject.optString("groupId", "")

                    detailsAdapter.updateParentStatus(
                        parentId,
                        groupId,
                        holder.subGroupToggle.isChecked,
                        false
                    )
                } catch (e: JSONException) {
                    OTLogger.log(Log.ERROR, "OTPCDetailsAdapter", "Error while setting parent status $e")
                }
            }
        }
    }
}
