/*
 * Binds a RecyclerView list whose rows all inflate one layout, with onBindViewHolder choosing by
 * position which views to show. Row 0 shows summaryDescription, row 1 shows summaryTitle, rows 2
 * to size+1 show the strings of jsonArray, and row size+2 only hides the other text views. Binding
 * hides views without restoring them, so holders are kept out of recycling. The summary rows take
 * their typeface from otConfiguration when a lookup succeeds, or build one from the font values,
 * then color and size from uiProperty; item rows get the same steps from
 * vendorDetailsUIProperty.g. Exceptions during a bind are caught and logged.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.Internal.d
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.UI.Helper.j
import com.lansano.otpublishers.headless.UI.Helper.l
import com.lansano.otpublishers.headless.UI.UIProperty.C
import com.lansano.otpublishers.headless.UI.UIProperty.i
import com.lansano.otpublishers.headless.UI.UIProperty.z_2
import com.dorritor.au.catalogue.R

import org.json.JSONArray

/**
 * summaryTitle and summaryDescription are nullable and are checked with d.p before use. textColor
 * is parsed with Color.parseColor on every item row and on the description row, so an unparsable
 * value makes those binds throw into the catch. vendorDetailsUIProperty may be null, in which case
 * item rows keep only textColor and their tint.
 */
class VendorDetailsAdapter(
    private val context: Context,
    private val jsonArray: JSONArray,
    private val textColor: String,
    private val vendorDetailsUIProperty: z_2?,
    private val otConfiguration: OTConfiguration?,
    private val summaryTitle: String?,
    private val uiProperty: z_2,
    private val summaryDescription: String?
) : RecyclerView.Adapter<VendorDetailsAdapter.PurposeViewHolder>() {

    // region Constants
    object Constants {
        const val TAG = "OneTrust"
        const val LOG_SDK_LIST_ERROR = "error while rendering purpose items in Vendor detail screen "
    }
    // endregion

    override fun getItemCount(): Int {
        // Two leading summary rows plus one trailing row: 3 strings give 6 rows, with items at
        // positions 2 to 4 and the trailing row at 5. An empty array puts the trailing row at
        // position 2.
        return jsonArray.length() + 3
    }

    override fun onBindViewHolder(holder: PurposeViewHolder, position: Int) {

        // Without this, a recycled holder could bring a header hidden by a summary row into an
        // item row, since no branch sets the header back to VISIBLE.
        holder.setIsRecyclable(false)

        try {
            // Rows beyond the items: summary description (0), summary title (1) and powered by logo (size + 2)
            val size = jsonArray.length()

            // Getting the reference of the views
            val header = holder.purposeItem
            val descriptionTxt = holder.description
            val sdkListTitle = holder.sdkListTitle

            //Powered by logo row: hide the other views
            if (position == size + 2) {
                // Only the three text views are hidden here; poweredByLogo keeps its inflated
                // state. This test must come before position > 1, because size + 2 would match
                // that branch too and index past the array.
                header.visibility = View.GONE
                sdkListTitle.visibility = View.GONE
                descriptionTxt.visibility = View.GONE
            }

            //region IAB SDK list item
            else if (position > 1) {

                // Position 2 reads index 0. The text is assigned directly rather than through l.w
                // as the description is.
                header.text = jsonArray.getString(position - 2)

                // Preset data
                header.setTextColor(Color.parseColor(textColor))
                // Set tint for drawables
                for (drawable in header.compoundDrawablesRelative) {
                    // compoundDrawablesRelative holds the start, top, end and bottom drawables,
                    // and any null entry is skipped. SRC_IN recolors each present drawable's shape
                    // to the text color, so the icons match the text.
                    drawable?.colorFilter =
                        PorterDuffColorFilter(Color.parseColor(textColor), PorterDuff.Mode.SRC_IN)
                }

                if (vendorDetailsUIProperty != null) {
                    // This runs after the color and tint presets, so anything it sets on the
                    // header overrides the preset text color.
                    applyTextProperty(holder)
                }

            }
            //endregion

            //region Summary description
            else if (position == 0) {
                header.visibility = View.GONE
                sdkListTitle.visibility = View.GONE
                holder.poweredByLogo.visibility = View.GONE
                // Header, title and logo are hidden whether or not the text shows. The description
                // appears only when d.p returns false for summaryDescription.
                if (!d.p(summaryDescription)) {
                    descriptionTxt.visibility = View.VISIBLE
                    val summaryDescriptionProperty =
                        uiProperty.g

                    l.w(
                            context,
                            descriptionTxt,
                            summaryDescription
                    )

                    descriptionTxt.setTextColor(Color.parseColor(textColor))
                    val vendorDescriptionFont = summaryDescriptionProperty.a
                    var summaryDescriptionTypeface: Typeface? = null

                    if (!d.p(vendorDescriptionFont.d) && otConfiguration != null) {
                        summaryDescriptionTypeface = otConfiguration.getOtTypeFaceMap(
                            vendorDescriptionFont.d
                        )
                    }

                    // Apply Typeface from otConfiguration if available
                    summaryDescriptionTypeface?.let {
                        descriptionTxt.setTypeface(it)
                    } ?: let {
                        val style =
                            i.a(descriptionTxt, vendorDescriptionFont.c)

                        if (!d.p(vendorDescriptionFont.a)) {
                            descriptionTxt.setTypeface(
                                Typeface.create(vendorDescriptionFont.a, style)
                            )
                        } else {
                            descriptionTxt.setTypeface(Typeface.create(descriptionTxt.typeface, style))
                        }
                    }

                    l.p(
                        descriptionTxt,
                        summaryDescriptionProperty.b
                    )
                    // Size comes last, so a size from summaryDescriptionProperty applies on top of
                    // whichever typeface was chosen.
                    applyTextSize(descriptionTxt, summaryDescriptionProperty)

                } else {
                    descriptionTxt.visibility = View.GONE
                }
            }
            //endregion

            //region Summary List title
            else if (position == 1) {
                header.visibility = View.GONE
                descriptionTxt.visibility = View.GONE
                holder.poweredByLogo.visibility = View.GONE
                if (!d.p(summaryTitle)) {
                    sdkListTitle.visibility = View.VISIBLE
                    sdkListTitle.text = summaryTitle
                    // An empty textColor skips parsing, so the title keeps its inflated color
                    // instead of throwing. A non-empty string that cannot be parsed still throws.
                    if (textColor.isNotEmpty()) {
                        sdkListTitle.setTextColor(Color.parseColor(textColor))
                    }
                    // Marks the title as an accessibility heading, so screen readers can navigate
                    // to it.
                    ViewCompat.setAccessibilityHeading(sdkListTitle, true)
                    val summaryListTitleProperty = uiProperty.f

                    val vendorListTitleFont = summaryListTitleProperty.a
                    var summaryListTitleTypeface: Typeface? = null

                    if (!d.p(vendorListTitleFont.d) && otConfiguration != null) {
                        summaryListTitleTypeface = otConfiguration.getOtTypeFaceMap(
                            vendorListTitleFont.d
                        )
                    }

                    // Apply Typeface from otConfiguration if available
                    summaryListTitleTypeface?.let {
                        sdkListTitle.setTypeface(it)
                    } ?: let {
                        val style =
                            i.a(sdkListTitle, vendorListTitleFont.c)

                        if (!d.p(vendorListTitleFont.a)) {
                            sdkListTitle.setTypeface(
                                Typeface.create(vendorListTitleFont.a, style)
                            )
                        } else {
                            sdkListTitle.setTypeface(Typeface.create(sdkListTitle.typeface, style))
                        }
                    }

                    l.p(
                        sdkListTitle,
                        summaryListTitleProperty.b
                    )
                    applyTextSize(sdkListTitle, summaryListTitleProperty)
                } else {
                    sdkListTitle.visibility = View.GONE
                }
            }
            //endregion

        }
        //region Catch block
        catch (e: Exception) {
            // An unparsable color or a similar failure stops this row's binding and is logged with
            // the message and tag above. Views already changed keep their new state.
            com.appsflyer.internal.f.o(6, e, Constants.LOG_SDK_LIST_ERROR, Constants.TAG)
        }
        //endregion
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeViewHolder {
        // All rows share one layout regardless of viewType. attachToRoot is false because
        // RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ot_general_vendor_details_purpose_item, parent, false)
        return PurposeViewHolder(view)
    }

    /**
     * Returns early when vendorDetailsUIProperty or its g is null. Otherwise it applies the size,
     * then l.p with g.b, then a typeface: the configured one when found, else one built from
     * descriptionFont.a with the i.a style, else j.a with that style.
     */
    private fun applyTextProperty(holder: PurposeViewHolder) {

        if (vendorDetailsUIProperty?.g == null) {
            return
        }

        val descriptionTextProperty =
            vendorDetailsUIProperty.g

        val descriptionTextView: TextView = holder.purposeItem
        applyTextSize(descriptionTextView, descriptionTextProperty)
        l.p(
                descriptionTextView,
                descriptionTextProperty.b
        )

        // Apply OT Typeface if available
        val descriptionFont = descriptionTextProperty.a
        var descriptionTypeface: Typeface? = null

        if (!d.p(descriptionFont.d) && otConfiguration != null) {
            descriptionTypeface =
                otConfiguration.getOtTypeFaceMap(descriptionFont.d)
        }

        // Apply Typeface from otConfiguration if available
        descriptionTypeface?.let {
            descriptionTextView.typeface = it
        } ?: let {
            val style =
                i.a(descriptionTextView, descriptionFont.c)

            if (!d.p(descriptionFont.a)) {
                descriptionTextView.typeface = Typeface.create(descriptionFont.a, style)
            } else {
                j.a(descriptionTextView, style)
            }
        }
    }

    private fun applyTextSize(textView: TextView, uiProperty: C) {
        // A missing, empty or non-numeric size leaves the view unchanged without throwing, because
        // toFloatOrNull returns null. For example, "16" sets 16 sp and "big" does nothing.
        uiProperty.a.b
            ?.takeIf { it.isNotEmpty() }
            ?.let { fontSize ->
                fontSize.toFloatOrNull()?.let { floatValue ->
                    textView.textSize = floatValue
                }
            }
    }

    /**
     * All four views are looked up when the holder is created, outside the bind's try. A missing
     * id or a different view type makes the cast throw uncaught.
     */
    class PurposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val purposeItem: TextView = itemView.findViewById<View>(R.id.vd_purpose_item) as TextView
        val description: TextView = itemView.findViewById<View>(R.id.general_vendor_description) as TextView
        val sdkListTitle: TextView = itemView.findViewById<View>(R.id.general_vendor_sdk_list_title) as TextView
        val poweredByLogo: TextView = itemView.findViewById<View>(R.id.view_powered_by_logo) as TextView
    }
}
