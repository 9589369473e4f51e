/*
 * Shows one general vendor's details in a bottom sheet: its name, privacy notice link, the SDKs it
 * uses with their description, and a consent switch. onCreateView loads theme and UI-property
 * data, styles the views, then reads the vendor JSON from K0 using the "vendorId" argument and
 * turns its SDK ids into names stored in shared preferences. onStart sets the switch from the
 * vendor's toggleStatus, and the switch's click handler flips that value in L0. q1 and r1 tint the
 * switch for the off and on states from colors that onCreateView copies into U0, T0 and V0, so
 * onCreateView must run before either is called.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.d
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.j
import com.lansano.otpublishers.headless.UI.Helper.l
import com.lansano.otpublishers.headless.UI.UIProperty.C
import com.lansano.otpublishers.headless.UI.UIProperty.E
import com.lansano.otpublishers.headless.UI.UIProperty.f
import com.lansano.otpublishers.headless.UI.UIProperty.i
import com.lansano.otpublishers.headless.UI.UIProperty.o_2
import com.lansano.otpublishers.headless.UI.UIProperty.s_2
import com.lansano.otpublishers.headless.UI.UIProperty.z_2
import com.lansano.otpublishers.headless.UI.fragment.w
import com.lansano.otpublishers.headless.cmp.e
import com.lansano.otpublishers.headless.cmp.g_2
import com.lansano.otpublishers.headless.cmp.ui.datamodels.c
import com.dorritor.au.catalogue.R

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class a_2 : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * View fields are bound in onCreateView; touching them earlier throws because they are
     * lateinit.
     */
    lateinit var vendorsName: TextView
    lateinit var policyURLTextView: TextView
    lateinit var vendorDetailContent: RelativeLayout
    lateinit var vendorDetailBack: ImageView
    lateinit var vdConsentToggle: SwitchCompat
    lateinit var consentSwitchTitle: TextView
    lateinit var vendorDetailHeader: RelativeLayout
    private lateinit var context: Context
    lateinit var vdLinearLyt: LinearLayout
    /**
     * Screen data loaded in onCreateView; onStart reads its B flag and the policy text reads its A
     * and z values.
     */
    var b1: c? = null
    lateinit var consentView: View
    /**
     * Styling for the details screen, taken from b1.C after it has been merged with the
     * illustration properties.
     */
    var detailsUIProperty: z_2? = null
    lateinit var sdkList: RecyclerView
    lateinit var otLogoTextView: TextView

    var X0: OTConfiguration? = null
    var Y0: s_2? = null

    var R0: w? = null

    /**
     * Vendor JSON returned by K0.getVendorDetails; its toggleStatus is read in onStart and
     * rewritten by the switch handler.
     */
    var L0: JSONObject? = null

    /**
     * Thumb tint for the on state (T0), thumb tint for the off state (U0) and track tint for both
     * states (V0); an empty or null value falls back to a color resource.
     */
    var T0: String? = null
    var U0: String? = null
    var V0: String? = null

    /**
     * Used to look up the vendor, so it has to be set before the fragment is created; onCreate
     * dismisses when it is null.
     */
    var K0: OTPublishersHeadlessSDK? = null
    var Q0: String? = null
    var a1: com.lansano.otpublishers.headless.Internal.Event.a_2? = null
    var Z0: l? = null
    /**
     * Privacy policy URL of the vendor; onClick opens it when the notice is tapped.
     */
    var C0: String? = null
    lateinit var bottomSheetDialog: BottomSheetDialog
    var B0: com.lansano.otpublishers.headless.cmp.ui.datamodels.a_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        d1(true)

        if (K0 == null) {
            dismiss()
        }

        com.lansano.otpublishers.headless.UI.mobiledatautils.d.f(this, requireActivity(), "OT_GENERAL_VENDOR_DETAILS_TAG")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Without a context no view is created, and every lateinit view stays unbound.
        val ctx = getContext() ?: return null
        context = ctx

        val selectedTheme = l.a(requireContext(), X0)
        val themeProvider = E(requireContext())
        o_2(requireContext(), selectedTheme)

        Y0 = themeProvider.d()
        val illustrationUiProperty = themeProvider.k()
        // Illustration properties are merged into C before C is stored, so detailsUIProperty
        // already holds the combined styling.
        val data = e(requireContext(), selectedTheme).f()
        data?.C =
            f.f(illustrationUiProperty, data?.C, themeProvider.d())

        b1 = data
        // With no screen data the fragment returns no view.
        if (data == null) {
            return null
        }

        data.C?.let {
            detailsUIProperty = it
        }

        Y0 = themeProvider.d()
        val contextThemeWrapper = d.y(requireContext())
        // When d.y returns true, the layout is inflated under the AppCompat light no-action-bar
        // theme instead of the inflater's own theme.
        val view = if (contextThemeWrapper){
            inflater.cloneInContext(android.view.ContextThemeWrapper(requireContext(), R.style.Theme_AppCompat_Light_NoActionBar)).inflate(R.layout.ot_general_vendors_details_fragment, container, false)
        }else{
            inflater.inflate(R.layout.ot_general_vendors_details_fragment, container, false)
        }

        vendorsName = view.findViewById(R.id.general_vendor_name)
        policyURLTextView = view.findViewById(R.id.general_vendors_privacy_notice)
        vendorDetailHeader = view.findViewById(R.id.general_vendor_detail_header)
        vendorDetailContent = view.findViewById(R.id.general_vendor_detail_RL)
        vendorDetailBack = view.findViewById(R.id.general_vendor_detail_back)
        vdConsentToggle = view.findViewById(R.id.general_consent_switch)
        vdLinearLyt = view.findViewById(R.id.gvd_linearLyt)
        consentSwitchTitle = view.findViewById(R.id.general_consent_title)
        consentView = view.findViewById(R.id.general_vendor_name_view)
        sdkList = view.findViewById(R.id.general_vendor_sdk_list)
        otLogoTextView = view.findViewById(R.id.view_powered_by_logo)


        // RTL is applied only when b1.a is exactly true; a null flag counts as false.
        val rtlSettingEnabled: Boolean = b1?.a == true
        OTLogger.b(Log.DEBUG, "VendorDetail", "useRTL: $rtlSettingEnabled")

        if (rtlSettingEnabled) {
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        Z0 = l()

        // The name is styled first so that the B0 text color on the next lines overrides the color
        // p1 applied.
        detailsUIProperty?.e?.apply { p1(vendorsName, this) }
        B0?.k?.I?.c?.let { color ->
            if (color.isNotEmpty()) {
                vendorsName.setTextColor(Color.parseColor(color))
            }
        }
        detailsUIProperty?.h?.apply { p1(consentSwitchTitle, this) }
        detailsUIProperty?.j?.a?.apply {
            p1(policyURLTextView, this)
        }

        // One background color is applied to the content, header and linear layout so the sheet
        // reads as a single surface; the string must be one Color.parseColor accepts, such as
        // "#RRGGBB".
        detailsUIProperty?.a
            ?.takeIf { it.isNotEmpty() }
            ?.let { backgroundColor ->
                val color = Color.parseColor(backgroundColor)
                vendorDetailContent.setBackgroundColor(color)
                vendorDetailHeader.setBackgroundColor(color)
                vdLinearLyt.setBackgroundColor(color)
            }

        detailsUIProperty?.l?.a
            ?.takeIf { it.isNotEmpty() }
            ?.let { colorString ->
                vendorDetailBack.setColorFilter(Color.parseColor(colorString))
            }

        // Copied here so that q1 and r1 can tint the switch without reading detailsUIProperty
        // again.
        U0 = detailsUIProperty?.c
        T0 = detailsUIProperty?.b
        V0 = detailsUIProperty?.d

        // The link is underlined when there are no theme properties or when their flag a is set.
        this.Y0.let {
            if (it == null || it.a) {
                policyURLTextView.paintFlags =
                    policyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
        detailsUIProperty?.h?.e?.apply {
            vdConsentToggle.contentDescription = this
        }

        if (arguments != null) {
            // The vendor is looked up with the type "general"; with no "vendorId" argument L0
            // stays null and the vendor section is skipped.
            Q0 = requireArguments().getString("vendorId")
            Q0?.let {
                L0 = K0?.getVendorDetails("general", it)
            }
            if (L0 != null) {
                val vendorNameStr =L0?.optString("name", "") ?:""
                vendorsName.text = vendorNameStr
                ViewCompat.A(vendorsName, true)
                // Marks the name as the accessibility label of the consent switch.
                vendorsName.labelFor = R.id.general_consent_switch

                C0 = L0?.optString("privacyPolicyUrl", "")
                val vendorDescription = L0?.optString("description", "")
                val sdksJsonArray = L0?.optJSONArray("sdks")

                // SDK ids are converted to names only when the vendor has an sdks array and
                // Internal.a_2.c reports false for it; in every other case an empty array is used.
                val otSdksArray = if (sdksJsonArray != null && !com.lansano.otpublishers.headless.Internal.a_2.c(sdksJsonArray)) {
                    val finalArray = JSONArray()
                    
                    val ctx = context
                    
                    // 1. Haal de ID->Naam mapping uit SharedPreferences
                    var sharedPreferences: SharedPreferences = ctx.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                    )
                    // With multiple profiles enabled, the active profile's preferences are read
                    if (g_2.a && com.lansano.otpublishers.headless.Internal.Preferences.e(0, ctx, ".OT_CMP_DEFAULT_USER").b()
                            .getBoolean("OT_ENABLE_MULTI_PROFILE", false)
                    ) {
                        val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.b(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")
                        sharedPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                            ctx, sharedPreferences, activeProfileId
                        )
                    } else if (com.lansano.otpublishers.headless.Internal.Preferences.e(
                            0, ctx, if (g_2.a) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER"
                        ).b().getBoolean("OT_ENABLE_MULTI_PROFILE", false)
                    ) {
                        val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        sharedPreferences = com.lansano.otpublishers.headless.Internal.Preferences.h(
                            ctx, sharedPreferences, activeProfileId
                        )
                    }
                    // A missing key falls back to "{}", which parses to an empty map, and invalid
                    // JSON is logged and also replaced by an empty map.
                    val sdkIdNameMapping = sharedPreferences.getString("OT_CMP_SDKS_ID_NAME_MAP", "{}")
                    
                    val idNameMap = if (sdkIdNameMapping == null || sdkIdNameMapping.isEmpty()) {
                        JSONObject()
                    } else {
                        try {
                            JSONObject(sdkIdNameMapping)
                        } catch (e: Exception) {
                            OTLogger.b(Log.ERROR, "OTCMP", "Error parsing SDK IDs: ${e.message}")
                            JSONObject()
                        }
                    }
                    
                    // An id that is empty or not in the map is dropped, so with sdks ["s1","s9"]
                    // and map {"s1":"Maps"} the result is ["Maps"]. An exception on one entry is
                    // logged and the loop moves on to the next.
                    for (i in 0 until sdksJsonArray.length()) {
                        try {
                            val sdkId = sdksJsonArray.optString(i)
                            if (sdkId != null && sdkId.isNotEmpty() && idNameMap.has(sdkId)) {
                                finalArray.put(idNameMap.optString(sdkId))
                            }
                        } catch (e: Exception) {
                            OTLogger.b(Log.ERROR, "OTCMP", "Error creating SDK object: ${e.message}")
                        }
                    }

                    finalArray
                } else {
                    JSONArray()
                }

                // The list adapter is set when the SDK array passes Internal.a_2.c or the
                // description passes d.p; otherwise the list has no adapter.
                if (!com.lansano.otpublishers.headless.Internal.a_2.c(otSdksArray) || !d.p(vendorDescription)) {
                    var privacyPolicy = b1?.z
                    var sdkArrayToShow = otSdksArray
                    
                    // Logic to determine what to pass to the SDK list adapter
                    if (com.lansano.otpublishers.headless.Internal.a_2.c(otSdksArray)) {
                        sdkArrayToShow = JSONArray() // Empty array instead of null
                        privacyPolicy = ""
                    }
                    sdkList.layoutManager = LinearLayoutManager(context)
                    // The text color falls back to "#000000" when g.c is missing, and the second
                    // styling argument falls back to a new z_2 when detailsUIProperty is null.
                    sdkList.adapter = com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.a_2(
                        requireContext(),
                        sdkArrayToShow,
                        detailsUIProperty?.g?.c?:"#000000",
                        detailsUIProperty,
                        X0, privacyPolicy,
                        detailsUIProperty ?: z_2(),
                        vendorDescription
                    )
                }
            }

            // The visible text comes from b1.A, while a tap opens C0, so the link is hidden unless
            // both values pass d.p.
            if (d.p(b1?.A)
                || d.p(C0)) {
                policyURLTextView.visibility = View.GONE
            } else {
                policyURLTextView.text = b1?.A
            }

            val policyLabel = detailsUIProperty?.j?.a()
            ViewCompat.z(policyURLTextView, com.lansano.otpublishers.headless.UI.mobiledatautils.c(policyLabel))

            val backIconLabel = detailsUIProperty?.l?.a()
            vendorDetailBack.contentDescription = backIconLabel
        }

        // The powered-by logo is configured only when B0 has been set.
        B0?.let { data ->
            com.lansano.otpublishers.headless.cmp.ui.a_2.a(
                otLogoTextView,
                X0,
                data.k
            )
        }
        policyURLTextView.setOnClickListener(this)
        vendorDetailBack.setOnClickListener(this)

        // 0 becomes 1 with the on colors and 1 becomes 0 with the off colors. Any other value,
        // such as -1 when the key is missing or 2, leaves L0 and the tint unchanged.
        vdConsentToggle.setOnClickListener { // set click listener to toggle button
            val optedIn: Int? = L0?.optInt("toggleStatus", -1)
            // if opted out
            if (optedIn == 0) {
                L0?.put("toggleStatus", 1)
                r1(vdConsentToggle)
            } else if (optedIn == 1) {
                L0?.put("toggleStatus", 0)
                q1(vdConsentToggle)
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        try {
            // A null B flag counts as consent being enabled; only an explicit false hides the
            // switch.
            val enableConsent = b1?.B != false
            if (!enableConsent) {
                // Consent not required: hide the toggle
                a()
            } else {
                // Consent required
                // Set toggle status if previous consent is found
                val activeStatus: Int? = L0?.optInt("toggleStatus", -1)
                // Status 1 means on, 0 means off, and 2 means on but locked: the switch is
                // disabled and drawn at half opacity. Any other value, including the -1 default,
                // hides the switch.
                when (activeStatus) {
                    1 -> {
                        // already opted in
                        vdConsentToggle.isChecked = true
                        r1(vdConsentToggle)
                    }
                    0 -> {
                        // already opted out
                        vdConsentToggle.isChecked = false
                        q1(vdConsentToggle)
                    }
                    2 -> {
                        // Always Active
                        vdConsentToggle.isChecked = true
                        r1(vdConsentToggle)
                        vdConsentToggle.isEnabled = false
                        vdConsentToggle.alpha = 0.5f
                    }
                    else -> {
                        // Unknown status: hide the toggle
                        a()
                    }
                }
            }
        } catch (e: JSONException) {
            OTLogger.b(Log.ERROR, "VendorDetail", "error while setting toggle values" + e.message)
        }
    }

    /**
     * Hides the switch together with its title and the consentView that goes with them.
     */
    fun a() { // hide consent toggle
        vdConsentToggle.visibility = View.GONE
        consentSwitchTitle.visibility = View.GONE
        consentView.visibility = View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(com.lansano.otpublishers.headless.UI.TVUI.fragments.B0(this@a_2, 23))
        }
    }

    /**
     * The back button dismisses the sheet and then calls back through R0 when it is set. The
     * notice opens C0 only when it is non-null.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.general_vendor_detail_back -> {
                dismiss()
                R0?.let { it.a.C0.value.o() }
            }
            R.id.general_vendors_privacy_notice -> {
                C0?.let {
                    d.f(requireContext(), it)
                }
            }
            else -> {}
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Z0 is set in onCreateView, so a configuration change that arrives before the view exists
        // does nothing here.
        Z0?.let {
            l.r(requireActivity(), bottomSheetDialog)
        }
    }

    /**
     * Applies one text style: the text from e, a color from c when it is non-empty, a typeface, a
     * size from font.b and finally l.p with b.
     */
    fun p1(textView: TextView, data: C) {
        textView.text = data.e

         data.c?.let {
            if (data.c?.isEmpty() != true) {
                textView.setTextColor(Color.parseColor(data.c))
            }
        }

        val font: i = data.a
        val configuration = X0
        val fontFamily = font.d

        // The configuration's typeface map is used only when X0 is set and font.d passes d.p.
        // Otherwise the style comes from i.a on font.c, and font.a, when present, is used as the
        // family name for Typeface.create.
        val preferredTypeface = if (d.p(fontFamily) || configuration == null) {
            null
        } else {
            configuration.getOtTypeFaceMap(fontFamily)
        }

        if (preferredTypeface != null) {
            textView.typeface = preferredTypeface
        } else {
            val fontStyle = i.a(textView, font.c)
            if (d.p(font.a)) {
                j.a(textView, fontStyle)
            } else {
                textView.typeface = Typeface.create(font.a, fontStyle)
            }
        }

        // TextView.textSize is set in scaled pixels, so a value of "14" gives 14sp.
        if (!d.p(font.b)) {
            font.b?.let { size ->
                textView.textSize = size.toFloat()
            }
        }

        l.p(textView, data.b)

    }

    /**
     * Off state: the track uses V0 or light_greyOT, and the thumb uses U0 or contentTextColorOT.
     */
    fun q1(otSwitch: SwitchCompat) { // set toggle off color
        if (V0?.isNotEmpty() == true) {
            otSwitch.trackDrawable.setTint(Color.parseColor(V0))
        } else {
            otSwitch.trackDrawable.setTint(
                ContextCompat.getColor(
                    requireContext(), R.color.light_greyOT
                )
            )
        }
        if (U0?.isNotEmpty() == true) {
            otSwitch.thumbDrawable.setTint(Color.parseColor(U0))
        } else {
            otSwitch.thumbDrawable.setTint(
                ContextCompat.getColor(
                    requireContext(), R.color.contentTextColorOT
                )
            )
        }
    }

    /**
     * On state: the track is tinted the same as in q1, so only the thumb color tells the two
     * states apart, using T0 or colorPrimaryOT.
     */
    fun r1(otSwitch: SwitchCompat) { // set toggle on color
        if (V0?.isNotEmpty() == true) {
            otSwitch.trackDrawable.setTint(Color.parseColor(V0))
        } else {
            otSwitch.trackDrawable.setTint(
                ContextCompat.getColor(
                    requireContext(), R.color.light_greyOT
                )
            )
        }
        if (T0?.isNotEmpty() == true) {
            otSwitch.thumbDrawable.setTint(Color.parseColor(T0))
        } else {
            otSwitch.thumbDrawable.setTint(
                ContextCompat.getColor(
                    requireContext(), R.color.colorPrimaryOT
                )
            )
        }
    }
}
