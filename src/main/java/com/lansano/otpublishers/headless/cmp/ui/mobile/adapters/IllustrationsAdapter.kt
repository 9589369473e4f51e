/*
 * Binds a RecyclerView list in which every row inflates the same layout and onBindViewHolder
 * chooses, by position, which views to show. Position 0 holds summaryDescription, position 1 holds
 * summaryTitle, positions 2 to size+1 hold the strings of jsonArray, and position size+2 is passed
 * to the a function of cmp.ui.a_2 with otConfiguration and pcData.k. The two summary rows style
 * their text in one fixed order: a typeface from otConfiguration when the lookup finds one,
 * otherwise a typeface built from the font values, then l.p and applyTextSize. Item rows get the
 * same treatment through applyTextProperty. An exception while binding a row is caught and logged,
 * and that row keeps whatever was applied before the failure.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.d
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.UI.Helper.j
import com.lansano.otpublishers.headless.UI.Helper.l
import com.lansano.otpublishers.headless.UI.UIProperty.C
import com.lansano.otpublishers.headless.UI.UIProperty.i
import com.lansano.otpublishers.headless.UI.UIProperty.z_2
import com.lansano.otpublishers.headless.cmp.ui.datamodels.a_2
import com.dorritor.au.catalogue.R

import org.json.JSONArray

/**
 * jsonArray supplies one string per item row. textColor must be a string that Color.parseColor
 * accepts, because item and summary rows parse it and a bad value throws into the catch in
 * onBindViewHolder. vendorDetailsUIProperty may be null; item rows then keep only textColor.
 * uiProperty.g feeds the description row and uiProperty.f feeds the title row.
 */
internal class IllustrationsAdapter(
    private val context: Context,
    private val jsonArray: JSONArray,
    private val textColor: String,
    private val vendorDetailsUIProperty: z_2?,
    private val otConfiguration: OTConfiguration?,
    private val uiProperty: z_2,
    private val pcData: a_2
) : RecyclerView.Adapter<IllustrationsAdapter.IllustrationViewHolder>() {

    // region Constants
    object Constants {
        const val TAG = "OneTrust"
        /**
         * This message is passed along with the caught exception when binding a row fails.
         */
        const val LOG_SDK_LIST_ERROR = "error while rendering purpose items in Illustrations screen "
    }

    /**
     * Row 1 reads summaryTitle and row 0 reads summaryDescription. Each of these rows hides its
     * text view when d.p returns true for its text.
     */
    val summaryTitle = ""
    val summaryDescription = ""

    override fun getItemCount(): Int {
        // The list has three rows beyond the items. For example, 4 strings give 7 rows: positions
        // 0 and 1 are the summaries, 2 to 5 are the items and 6 is the powered-by row. An empty
        // array still yields 3 rows, with the powered-by row at position 2.
        return jsonArray.length() + 3
    }

    override fun onBindViewHolder(holder: IllustrationViewHolder, position: Int) {

        // Holders are kept out of recycling because the branches below set views GONE and never
        // set them back to VISIBLE. A reused holder could otherwise carry a hidden header into an
        // item row.
        holder.setIsRecyclable(false)

        try {
            // Rows beyond the items: summary description (0), summary title (1) and powered by logo (size + 2)
            val size = jsonArray.length()

            val powerByObj = otConfiguration

            // Getting the reference of the views
            val header = holder.purposeItem
            val sdkListTitle = holder.sdkListTitle
            val descriptionTxt = holder.description
            val itemHeader = holder.itemHeader
            val purposeItemDivider = holder.purposeItemDivider
            val poweredByLogo = holder.poweredByLogo

            //Handling the Powered by logo visibility and styling
            if (position == size + 2) {
                // This test must come before the position > 1 branch, because size + 2 is also
                // greater than 1. With the order swapped, the last row would call
                // jsonArray.getString(size) and fail.
                header.visibility = View.GONE
                sdkListTitle.visibility = View.GONE
                descriptionTxt.visibility = View.GONE
                // The header, title and description views are hidden above; only the logo view is
                // left for a_2.a to handle.
                com.lansano.otpublishers.headless.cmp.ui.a_2.a(poweredByLogo, powerByObj, pcData.k)
            }

            //region IAB SDK list item
            else if (position > 1) {

                //First item: hide the divider
                if (position == 2) {
                    // Only position 2, the first item row, hides its divider. Later item rows keep
                    // the divider's inflated visibility.
                    purposeItemDivider.visibility = View.GONE
                }

                //Show the item header
                itemHeader.visibility = View.VISIBLE

                // Item rows are offset by the two summary rows: position 2 reads index 0 and
                // position 5 reads index 3.
                val item = jsonArray.getString(position - 2)
                l.w(
                        context,
                        header,
                        item // header item
                )

                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                // The catch below then ends this row's binding, after the text has already been
                // set.
                header.setTextColor(Color.parseColor(textColor)) // header color

                if (vendorDetailsUIProperty != null) {
                    // This runs after the textColor preset, so anything it sets on the header
                    // overrides that preset.
                    applyTextProperty(holder)
                }
            }
            //endregion

            //region Summary description
            else if (position == 0) {
                header.visibility = View.GONE
                sdkListTitle.visibility = View.GONE
                poweredByLogo.visibility = View.GONE
                // Header, title and logo are hidden either way. The description appears only when
                // d.p returns false for summaryDescription; otherwise none of the row's text views
                // is shown.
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

                    // The configured typeface is looked up only when d.p returns false for
                    // vendorDescriptionFont.d and otConfiguration is non-null. A lookup that
                    // returns null also leads to the fallback below.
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

                    // l.p and applyTextSize run after both the color preset and the typeface
                    // choice, so they apply whichever typeface branch ran.
                    l.p(
                        descriptionTxt,
                        summaryDescriptionProperty.b
                    )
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
                poweredByLogo.visibility = View.GONE
                // Row 1 follows row 0's steps for summaryTitle, with two differences: it assigns
                // the title straight to text instead of going through l.w, and it marks the view
                // as an accessibility heading.
                if (!d.p(summaryTitle)) {
                    sdkListTitle.visibility = View.VISIBLE
                    sdkListTitle.text = summaryTitle
                    sdkListTitle.setTextColor(0)
                    // Screen readers announce this view as a heading, so users can jump to it when
                    // navigating by headings.
                    ViewCompat.setAccessibilityHeading(sdkListTitle, true)
                    val summaryListTitleProperty = uiProperty.f

                    val vendorListTitleFont = summaryListTitleProperty.a
                    var summaryListTitleTypeface: Typeface? = null

                    // The lookup order matches row 0: configured typeface first, then one built
                    // from vendorListTitleFont.a, or the current typeface, with the style from
                    // i.a.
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
            // Any exception in a row, such as an unparsable color or a non-numeric font size, is
            // logged here instead of crashing the list. Views the row had already changed keep
            // their new state.
            com.appsflyer.internal.f.o(6, e, Constants.LOG_SDK_LIST_ERROR, Constants.TAG)
        }
        //endregion
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IllustrationViewHolder {
        // viewType is ignored, so every row inflates the same layout and binding hides the unused
        // views. attachToRoot is false because RecyclerView adds the view to the parent itself.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ot_iab_illustration_details_purpose_item, parent, false)
        return IllustrationViewHolder(view)
    }

    /**
     * Styles the item text from vendorDetailsUIProperty.g in this order: size, then color only
     * when g.b is non-null, then the typeface. The typeface is skipped when g or g.a is null. When
     * the typeface is neither configured nor named, the fallback is j.a with the i.a style.
     */
    private fun applyTextProperty(holder: IllustrationViewHolder) {

        if (vendorDetailsUIProperty == null) {
            OTLogger.b(6, "SafeUnWrapUtil", "Null value detected: vendorDetailsUIProperty")
        }
        val purposeItemTextView = holder.purposeItem

        val itemTextProperty = vendorDetailsUIProperty?.g
        itemTextProperty?.let { dataProperty ->

            applyTextSize(purposeItemTextView, dataProperty)

            dataProperty.b?.let { textColor ->
                l.p(
                        purposeItemTextView,
                        textColor
                )
            }
        }

        // Apply OT Typeface if available
        itemTextProperty?.a?.let { fontProperty ->
            var headerTypeface: Typeface? = null

            if (!d.p(fontProperty.d) && otConfiguration != null) {
                headerTypeface =
                    otConfiguration.getOtTypeFaceMap(fontProperty.d)
            }

            // Apply Typeface from otConfiguration if available
            headerTypeface?.let {
                purposeItemTextView.typeface = it
            } ?: let {
                val style = i.a(purposeItemTextView, fontProperty.c)

                if (!d.p(fontProperty.a)) {
                    purposeItemTextView.typeface = Typeface.create(fontProperty.a, style)
                } else {
                    j.a(purposeItemTextView, style)
                }
            }
        }
    }

    private fun applyTextSize(textView: TextView, uiProperty: C) {
        // Size is applied only when d.p returns false for the size string. "14" sets 14 sp, since
        // the textSize setter uses scaled pixels. A value such as "large" makes toFloat throw
        // NumberFormatException, which the catch in onBindViewHolder logs.
        if (!d.p(uiProperty.a.b)) {

            val fontSize = uiProperty.a.b
            if (fontSize == null) {
                OTLogger.b(6, "SafeUnWrapUtil", "Null value detected: uiProperty.fontProperty.fontSize");
            }
            fontSize?.let {
                textView.textSize = fontSize.toFloat()
            }
        }
    }

    /**
     * All six views are looked up once, when the holder is created. This happens outside the
     * bind's try, so a missing id or a different view type makes the cast throw uncaught.
     */
    class IllustrationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val purposeItem: TextView = itemView.findViewById<View>(R.id.iab_illustration_purpose_item) as TextView
        val itemHeader: RelativeLayout = itemView.findViewById<View>(R.id.iab_illustration_item_header) as RelativeLayout
        val purposeItemDivider: View = itemView.findViewById<View>(R.id.iab_illustration_purpose_item_divider) as View
        val description: TextView = itemView.findViewById<View>(R.id.general_vendor_description) as TextView
        val sdkListTitle: TextView = itemView.findViewById<View>(R.id.general_vendor_sdk_list_title) as TextView
        val poweredByLogo: TextView = itemView.findViewById<View>(R.id.view_powered_by_logo) as TextView
    }
}
