/*
 * Renders a topic's options either as checkboxes or as radio buttons, depending on selectionType.
 * Each row's checked state is read from PurposesDataHelper. Each row's listener is an
 * OptionClickListener that writes consent back through ucPurposesDataHandler, using mode 1 for a
 * checkbox and mode 0 for the radio button. For radio buttons, once the user has tapped one,
 * selectedPosition replaces stored consent as the source of the checked state.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataHelper
import com.lansano.otpublishers.headless.UI.DataModels.PurposeOptionModel
import com.lansano.otpublishers.headless.UI.ItemChangeCallback
import com.dorritor.au.catalogue.R

internal class PurposeOptionsAdapter(
    val otUcPurposesOptionsModelArrayList: ArrayList<PurposeOptionModel>,
    private val selectionType: String,
    val ucPurposesDataHandler: PurposesDataHelper,
    private val enabled: Boolean
) : RecyclerView.Adapter<PurposeOptionsAdapter.OptionViewHolder>(),
    ItemChangeCallback {

    private val type: String = "customPrefOptionType"
    /**
     * The value -1 means no radio button has been tapped yet; OptionClickListener sets it to the
     * tapped index.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return otUcPurposesOptionsModelArrayList.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val optionPosition = holder.adapterPosition
        // When enabled is false, both widgets are disabled, so taps cannot change consent.
        holder.multiSelectionBox.isEnabled = enabled
        holder.singleSelectionButton.isEnabled = enabled
        if (type == "customPrefOptionType") {
            if ("CHECKBOXES" == selectionType) {
                holder.singleSelectionButton.visibility = View.GONE
                holder.multiSelectionBox.visibility = View.VISIBLE
                holder.multiSelectionBox.text = otUcPurposesOptionsModelArrayList[optionPosition].name
                // The box is checked only if optionId, topicId and subTopicId are all non-null and
                // getOptionConsent returns exactly 1. A missing id yields null, which is not equal
                // to 1, so the box stays unchecked.
                holder.multiSelectionBox.isChecked =
                    otUcPurposesOptionsModelArrayList[optionPosition].optionId?.let { consentSDK ->
                        otUcPurposesOptionsModelArrayList[optionPosition].topicId?.let { topicId ->
                            otUcPurposesOptionsModelArrayList[optionPosition].subTopicId?.let { subTopicId ->
                                ucPurposesDataHandler.getOptionConsent(consentSDK, topicId, subTopicId)
                            }
                        }
                    } == 1
                holder.multiSelectionBox.setOnClickListener(
                    OptionClickListener(
                        holder,
                        this,
                        optionPosition,
                        1
                    )
                )

            } else if ("BUTTONS" == selectionType) {
                holder.singleSelectionButton.text = otUcPurposesOptionsModelArrayList[optionPosition].name
                holder.singleSelectionButton.tag = optionPosition
                holder.multiSelectionBox.visibility = View.GONE
                holder.singleSelectionButton.visibility = View.VISIBLE
                // Before any tap, the stored consent decides. After a tap, say on index 2, only
                // the row at index 2 is checked, whatever the stored values say.
                if (selectedPosition == -1) {
                    holder.singleSelectionButton.isChecked =
                        otUcPurposesOptionsModelArrayList[optionPosition].optionId?.let { consentSDK ->
                            otUcPurposesOptionsModelArrayList[optionPosition].topicId?.let { topicId ->
                                otUcPurposesOptionsModelArrayList[optionPosition].subTopicId?.let { subTopicId ->
                                    ucPurposesDataHandler.getOptionConsent(consentSDK, topicId, subTopicId)
                                }
                            }
                        } == 1
                } else {
                    holder.singleSelectionButton.isChecked = optionPosition == selectedPosition
                }
            }
            // With mode 0, a tap opts in this option and opts out every other option in the list.
            holder.singleSelectionButton.setOnClickListener(
                OptionClickListener(
                    holder,
                    this,
                    optionPosition,
                    0
                )
            )
        }
    }

    /**
     * Rebinds every row, whatever position is given.
     */
    override fun onItemChanged(position: Int) {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ot_uc_purposes_options_item, parent, false)
        return OptionViewHolder(view)
    }

    /**
     * Each row inflates both widgets, and onBindViewHolder shows one and hides the other according
     * to selectionType.
     */
    internal class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val multiSelectionBox: CheckBox
        val singleSelectionButton: RadioButton

        init {
            multiSelectionBox = itemView.findViewById(R.id.multi_selection)
            singleSelectionButton = itemView.findViewById(R.id.single_selection)
        }
    }
}
