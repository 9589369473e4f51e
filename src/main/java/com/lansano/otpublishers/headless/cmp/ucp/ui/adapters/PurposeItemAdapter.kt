/*
 * Shows one row per custom preference of a purpose group. Each row carries the preference name and
 * a status text read from the UCP data when the adapter is constructed. Tapping a row hands a
 * newly built PurposeOptionFragment to OpenFragmentClickListener. Changes reported through
 * ItemChangeCallback are passed on to the UcPurposesFragment.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.internal.ExceptionLogger
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataHelper
import com.lansano.otpublishers.headless.UI.DataModels.PurposeItemModel
import com.lansano.otpublishers.headless.UI.Helper.OTUIHelper
import com.lansano.otpublishers.headless.UI.ItemChangeCallback
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyModel
import com.lansano.otpublishers.headless.UI.adapter.OpenFragmentClickListener
import com.lansano.otpublishers.headless.cmp.CmpDataParser
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PurposeOptionFragment
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.UcPurposesFragment
import com.dorritor.au.catalogue.R

internal class PurposeItemAdapter(
    private val ctx: Context,
    private val otUCPurposesCustomPreferencesModelArrayList: ArrayList<PurposeItemModel>,
    private val itemLabel: String,
    private val itemDescription: String,
    private val descTextColor: String,
    ucPurposesFragment: UcPurposesFragment,
    private val otucPurposesDataUtils: PurposesDataHelper,
    private val isParentChecked: Boolean
) : RecyclerView.Adapter<PurposeItemAdapter.PurposeItemViewHolder>(),
    ItemChangeCallback {
    private val interactionListener: UcPurposesFragment = ucPurposesFragment
    private var uiProperty: UiPropertyModel? = null

    /**
     * Applies the UI configuration before reading the UCP data. If either step throws, the
     * exception is logged at level 6 and uiProperty stays null, so every row's status text is
     * empty.
     */
    init {
        try {
            OTUIHelper.applyUiConfiguration(ctx, null)
            uiProperty = CmpDataParser.readUcpData(ctx)

        } catch (ex: Exception) {
            ExceptionLogger.log(6, ex, "error in parsing ucp data ", "OneTrust")
        }
    }

    override fun getItemCount(): Int {
        return otUCPurposesCustomPreferencesModelArrayList.size
    }

    override fun onBindViewHolder(holder: PurposeItemViewHolder, position: Int) {
        val childPosition = holder.adapterPosition
        // Indexes by the holder's current adapter position rather than by the bound position
        // argument.
        val item = otUCPurposesCustomPreferencesModelArrayList[childPosition]
        val itemTitle = item.name

        holder.titleView.text = itemTitle
        // Every row shows the same status text, because it comes from the adapter-wide UCP data
        // rather than from the item.
        val statusValue = uiProperty?.statusText
        holder.statusView.text = statusValue
        holder.titleView.setTextColor(Color.DKGRAY)
        holder.statusView.setTextColor(Color.DKGRAY)
        // A new fragment is built on each bind, with the option-fragment tag placed in its
        // arguments bundle under FRAGMENT_TAG. It is only created here, and what happens to it on
        // tap is up to OpenFragmentClickListener.
        val purposeOptionFragment = PurposeOptionFragment().apply {
            val bundle = Bundle().apply {
                putString(
                    "FRAGMENT_TAG",
                    "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG"
                )
            }
            arguments = bundle
        }
        holder.mainLayout.setOnClickListener(
            OpenFragmentClickListener(
                purposeOptionFragment,
                this,
                holder,
                2
            )
        )
    }

    /**
     * Forwards to the fragment and drops the position.
     */
    override fun onItemChanged(position: Int) {
        interactionListener.onItemChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ot_uc_purposes_item_list, parent, false)
        return PurposeItemViewHolder(view)
    }


    internal class PurposeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val statusView: TextView = itemView.findViewById(R.id.item_status)
        val titleView: TextView = itemView.findViewById(R.id.item_title)
        val mainLayout: LinearLayout = itemView.findViewById(R.id.main_layout)
    }
}
