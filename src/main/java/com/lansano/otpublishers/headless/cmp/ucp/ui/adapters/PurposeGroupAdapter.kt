/*
 * Lists purpose groups from the UI property model, one row per group with a name, a description
 * and a parent toggle. For each group it nests a PurposeItemAdapter holding that group's custom
 * preferences. Each bind reads the group's stored consent from PurposesDataHelper to set the
 * toggle. It then hands that state, along with the group's name and description, to the child
 * adapter. Changes reported through ItemChangeCallback are forwarded to the UcPurposesFragment
 * without the position.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.DataModels.PurposeGroupModel
import com.lansano.otpublishers.headless.UI.Helper.OTUIHelper
import com.lansano.otpublishers.headless.UI.ItemChangeCallback
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyModel
import com.lansano.otpublishers.headless.UI.adapter.ToggleClickListener
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.UcPurposesFragment
import com.dorritor.au.catalogue.R

internal class PurposeGroupAdapter(

    private val ctx: Context,
    uiPropertyModel: UiPropertyModel?,
    private val interactionListener: UcPurposesFragment,
    private val otucPurposesDataUtils: PurposesDataHelper
) : RecyclerView.Adapter<PurposeGroupAdapter.GroupViewHolder>(),
    ItemChangeCallback {

    /**
     * Null when there is no model or no purposes, and then the list shows no rows.
     */
    private val purposeGroups: ArrayList<PurposeGroupModel>? = uiPropertyModel?.purposes

    private val titleTextColor: String = "#00ff00"

    /**
     * Adapter-wide rather than per row: reset on every bind, so a group with an empty name or
     * description shows no text for it.
     */
    private var groupName: String? = null
    private var groupDescription: String? = null

    override fun getItemCount(): Int {
        return purposeGroups?.size ?: 0
    }

    /**
     * Uses the position as the id, so ids follow list order rather than the group itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {

        // Picks the group by the holder's current adapter position rather than by the position
        // parameter.
        val groupPosition = holder.adapterPosition
        val groupItem: PurposeGroupModel? = purposeGroups?.get(groupPosition)
        val viewBinding = holder

        var isParentChecked = false

        // Fresh layout managers are created on every bind. Their prefetch counts are set to the
        // group's custom preference and topic counts, or to 0 when those lists are null.
        viewBinding.childList.layoutManager =
            LinearLayoutManager(holder.childList.context).apply {
                initialPrefetchItemCount = groupItem?.customPreferences?.size ?: 0
            }
        viewBinding.topicList.layoutManager =
            LinearLayoutManager(holder.topicList.context).apply {
                initialPrefetchItemCount = groupItem?.topics?.size ?: 0
            }
        // Sets the shared groupName and groupDescription before bindChildAdapter reads them, so
        // the child adapter receives this group's values.
        if (!CommonUtils.isNullOrEmpty(groupItem?.name)) {
            groupName = groupItem?.name
        } else {
            groupName = null
        }
        if (!CommonUtils.isNullOrEmpty(groupItem?.description)) {
            groupDescription = groupItem?.description
        } else {
            groupDescription = null
        }
        OTLogger.log(
            3,
            "OTConsentPreferencesAdapter",
            "error in setting subgroup consent parent ${groupItem?.topics?.size}"
        )
        val parent = groupItem?.id
        // The toggle starts on only when the group and its id are non-null and the stored purpose
        // consent equals exactly 1. Any other value leaves it off.
        if (groupItem != null && parent != null && otucPurposesDataUtils.getPurposeConsent(parent) == 1) {
            isParentChecked = true
        }

        viewBinding.toggle.isChecked = isParentChecked
        OTUIHelper.setText(
            ctx,
            viewBinding.nameView,
            groupName
        )
        OTUIHelper.setText(ctx, viewBinding.descriptionView, groupDescription)
        viewBinding.nameView.setTextColor(Color.DKGRAY)
        viewBinding.nameView.setTextColor(Color.DKGRAY)
        // A new listener is made on each bind. It captures this group's position, the group item,
        // the holder and the constant 2.
        viewBinding.toggle.setOnClickListener(
            ToggleClickListener(
                groupPosition,
                2,
                groupItem,
                holder,
                this
            )
        )
        // The child list is built only for a non-null group, and it receives the toggle state just
        // set as its parent flag.
        if (groupItem != null) {
            bindChildAdapter(holder, groupItem, viewBinding.toggle.isChecked)
        }
    }

    /**
     * Ignores the position and tells the fragment that something changed.
     */
    override fun onItemChanged(position: Int) {
        interactionListener.onItemChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ot_uc_purposes_list, parent, false)
        return GroupViewHolder(view)
    }

    private fun bindChildAdapter(
        binding: GroupViewHolder,
        groupItem: PurposeGroupModel,
        toggleChecked: Boolean,
    ) {
        // When the group has no custom preferences, the adapter is set to null, which also clears
        // a child adapter left on a recycled holder by an earlier group. A null name or
        // description is passed as an empty string.
        binding.childList.adapter =
            groupItem.customPreferences?.let { itemList ->
                PurposeItemAdapter(
                    ctx,
                    itemList,
                    groupName ?: "",
                    groupDescription ?: "",
                    titleTextColor,
                    interactionListener,
                    otucPurposesDataUtils,
                    toggleChecked
                )
            }
    }

    internal class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descriptionView: TextView = itemView.findViewById(R.id.purpose_description)
        val nameView: TextView = itemView.findViewById(R.id.purpose_name)
        val toggle: SwitchCompat = itemView.findViewById(R.id.purpose_toggle)
        val topicList: RecyclerView = itemView.findViewById(R.id.consent_preferences_list_topic)
        val childList: RecyclerView = itemView.findViewById(R.id.consent_preferences_list_child)
        private val dividerView: View = itemView.findViewById(R.id.purpose_divider)
    }
}
