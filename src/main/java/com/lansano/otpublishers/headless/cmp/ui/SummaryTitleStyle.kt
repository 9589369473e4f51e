/*
 * Styles the text view that shows the logo title on a summary screen, and can switch a layout to
 * right-to-left. applySummaryTitleStyle hides the view unless a theme property exists with
 * showOTLogo set. Otherwise it applies the text color, text size, typeface and alignment in that
 * order, all read from summaryTitleDescriptionTextProperty. handleRTL logs the flag and changes
 * the direction only when the flag is true.
 */
package com.lansano.otpublishers.headless.cmp.ui

import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.TextView

import com.lansano.otpublishers.headless.Internal.Helper.BannerUiHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.UI.Helper.TypefaceHelper
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ThemeProperty

object SummaryTitleStyle {

    @JvmStatic
    fun handleRTL(
        tag: String,
        value: Boolean,
        layout: View
    ) {
        OTLogger.log(
            Log.DEBUG,
            tag,
            "useRTL: $value"
        )
        // A false value leaves the current layout direction unchanged, so a reused layout that was
        // made RTL stays RTL.
        if (value) layout.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }

    @JvmStatic
    fun applySummaryTitleStyle(
        viewOtLogo: TextView,
        otConfiguration: OTConfiguration?,
        titleProperty: ThemeProperty?
    ) {
        // A null theme property and showOTLogo false both lead to GONE, so the view takes no
        // layout space in either case.
        if (titleProperty != null) {
            if (titleProperty.showOTLogo) {
                viewOtLogo.visibility = View.VISIBLE

                val titleProp = titleProperty.summaryTitleDescriptionTextProperty

                // Color.GRAY is passed to ColorUtils.getColor together with the configured text
                // color, and the result becomes the view's text color.
                viewOtLogo.setTextColor(
                    ColorUtils.getColor(
                        Color.GRAY,
                        titleProp.textColor
                    )
                )

                // The size is applied only when fontSize is non-null and non-empty. The setter
                // takes scaled pixels, so "14" becomes 14f sp. A non-numeric string makes toFloat
                // throw NumberFormatException.
                titleProp.fontProperty.fontSize?.apply {
                    if (isNotEmpty()) {
                        titleProp.fontProperty.fontSize?.apply {
                            viewOtLogo.textSize = toFloat()
                        }
                    }
                }

                // Prefer the configured typeface for the font family, else fall back to the font name and style.
                titleProp.fontProperty.also {
                    // The configuration is asked for a typeface only when fontFamily is non-empty
                    // and otConfiguration is non-null; in any other case the value is null.
                    val otTypeFace =
                        if (!CommonUtils.isNullOrEmpty(it.fontFamily) && otConfiguration != null) otConfiguration.getOtTypeFaceMap(it.fontFamily) else null
                    if (otTypeFace != null) {
                        viewOtLogo.setTypeface(otTypeFace)
                    } else {
                        // getTextStyle yields the style int seen as this. With a fontName,
                        // Typeface.create builds a typeface from that name and style; without one,
                        // only the style goes to TypefaceHelper.
                        FontProperty.getTextStyle(viewOtLogo, it.fontTextStyle).run {
                            if (!CommonUtils.isNullOrEmpty(it.fontName))
                                viewOtLogo.setTypeface(Typeface.create(it.fontName, this)) else {
                                TypefaceHelper.setTypefaceStyle(
                                    viewOtLogo,
                                    this
                                )
                            }
                        }
                    }
                }

                viewOtLogo.apply {
                    // An RTL context aligns the text to the view's end edge, and every other
                    // context centres it.
                    if (BannerUiHelper.isRTL(context)) {
                        setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END)
                    } else {
                        setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                    }
                }

            } else viewOtLogo.visibility = View.GONE
        } else viewOtLogo.visibility = View.GONE
    }
}
