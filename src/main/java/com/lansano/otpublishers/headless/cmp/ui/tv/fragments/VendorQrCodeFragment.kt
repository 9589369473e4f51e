/*
 * Shows a vendor's QR code in a bottom-sheet dialog laid out as a panel on the right edge.
 * vendorName, qrCodeData and the shared otUiProperty theme are read when the view is built, so
 * they must be set before then. onCreateView inflates the layout, applies theme colors, loads the
 * QR image and wires the back button. onStart then sizes and colors the window, and onViewCreated
 * adds QR focus and a spoken announcement on qualifying TVs.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.syncnotif.SyncNotificationFocusListener
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.UiDataUtils
import com.lansano.otpublishers.headless.UI.TVUI.fragments.BottomSheetShowListener
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogKeyListener
import com.lansano.otpublishers.headless.UI.UIProperty.ThemeProperty
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils
import com.dorritor.au.catalogue.R

internal class VendorQrCodeFragment : BottomSheetDialogFragment() {

    /**
     * Payload handed to OTQRCodeUtils.loadQrCode; when null, no QR image is loaded.
     */
    var qrCodeData: String? = null
    /**
     * Shown as the title and also used in the content description and the announcement.
     */
    var vendorName: String? = null
    /**
     * Captured once in onCreate; when null, onCreateView returns the bare layout and onViewCreated
     * does nothing, so the lateinit views below are never read uninitialized.
     */
    private var context: Context? = null
    private lateinit var linearLayout: LinearLayout
    private lateinit var qrLayout: LinearLayout
    private lateinit var subGrpBack: ImageButton

    /**
     * Held in the companion, so one theme is shared by every instance of this fragment.
     */
    companion object {
        var otUiProperty: ThemeProperty? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l1(R.style.OTRightSlideSheetStyle)
        context = getContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val ctx = context
        if (ctx != null) {
            var view: View
            // Inflates through a wrapper built from the AppCompat light theme when CommonUtils
            // asks for a themed inflater; both branches inflate the same layout.
            if (CommonUtils.shouldUseThemedInflater(ctx)) {
                val wrapper = com.appsflyer.internal.f.e(ctx, R.style.Theme_AppCompat_Light_NoActionBar, inflater)
                view = wrapper.inflate(R.layout.ot_tv_vendor_qrcode, container, false)
            } else {
                view = inflater.inflate(R.layout.ot_tv_vendor_qrcode, container, false)
            }
            linearLayout = view.findViewById(R.id.vendor_qrcode_tv_layout)
            qrLayout = view.findViewById(R.id.ot_tv_qrcode_layout)
            val vendorTitle = view.findViewById<TextView>(R.id.ot_tv_qr_code_vendor_title)
            val vendorImage = view.findViewById<ImageView>(R.id.ot_tv_qr_code_vendor)
            subGrpBack = view.findViewById(R.id.tv_qrcode_back)
            vendorTitle.text = vendorName
            val property = otUiProperty
            val buttonProperty = property?.buttonProperty
            val bgButtonColor = buttonProperty?.backgroundColor
            val textColor = property?.textProperty?.textColor
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
            // non-empty colors here must be valid color strings.
            if (CommonUtils.isNullOrEmpty(bgButtonColor).not()) {
                linearLayout.setBackgroundColor(Color.parseColor(bgButtonColor))
            }
            if (CommonUtils.isNullOrEmpty(textColor).not()) {
                vendorTitle.setTextColor(Color.parseColor(textColor))
            }
            // The QR image loads only when the fragment is attached to an activity and qrCodeData
            // is set; the theme text color is passed along with it.
            activity?.let { mAcitivity ->
                qrCodeData?.let { qrDataUrl ->
                    OTQRCodeUtils.loadQrCode(
                        qrDataUrl, mAcitivity, "#00000000",
                        textColor, vendorImage
                    )
                }
            }
            // Runs after the button-color background and replaces it when present, so the theme's
            // background color is the one that shows.
            val themeBgColor = otUiProperty?.backgroundColor
            if (CommonUtils.isNullOrEmpty(themeBgColor).not()) {
                linearLayout.setBackgroundColor(Color.parseColor(themeBgColor))
            }
            // Without a button property the back button keeps its layout style, though it still
            // gets the focus listener and click handler below.
            if (buttonProperty != null) {
                UiHelper.applyBackButtonStyle(
                    false,
                    buttonProperty,
                    subGrpBack,
                    textColor
                )
            }
            subGrpBack.onFocusChangeListener = SyncNotificationFocusListener(buttonProperty, this, textColor)
            subGrpBack.contentDescription = otUiProperty?.backButtonProperty?.accessibilityLabel()
            // The template's <X> is replaced with the title text, e.g. a template of 'QR code for
            // <X>' with vendor 'Vendor A' gives 'QR code for Vendor A'; a null vendorName yields
            // an empty name, since the title's text reads back as empty.
            val cdTemplate = otUiProperty?.contentDescriptionTemplate
            if (!cdTemplate.isNullOrEmpty()) {
                val vName = vendorTitle.text.toString()
                val cdText = cdTemplate.replace("<X>", vName)
                view.findViewById<View>(R.id.ot_tv_qrcode_layout).contentDescription = cdText
            }
            subGrpBack.setOnClickListener(com.google.android.material.datepicker.d(this, 11))
            return view
        }
        // Without a context the layout is returned unbound: no colors, QR image or listeners.
        return inflater.inflate(R.layout.ot_tv_vendor_qrcode, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val window = it
            val params = window.attributes
            // Pins the dialog to the end edge at full height, with the width taken from
            // ot_detail_dialog_width.
            params.gravity = Gravity.END
            params.width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
            window.setWindowAnimations(R.style.OTRightDialogAnimation)
            // The decor background is a lightened form of the theme background, passed with
            // Color.BLACK to ColorUtils.parseColorOrDefault; nothing is set when the theme has no
            // background color.
            val colorStr = otUiProperty?.backgroundColor
            if (colorStr != null) {
                val light = UiHelper.getLighterColor(colorStr)
                val blend = ColorUtils.parseColorOrDefault(Color.BLACK, light)
                window.decorView.setBackgroundColor(blend)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = context
        if (ctx != null) {
            val accessibilityManager =
                ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Amazon TV devices with accessibility enabled: make the QR layout focusable and announce the vendor
            if (accessibilityManager.isEnabled
                && (ctx.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
                && Build.MANUFACTURER.equals("Amazon", true)
            ) {
                // Moving down from the back button then lands on the QR layout, which is made
                // focusable so it can take that focus and be read out.
                subGrpBack.nextFocusDownId = qrLayout.id
                qrLayout.isFocusableInTouchMode = true
                qrLayout.isFocusable = true
                AccessibilityUtils.announceText(
                    ctx,
                    vendorName + ". " + UiDataUtils.getInstance()
                        .getOtData()!!.announcementText
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Listeners are attached here, so each dialog this fragment creates gets the show and key
        // listeners.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this, 29))
        dialog.setOnKeyListener(TvDialogKeyListener(this, 27))
        return dialog
    }
}
