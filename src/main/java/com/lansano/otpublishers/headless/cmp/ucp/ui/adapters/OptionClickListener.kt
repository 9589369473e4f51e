/*
 * Handles a tap on one option row of PurposeOptionsAdapter and writes the resulting consent
 * through the adapter's ucPurposesDataHandler, also updating that row model's consentStatus. Mode
 * 0 serves the radio-button rows and keeps one choice across the whole list. Any other mode serves
 * checkbox rows and changes only the tapped row.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View

internal class OptionClickListener(
    private val holder: PurposeOptionsAdapter.OptionViewHolder,
    private val adapter: PurposeOptionsAdapter,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Single selection: opt in the chosen option and opt out all others
                holder.singleSelectionButton.isChecked = true
                // Recording the choice makes the next rebind check radio buttons by position
                // instead of by stored consent, so only this row ends up checked.
                adapter.selectedPosition = position
                adapter.ucPurposesDataHandler.updateOptionConsent(
                    adapter.otUcPurposesOptionsModelArrayList.get(position).topicId,
                    adapter.otUcPurposesOptionsModelArrayList.get(position).optionId,
                    true
                )
                // Example with three options and position 1: option 1 was set true above, then
                // options 0 and 2 are set false here.
                for (i in adapter.otUcPurposesOptionsModelArrayList.indices) {
                    if (i == position) {
                        continue
                    }
                    adapter.ucPurposesDataHandler.updateOptionConsent(
                        adapter.otUcPurposesOptionsModelArrayList.get(i).topicId,
                        adapter.otUcPurposesOptionsModelArrayList.get(i).optionId,
                        false
                    )
                }
                adapter.otUcPurposesOptionsModelArrayList.get(position).consentStatus = "OPT_IN"
                // Rebinds every row so that the radio buttons of the other options show unchecked.
                adapter.notifyDataSetChanged()
            }

            else -> {
                // By the time the listener runs, the CheckBox has already toggled itself, so
                // isChecked is the new state the user chose.
                if (holder.multiSelectionBox.isChecked) {
                    adapter.ucPurposesDataHandler.updateOptionConsent(
                        adapter.otUcPurposesOptionsModelArrayList[position].topicId,
                        adapter.otUcPurposesOptionsModelArrayList[position].optionId,
                        true
                    )
                    adapter.otUcPurposesOptionsModelArrayList[position].consentStatus = "OPT_IN"
                } else {
                    adapter.ucPurposesDataHandler.updateOptionConsent(
                        adapter.otUcPurposesOptionsModelArrayList[position].topicId,
                        adapter.otUcPurposesOptionsModelArrayList[position].optionId,
                        false
                    )
                    adapter.otUcPurposesOptionsModelArrayList[position].consentStatus = "OPT_OUT"
                }
            }
        }
    }
}
