/*
 * Shows one IAB vendor's details in a bottom sheet: its name, consent and legitimate-interest
 * switches, privacy links, purpose and feature lists, data declarations, cookie lifespan, standard
 * retention and a device-storage disclosure section. onCreate makes sure an
 * OTPublishersHeadlessSDK exists. onCreateView loads the styled screen data into vendorDetailsData
 * and vendorDetailProperty, binds every view field, wires the listeners and calls
 * bindVendorDetails. That method styles the text, fetches the vendor JSON through the SDK using
 * the "vendorId" argument, fills each section and, when a disclosure URL exists, starts an
 * asynchronous Retrofit request. onResume then sets the two switches from the JSON that bind
 * stored, so it relies on onCreateView having run first.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.l
import com.lansano.otpublishers.headless.UI.TVUI.fragments.B0
import com.lansano.otpublishers.headless.UI.UIProperty.C
import com.lansano.otpublishers.headless.UI.UIProperty.E
import com.lansano.otpublishers.headless.UI.UIProperty.o_2
import com.lansano.otpublishers.headless.UI.UIProperty.s_2
import com.lansano.otpublishers.headless.UI.UIProperty.z_2
import com.lansano.otpublishers.headless.UI.fragment.x
import com.dorritor.au.catalogue.R

import okhttp3.OkHttpClient

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The fragment is its own click listener for the back arrow and both policy links; the switch
 * listeners are separate objects built in onCreateView.
 */
class VendorDetailFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Every lateinit view field is assigned only in onCreateView, and only when vendorDetailsData
     * is non-null; reading one earlier, or after onCreateView returned null, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cookieLifespanLabel: TextView
    lateinit var cookieLifespanValue: TextView
    lateinit var disclosureLabel: TextView
    lateinit var cookieLifespanDesc: TextView
    lateinit var vendorsName: TextView
    lateinit var policyURLTextView: TextView
    lateinit var liPolicyURLTextView: TextView
    lateinit var purposeTitle: TextView
    lateinit var declarationTitle: TextView
    lateinit var retentionTitle: TextView
    lateinit var standardRetentionDetail: TextView
    lateinit var liPurposeTitle: TextView
    lateinit var featureTitle: TextView
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var disclosureRv: RecyclerView
    lateinit var spPurposeTitle: TextView
    lateinit var spFeatureTitle: TextView
    lateinit var consentSwitchTitle: TextView
    lateinit var legIntSwitchTitle: TextView
    lateinit var disclosureLyt: RelativeLayout
    lateinit var vendorDetailBack: ImageView
    lateinit var vdConsentToggle: SwitchCompat
    lateinit var vdLIToggle: SwitchCompat
    lateinit var purposeRv: RecyclerView
    lateinit var domainsRv: RecyclerView
    lateinit var domainUsedTitle: TextView
    lateinit var liPurposeRv: RecyclerView
    lateinit var featureRv: RecyclerView
    lateinit var spPurposeRv: RecyclerView
    lateinit var spFeatureRv: RecyclerView
    lateinit var declarationRv: RecyclerView
    lateinit var vendorDetailHeader : RelativeLayout
    lateinit var vendorDetailContent : RelativeLayout
    lateinit var vdLinearLyt: LinearLayout
    lateinit var scrollablePurposes: LinearLayout
    lateinit var otPoweredByLogo: TextView
    lateinit var consentView: View
    lateinit var listView: View

    /**
     * Both URLs come from the vendor's "urls" object in bindVendorDetails, and onClick opens them.
     * Once bound, they hold empty strings rather than null.
     */
    var privacyPolicyUrl: String? = null
    var legIntPolicyUrl: String? = null
    /**
     * Read from the fragment arguments under "vendorId"; an absent key is passed to
     * getVendorDetails as an empty id.
     */
    var vendorId: String? = null
    var eventDispatcher: com.lansano.otpublishers.headless.Internal.Event.a_2? = null

    /**
     * Kept as is if set before onCreate, otherwise created there; it stays null only if no
     * activity was attached, and then vendorDetails stays null and the vendor sections are not
     * filled.
     */
    var headlessSdk: OTPublishersHeadlessSDK? = null
    /**
     * Vendor JSON from getVendorDetails("iab", vendorId). bindVendorDetails reads it for content,
     * and onResume reads "consentStatus" and "legIntStatus" from it.
     */
    var vendorDetails: JSONObject? = null

    /**
     * Colour string taken from vendorDetailProperty.g.c; when it is null or empty, the list
     * adapters get "#000000" instead.
     */
    var titleColor: String? = null
    /**
     * Copied from vendorDetailProperty's d, b and c in onCreateView. onResume passes them to l.k,
     * choosing checkedColor or uncheckedColor by the switch state.
     */
    var checkedColor: String? = null
    var uncheckedColor: String? = null
    var switchTintColor: String? = null

    /**
     * When set, the back arrow calls o() on the value held by its a.C0 after dismissing the sheet.
     */
    var viewModelHolder: x? = null
    var vendorDetailProperty: z_2? = null
    /**
     * Passed to l.a to pick the theme and checked for custom typefaces in applyTextProperty. It is
     * also handed to the list adapters and to the powered-by logo call.
     */
    var otConfiguration: OTConfiguration? = null
    /**
     * Filled from E.d() in onCreateView. When it is null both policy links are underlined;
     * otherwise they are underlined only when its a is true.
     */
    var linkStyleProperty: s_2? = null
    /**
     * Labels and styling for the screen; when the loader returns null, onCreateView creates no
     * view at all.
     */
    var vendorDetailsData: com.lansano.otpublishers.headless.cmp.ui.datamodels.c? = null
    /**
     * Optional. Its k supplies the vendor name colour override, the link accessibility text and
     * the logo settings, and every use reads it through safe calls.
     */
    var vendorDetailsConfig: com.lansano.otpublishers.headless.cmp.ui.datamodels.a_2? = null
    /**
     * Set once the view is inflated. onResume and onConfigurationChanged treat a non-null value as
     * the sign that the view was built, but they make their calls through l directly.
     */
    var uiHelper: l? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the back press and outside taps dismiss the sheet.
        isCancelable = true
        // An SDK set from outside is kept; with no attached activity none is created.
        if (headlessSdk == null && activity != null) headlessSdk = OTPublishersHeadlessSDK(requireActivity())
        com.lansano.otpublishers.headless.UI.mobiledatautils.d.f(this, activity, "OT_VENDOR_DETAILS")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This theme id, derived from the context and otConfiguration, drives both o_2 and the
        // loader of the screen data below.
        val themeId = l.a(requireContext(), otConfiguration)
        val context = requireContext()
        val uiPropertyProvider = E(context)
        o_2(context, themeId)
        // The link style is read once here and checked later in bindVendorDetails to decide
        // whether the links are underlined.
        linkStyleProperty = uiPropertyProvider.d()
        val vendorDetailUIProperty = uiPropertyProvider.k()

        // Let's parse the CMP data and bind UI
        vendorDetailsData = com.lansano.otpublishers.headless.cmp.e(requireContext(), themeId)
            .f()?.also {
                // The loaded data's C is replaced by what f.f builds from the UI property from
                // E.k(), the loaded C and the link style, so all later styling sees that merged
                // value.
                it.C = com.lansano.otpublishers.headless.UI.UIProperty.f.f(vendorDetailUIProperty,
                    it.C, uiPropertyProvider.d())
            }
        // Everything below needs the screen data; if the loader returned null, the fragment has no
        // view.
        vendorDetailsData?.let {
            vendorDetailProperty = it.C
            // When Internal.d.y returns true, the inflater is cloned with
            // Theme_AppCompat_Light_NoActionBar; otherwise the host inflater and its theme are
            // used.
            val view = (if (com.lansano.otpublishers.headless.Internal.d.y(requireContext())) inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.Theme_AppCompat_Light_NoActionBar)) else inflater).inflate(R.layout.ot_vendors_details_fragment, container, false)

            vendorsName = view.findViewById<TextView>(R.id.VD_vendor_name)
            policyURLTextView = view.findViewById<TextView>(R.id.VD_vendors_privacy_notice)
            liPolicyURLTextView = view.findViewById<TextView>(R.id.VD_vendors_li_privacy_notice)
            vendorDetailHeader = view.findViewById<RelativeLayout>(R.id.vendor_detail_header)
            vendorDetailContent = view.findViewById<RelativeLayout>(R.id.vendor_detail_RL)
            val vendorDetailTitle = view.findViewById<TextView>(R.id.VD_page_title)
            vendorDetailBack = view.findViewById<ImageView>(R.id.vendor_detail_back)
            vdConsentToggle = view.findViewById<SwitchCompat>(R.id.VD_consent_switch)
            vdLIToggle = view.findViewById<SwitchCompat>(R.id.VD_LI_switch)
            vdLinearLyt = view.findViewById<LinearLayout>(R.id.vd_linearLyt)
            consentSwitchTitle = view.findViewById<TextView>(R.id.VD_consent_title)
            legIntSwitchTitle = view.findViewById<TextView>(R.id.VD_LISwitch_title)
            consentView = view.findViewById(R.id.name_view)
            listView = view.findViewById(R.id.consent_title_view)
            purposeRv = view.findViewById<RecyclerView>(R.id.vd_purpose_rv)
            declarationRv = view.findViewById<RecyclerView>(R.id.vd_declaration_rv)
            liPurposeRv = view.findViewById<RecyclerView>(R.id.vd_liPurpose_rv)
            featureRv = view.findViewById<RecyclerView>(R.id.vd_feature_rv)
            spFeatureRv = view.findViewById<RecyclerView>(R.id.vd_spFeature_rv)
            spPurposeRv = view.findViewById<RecyclerView>(R.id.vd_SpPurpose_rv)
            purposeTitle = view.findViewById<TextView>(R.id.VD_purpose_title)
            declarationTitle = view.findViewById<TextView>(R.id.VD_declaration_title)
            retentionTitle = view.findViewById<TextView>(R.id.VD_retention_title)
            standardRetentionDetail = view.findViewById<TextView>(R.id.VD_standard_retention_title)
            liPurposeTitle = view.findViewById<TextView>(R.id.VD_LIPurpose_title)
            featureTitle = view.findViewById<TextView>(R.id.VD_Feature_title)
            spFeatureTitle = view.findViewById<TextView>(R.id.VD_SpFeature_title)
            spPurposeTitle = view.findViewById<TextView>(R.id.VD_SpPurpose_title)
            cookieLifespanLabel = view.findViewById<TextView>(R.id.VD_lifespan_label)
            cookieLifespanValue = view.findViewById<TextView>(R.id.VD_lifespan_value)
            cookieLifespanDesc = view.findViewById<TextView>(R.id.VD_lifespan_desc)
            disclosureLyt = view.findViewById<RelativeLayout>(R.id.disclosure_RL)
            disclosureLabel = view.findViewById<TextView>(R.id.VD_disclosure_title)
            disclosureRv = view.findViewById<RecyclerView>(R.id.VD_disclosure_rv)
            scrollablePurposes = view.findViewById<LinearLayout>(R.id.scrollable_content)
            otPoweredByLogo = view.findViewById<TextView>(R.id.view_powered_by_logo)
            domainUsedTitle = view.findViewById<TextView>(R.id.VD_domain_used_title)
            domainsRv = view.findViewById<RecyclerView>(R.id.VD_domains_rv)

            // Passes the loaded data's a and the inflated view to a_2.b under the "VendorDetail"
            // tag before anything is bound.
            com.lansano.otpublishers.headless.cmp.ui.a_2.b("VendorDetail", it.a, view)

            // From here on uiHelper is non-null, which onResume and onConfigurationChanged rely
            // on.
            uiHelper = l()

            policyURLTextView.setOnClickListener(this)
            liPolicyURLTextView.setOnClickListener(this)
            vendorDetailBack.setOnClickListener(this)

            // Stored for onResume, which tints each switch with switchTintColor plus checkedColor
            // or uncheckedColor.
            switchTintColor = vendorDetailProperty?.d
            checkedColor = vendorDetailProperty?.b
            uncheckedColor = vendorDetailProperty?.c

            // The same two listener types serve both switches, told apart only by the second
            // argument: 0 for the consent switch, 1 for the legitimate-interest switch.
            vdConsentToggle.setOnCheckedChangeListener(g_2(this, 0))
            vdLIToggle.setOnCheckedChangeListener(g_2(this, 1))
            vdConsentToggle.setOnClickListener(h(this, 0))
            vdLIToggle.setOnClickListener(h(this, 1))

            // Any exception here stops binding at that point and is only logged, and the view is
            // still returned partly filled. Examples are Color.parseColor on a malformed colour,
            // toFloat on a bad text size, toInt on bad retention text or getString on a missing
            // JSON key.
            try {
                bindVendorDetails()
            } catch (e: Exception) {
                com.lansano.otpublishers.headless.Internal.Helper.b.a(
                    e,
                    "Rendering Vendor detail UI with OT data failed - ",
                    "VendorDetail"
                )
            }
            // Returned even if binding failed, so the sheet still opens.
            return view
        }
        // Reached only when vendorDetailsData is null; no view is created and the lateinit fields
        // stay unset.
        return null
    }

    /**
     * Runs after onCreateView, so vendorDetails reflects the last bind; if it is null, the
     * switches keep their layout state.
     */
    override fun onResume() {
        super.onResume()

        // Set vendor list item consent and leg-int values
        vendorDetails?.run {
            try {
                // getInt throws when "consentStatus" is missing or not a number. The catch below
                // then skips both switches, because the legitimate-interest read comes after it.
                val vendorConsent = getInt("consentStatus")
                val vendorLI = vendorDetails?.getInt("legIntStatus")

                /**
                 * Requirements:
                 * 1. Consent status should be 1 for toggle ON
                 * 2. Consent status should be 0 for toggle OFF
                 * 3. LI status should be 1 for toggle ON
                 * 4. LI status should be 0 for toggle OFF
                 */
                if (vendorConsent == 1) {
                    // Worked case: consentStatus 1 checks the switch and tints it with
                    // checkedColor, and 0 unchecks it with uncheckedColor. Any other value, for
                    // example -1, hides the switch, its title and consentView.
                    vdConsentToggle.isChecked = true
                    if (uiHelper != null) l.k(requireContext(), vdConsentToggle, switchTintColor, checkedColor)
                } else if (vendorConsent == 0) {
                    vdConsentToggle.isChecked = false
                    if (uiHelper != null) l.k(requireContext(), vdConsentToggle, switchTintColor, uncheckedColor)
                } else {
                    vdConsentToggle.visibility = View.GONE
                    consentSwitchTitle.visibility = View.GONE
                    consentView.visibility = View.GONE
                }

                // The same three-way rule applies to "legIntStatus". Any value other than 0 or 1
                // hides vdLIToggle, its title and listView.
                if (vendorLI == 1) {
                    vdLIToggle.isChecked = true
                    if (uiHelper != null) l.k(requireContext(), vdLIToggle, switchTintColor, checkedColor)
                } else if (vendorLI == 0) {
                    vdLIToggle.isChecked = false
                    if (uiHelper != null) l.k(requireContext(), vdLIToggle, switchTintColor, uncheckedColor)
                } else {
                    vdLIToggle.visibility = View.GONE
                    legIntSwitchTitle.visibility = View.GONE
                    listView.visibility = View.GONE
                }

            } catch (e: Exception) {
                // Failures while reading the statuses are logged with the "VendorDetail" tag, and
                // any switch not yet handled keeps its current state.
                com.appsflyer.internal.f.o(6, e, "error while setting toggle values", "VendorDetail")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps the standard bottom-sheet dialog and only attaches a show listener, B0, built with
        // this fragment and 24.
        val bottomSheet = super.onCreateDialog(savedInstanceState)

        bottomSheet.setOnShowListener(B0(this, 24))

        return bottomSheet
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Dismisses first, then notifies the view-model holder if one is set; with no holder,
            // only the dismiss happens.
            R.id.vendor_detail_back -> {
                dismiss()
                viewModelHolder?.also {
                    it.a.C0.value.o()
                }
            }
            // Opens the stored URL through Internal.d.f. A null URL does nothing, while an empty
            // one is still passed on.
            R.id.VD_vendors_privacy_notice -> privacyPolicyUrl?.let {
                com.lansano.otpublishers.headless.Internal.d.f(requireContext(), it)
            }
            R.id.VD_vendors_li_privacy_notice -> legIntPolicyUrl?.let {
                com.lansano.otpublishers.headless.Internal.d.f(requireContext(), it)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // uiHelper is set only once onCreateView has inflated the view, so before that a
        // configuration change skips the l.r call.
        if (uiHelper != null) {
            l.r(activity, bottomSheetDialog)
        }
    }

    // Bind vendor details screen with OT data
    @Suppress("LongMethod")
    fun bindVendorDetails() {
        // When vendorDetailProperty is null, all styling in this block is skipped; the text, link
        // and vendor JSON binding after it still runs.
        vendorDetailProperty?.run {
            // vendorsName first gets the style and text of e; the text is replaced later by the
            // vendor's "name" from the JSON.
            applyTextProperty(vendorsName, e)
            // Override the vendor name color when the config provides one
            vendorDetailsConfig?.k?.run {
                // Only a non-empty c overrides the colour that applyTextProperty has just set.
                I?.takeIf {
                    it.c.orEmpty().isNotEmpty()
                }?.let {
                    vendorsName.setTextColor(Color.parseColor(it.c.orEmpty()))
                }
            }
            applyTextProperty(consentSwitchTitle, h)
            applyTextProperty(legIntSwitchTitle, i)
            // Both policy links share j.a, so they look alike. Their text is replaced further down
            // by vendorDetailsData's c and d.
            applyTextProperty(policyURLTextView, j.a)
            applyTextProperty(liPolicyURLTextView, j.a)
            // All section titles and labels use f, while the lifespan value, the lifespan
            // description and the standard retention detail use g.
            applyTextProperty(purposeTitle, f)
            applyTextProperty(declarationTitle, f)
            applyTextProperty(retentionTitle, f)
            applyTextProperty(liPurposeTitle, f)
            applyTextProperty(spPurposeTitle, f)
            applyTextProperty(spFeatureTitle, f)
            applyTextProperty(featureTitle, f)
            applyTextProperty(cookieLifespanLabel, f)
            applyTextProperty(disclosureLabel, f)
            applyTextProperty(domainUsedTitle, f)
            applyTextProperty(cookieLifespanValue, g)
            applyTextProperty(cookieLifespanDesc, g)
            applyTextProperty(standardRetentionDetail, g)
            // Applying underline for vendor level privacy policy links
            if (linkStyleProperty != null) {
                if (linkStyleProperty?.a == true) {
                    policyURLTextView.paintFlags = policyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    liPolicyURLTextView.paintFlags = liPolicyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            } else {
                policyURLTextView.paintFlags = policyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                liPolicyURLTextView.paintFlags = liPolicyURLTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            // One background colour a is applied to the content, the header, the scrollable area
            // and the switch row together; an empty value keeps the layout's own backgrounds.
            if (!a.isNullOrEmpty()) {
                vendorDetailContent.setBackgroundColor(Color.parseColor(a))
                vendorDetailHeader.setBackgroundColor(Color.parseColor(a))
                scrollablePurposes.setBackgroundColor(Color.parseColor(a))
                vdLinearLyt.setBackgroundColor(Color.parseColor(a))
            }
            // Inside run, this.l is the property's own l, not the l type. SRC_IN keeps the icon's
            // shape but replaces its colours with the given one.
            this.l.a.takeIf { !it.isNullOrEmpty() }?.let { iconColor ->
                vendorDetailBack.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.SRC_IN)
            }
        }
        // The accessibility descriptions of the switches come from the e text of h and i, the same
        // properties that style their titles.
        vdConsentToggle.contentDescription = vendorDetailProperty?.h?.e
        vdLIToggle.contentDescription = vendorDetailProperty?.i?.e
        // These override the j.a text applied above with the link labels from the screen data.
        policyURLTextView.text = vendorDetailsData?.c
        liPolicyURLTextView.text = vendorDetailsData?.d
        val ariaTextForPurpose = vendorDetailsConfig?.k?.S?.a()
        // Both links receive the same object, built by mobiledatautils.c from the config's S.a()
        // text, through ViewCompat.z.
        ViewCompat.z(policyURLTextView, com.lansano.otpublishers.headless.UI.mobiledatautils.c(ariaTextForPurpose))
        ViewCompat.z(liPolicyURLTextView, com.lansano.otpublishers.headless.UI.mobiledatautils.c(ariaTextForPurpose))
        vendorDetailBack.contentDescription = vendorDetailProperty?.l?.a()
        // With no arguments there is no vendor lookup: vendorDetails keeps its previous value and
        // none of the vendor sections are filled.
        arguments?.let {
            vendorId = it.getString("vendorId")
            // Looks the vendor up in the "iab" list; a missing "vendorId" argument becomes an
            // empty id.
            vendorDetails = headlessSdk?.getVendorDetails(
                "iab",
                vendorId ?: ""
            )

            vendorDetails?.run {

                // getString throws if the vendor JSON has no "name", which ends the whole bind
                // through the catch in onCreateView.
                val vendorName = getString("name")

                // optJSONObject returns null when "dataRetention" is absent or not an object, and
                // each retention use below checks for that.
                val dataRetention = this.optJSONObject("dataRetention")

                vendorsName.text = vendorName
                // Each section title that receives text in this method is passed with true to
                // ViewCompat.A.
                ViewCompat.A(vendorsName, true)
                // Only when the name is non-empty and mobiledatautils.d.i agrees does d.b get the
                // name, the switch row and one switch id, once for each switch.
                if (!vendorName.isNullOrEmpty() && com.lansano.otpublishers.headless.UI.mobiledatautils.d.i(requireContext())) {
                    com.lansano.otpublishers.headless.UI.mobiledatautils.d.b(requireContext(), vendorName, vdLinearLyt, R.id.VD_consent_switch)
                    com.lansano.otpublishers.headless.UI.mobiledatautils.d.b(requireContext(), vendorName, vdLinearLyt, R.id.VD_LI_switch)
                }

                // The URL is "" when a_2.d accepts the "urls" object, otherwise the "privacy"
                // entry. optString gives "" for a missing key, so the result is never null.
                privacyPolicyUrl = if (com.lansano.otpublishers.headless.Internal.a_2.d(vendorDetails?.optJSONObject("urls"))) {
                    ""
                } else {
                    vendorDetails?.optJSONObject("urls")?.optString("privacy") ?: ""
                }

                // When Internal.d.p accepts the URL, the privacy link is hidden; otherwise it
                // keeps its layout visibility.
                if (com.lansano.otpublishers.headless.Internal.d.p(privacyPolicyUrl)) {
                    policyURLTextView.visibility = View.GONE
                }

                legIntPolicyUrl = if (com.lansano.otpublishers.headless.Internal.a_2.d(vendorDetails?.optJSONObject("urls"))) {
                    ""
                } else {
                    vendorDetails?.optJSONObject("urls")?.optString("legIntClaim") ?: ""
                }

                // The legitimate-interest link is only ever made visible here, never hidden. When
                // Internal.d.p accepts the URL, the link keeps its visibility from the layout.
                if (!com.lansano.otpublishers.headless.Internal.d.p(legIntPolicyUrl)) {
                    liPolicyURLTextView.visibility = View.VISIBLE
                }
                // Example: a label "Cookie lifespan" becomes "Cookie lifespan:", and a null j
                // becomes "null:".
                cookieLifespanLabel.text = String.format(
                    "%s:", vendorDetailsData?.j
                )
                cookieLifespanDesc.text = vendorDetailsData?.p
                cookieLifespanDesc.text = vendorDetailsData?.p

                // optLong gives 0 when "cookieMaxAgeSeconds" is missing or not numeric; g_2.c
                // turns that number plus the screen data into the shown value.
                vendorDetails?.run {
                    vendorDetailsData?.let { data ->
                        cookieLifespanValue.text = com.lansano.otpublishers.headless.cmp.g_2.c(
                            optLong("cookieMaxAgeSeconds"), data
                        )
                    }
                }

                // The section depends only on the key being present. An empty URL skips the
                // request below but leaves disclosureLyt visible.
                if (vendorDetails?.has("deviceStorageDisclosureUrl") == true) {
                    disclosureLabel.visibility = View.GONE
                    disclosureLabel.text = String.format(
                        "%s:", vendorDetailsData?.o
                    )
                    ViewCompat.A(disclosureLabel, true)
                    val deviceStorageDisclosureUrl = vendorDetails?.getString("deviceStorageDisclosureUrl")

                    val context: Context = requireContext()
                    // Use the active profile's preferences when multi-profile is enabled
                    var sp: SharedPreferences = context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                    // With g_2.a set and f.x reporting OT_ENABLE_MULTI_PROFILE in the
                    // ".OT_CMP_DEFAULT_USER" store, the preferences come from Preferences.a_2 and
                    // the active id is logged. Otherwise the flag is checked in the store chosen
                    // by g_2.a, and Preferences.h is used. If neither check holds, the default
                    // user preferences are read.
                    if (com.lansano.otpublishers.headless.cmp.g_2.a && com.appsflyer.internal.f.x(
                            false,
                            com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER").b(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        // An unset active profile id arrives as an empty string.
                        val activeProfileId = sp.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.b(3, "OTCMP", "activeprofileId = $activeProfileId")
                        sp = com.lansano.otpublishers.headless.Internal.Preferences.a_2(context, sp, activeProfileId)
                    } else if (com.appsflyer.internal.f.x(
                            false,
                            (if (com.lansano.otpublishers.headless.cmp.g_2.a) {
                                com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER")
                            } else {
                                com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, "OTT_DEFAULT_USER")
                            }).b(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileId = sp.getString("OT_ACTIVE_PROFILE_ID", "")
                        sp = com.lansano.otpublishers.headless.Internal.Preferences.h(context, sp, activeProfileId)
                    }

                    // The translated purposes are stored as one JSON string. A missing or empty
                    // value leaves an empty object, and malformed text makes the JSONObject
                    // constructor throw, ending the bind.
                    val purposeMap = sp.getString("OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS", "")
                    var translatedPurposeArray = JSONObject()
                    if (purposeMap.orEmpty().isNotEmpty()) {
                        translatedPurposeArray = JSONObject(purposeMap.orEmpty())
                    }

                    // Only the "purposes" object is passed on; without it, the callback gets an
                    // empty JSONObject.
                    var purposes = JSONObject()
                    if (translatedPurposeArray.has("purposes")) {
                        purposes = translatedPurposeArray.getJSONObject("purposes")
                    }

                    if (!deviceStorageDisclosureUrl.isNullOrEmpty()) {
                        // The callback is built with this fragment and the translated purposes,
                        // and is handed to the request below.
                        val disclosureCallback = b(this@VendorDetailFragment, purposes)
                        val requestContext = requireContext()
                        // Resolves the preferences again for the request context, using the same
                        // profile rules as above.
                        var requestPreferences: SharedPreferences = requestContext.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                        if (com.lansano.otpublishers.headless.cmp.g_2.a && com.appsflyer.internal.f.x(
                                false,
                                com.lansano.otpublishers.headless.Internal.Preferences.e(0, requestContext, ".OT_CMP_DEFAULT_USER").b(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val activeProfileId = requestPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.b(3, "OTCMP", "activeprofileId = $activeProfileId")
                            requestPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(requestContext, requestPreferences, activeProfileId)
                        } else if (com.appsflyer.internal.f.x(
                                false,
                                (if (com.lansano.otpublishers.headless.cmp.g_2.a) {
                                    com.lansano.otpublishers.headless.Internal.Preferences.e(0, requestContext, ".OT_CMP_DEFAULT_USER")
                                } else {
                                    com.lansano.otpublishers.headless.Internal.Preferences.e(0, requestContext, "OTT_DEFAULT_USER")
                                }).b(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val activeProfileId = requestPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            requestPreferences = com.lansano.otpublishers.headless.Internal.Preferences.h(requestContext, requestPreferences, activeProfileId)
                        }
                        // Request parameters come from Internal.d.o; the SDK version name from
                        // resources is passed with them to Network.b.b.
                        val params = com.lansano.otpublishers.headless.Internal.d.o(requestContext)
                        requestPreferences.getString("OTT_BLOBLOCATION", "")!!
                        requestPreferences.getString("OTT_DOMAIN", "")!!
                        requestPreferences.getString("OTT_LANG_CODE", "")!!
                        com.lansano.otpublishers.headless.cmp.g_2.o(requestContext)
                        com.lansano.otpublishers.headless.Internal.Network.b.b(
                            requestContext.getString(R.string.ot_sdk_version_name), params
                        )
                        params.getOTCountryCode()
                        params.getOTRegionCode()
                        requestPreferences.getString("OT_CMP_OT_CONSENT_STR", "")
                        if (requestPreferences.getString("IABGPP_2_String", "").isNullOrEmpty()) {
                            requestPreferences.getString("IABTCF_TCString", "")
                        }
                        requestPreferences.getString("IABGPP_HDR_GppString", "")
                        requestPreferences.getString("IABTCF_AddtlConsent", "")
                        val otProfileSyncParams = params.getOtProfileSyncParams()
                        if (otProfileSyncParams != null) {
                            if (!otProfileSyncParams.getSyncProfileAuth().isNullOrEmpty()) {
                                otProfileSyncParams.getSyncProfileAuth()
                            }
                            if (!otProfileSyncParams.getIdentifier().isNullOrEmpty()) {
                                otProfileSyncParams.getIdentifier()
                            }
                            if (!otProfileSyncParams.getIdentifierType().isNullOrEmpty()) {
                                otProfileSyncParams.getIdentifierType()
                            }
                        }
                        // Boolean.parseBoolean is true only for "true", ignoring case. So missing
                        // params, an empty syncProfile or values such as "yes" all lead to this
                        // log.
                        if (otProfileSyncParams == null ||
                            otProfileSyncParams.getSyncProfile().isNullOrEmpty() ||
                            !java.lang.Boolean.parseBoolean(otProfileSyncParams.getSyncProfile())
                        ) {
                            OTLogger.b(4, "NetworkRequestHandler", "OT Profile Sync params not set, sending syncProfile false.")
                        }
                        if (!params.getUCPurposeFlowEnabled().isNullOrEmpty()) {
                            java.lang.Boolean.parseBoolean(params.getUCPurposeFlowEnabled())
                        }
                        // A third resolution of the profile preferences, using the same rules,
                        // read here for the OT_CMP_ADD_RENAME_HEADER flag.
                        var headerPreferences: SharedPreferences = requestContext.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                        if (com.lansano.otpublishers.headless.cmp.g_2.a && com.appsflyer.internal.f.x(
                                false,
                                com.lansano.otpublishers.headless.Internal.Preferences.e(0, requestContext, ".OT_CMP_DEFAULT_USER").b(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val activeProfileId = headerPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.b(3, "OTCMP", "activeprofileId = $activeProfileId")
                            headerPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(requestContext, headerPreferences, activeProfileId)
                        } else if (com.appsflyer.internal.f.x(
                                false,
                                (if (com.lansano.otpublishers.headless.cmp.g_2.a) {
                                    com.lansano.otpublishers.headless.Internal.Preferences.e(0, requestContext, ".OT_CMP_DEFAULT_USER")
                                } else {
                                    com.lansano.otpublishers.headless.Internal.Preferences.e(0, requestContext, "OTT_DEFAULT_USER")
                                }).b(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val activeProfileId = headerPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            headerPreferences = com.lansano.otpublishers.headless.Internal.Preferences.h(requestContext, headerPreferences, activeProfileId)
                        }
                        headerPreferences.getBoolean("OT_CMP_ADD_RENAME_HEADER", false)

                        // A one-slot array handed to j together with the callback built above.
                        val disclosureResponse = arrayOfNulls<JSONObject>(1)
                        OTLogger.b(3, "OTCMP", "IAB Vendor Disclosure API called ")
                        // A fresh Retrofit and OkHttpClient are built for this single call. The
                        // scalars converter handles the body as plain text. enqueue runs the call
                        // asynchronously, so bindVendorDetails returns before any response and the
                        // callback runs later.
                        Retrofit.Builder()
                            .baseUrl("https://mobile-data.onetrust.io")
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .client(OkHttpClient.Builder().build())
                            .build()
                            .create(com.lansano.otpublishers.headless.Internal.Network.a_2::class.java)
                            .a(deviceStorageDisclosureUrl)
                            .enqueue(com.lansano.otpublishers.headless.cmp.api.j(disclosureResponse, disclosureCallback))
                    }
                } else {
                    // Without a "deviceStorageDisclosureUrl" key, the whole disclosure layout is
                    // hidden.
                    disclosureLyt.visibility = View.GONE
                }

                titleColor = vendorDetailProperty?.g?.c
                // Example: a null or empty g.c gives the adapters "#000000", while "#333333" is
                // passed as is.
                val textColor = titleColor?.takeIf { it.isNotEmpty() } ?: "#000000"

                // Purpose List
                if ((vendorDetails?.optJSONArray("purposes")?.length() ?: 0) > 0) {
                    // The section shows only for a non-empty "purposes" array. optJSONArray yields
                    // null for an absent or non-array value, which counts as length 0, so the
                    // getJSONArray below cannot throw.
                    purposeTitle.visibility = View.VISIBLE
                    vendorDetailsData?.e?.let {
                        purposeTitle.text = it
                        ViewCompat.A(purposeTitle, true)
                    }
                    purposeRv.visibility = View.VISIBLE
                    // Every list on this screen uses a vertical LinearLayoutManager with nested
                    // scrolling turned off.
                    purposeRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    purposeRv.isNestedScrollingEnabled = false

                    // Retention comes from dataRetention.purposes, or is null when either is
                    // missing. The unit label l falls back to "".
                    val purposeRetention =
                        dataRetention?.takeIf { it.has("purposes") }?.getJSONObject("purposes")

                    val retentionUnit = vendorDetailsData?.l ?: ""

                    vendorDetails?.getJSONArray("purposes").run {
                        purposeRv.adapter = if (null != this) {
                            com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.e(
                                this,
                                textColor,
                                vendorDetailProperty,
                                otConfiguration,
                                purposeRetention,
                                retentionUnit
                            )
                        } else null
                    }
                }

                if ((vendorDetails?.optJSONArray("legIntPurposes")?.length() ?: 0) > 0) {
                    // Legitimate-interest purposes use the same adapter as purposes, but without
                    // retention data or a unit.
                    liPurposeTitle.visibility = View.VISIBLE
                    vendorDetailsData?.f?.let {
                        liPurposeTitle.text = it
                        ViewCompat.A(liPurposeTitle, true)
                    }
                    liPurposeRv.visibility = View.VISIBLE
                    liPurposeRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    liPurposeRv.isNestedScrollingEnabled = false

                    vendorDetails?.getJSONArray("legIntPurposes").run {
                        liPurposeRv.adapter = if (null != this) {
                            com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.e(
                                this,
                                textColor,
                                vendorDetailProperty,
                                otConfiguration,
                                null,
                                null
                            )
                        } else null
                    }
                }

                // Feature List
                if ((vendorDetails?.optJSONArray("features")?.length() ?: 0) > 0) {
                    // Features, like special features below, get no retention data.
                    featureTitle.visibility = View.VISIBLE
                    vendorDetailsData?.i?.let {
                        featureTitle.text = it
                        ViewCompat.A(featureTitle, true)
                    }
                    featureRv.visibility = View.VISIBLE
                    featureRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    featureRv.isNestedScrollingEnabled = false

                    vendorDetails?.getJSONArray("features").run {
                        featureRv.adapter = if (null != this) {
                            com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.e(
                                this,
                                textColor,
                                vendorDetailProperty,
                                otConfiguration,
                                null,
                                null
                            )
                        } else null
                    }
                }

                if ((vendorDetails?.optJSONArray("specialFeatures")?.length() ?: 0) > 0) {
                    spFeatureTitle.visibility = View.VISIBLE
                    vendorDetailsData?.h?.let {
                        spFeatureTitle.text = it
                        ViewCompat.A(spFeatureTitle, true)
                    }
                    spFeatureRv.visibility = View.VISIBLE
                    spFeatureRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    spFeatureRv.isNestedScrollingEnabled = false

                    vendorDetails?.getJSONArray("specialFeatures").run {
                        spFeatureRv.adapter = if (null != this) {
                            com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.e(
                                this,
                                textColor,
                                vendorDetailProperty,
                                otConfiguration,
                                null,
                                null
                            )
                        } else null
                    }
                }

                if ((vendorDetails?.optJSONArray("specialPurposes")?.length() ?: 0) > 0) {
                    // Special purposes, like purposes, get retention from
                    // dataRetention.specialPurposes together with the unit l.
                    spPurposeTitle.visibility = View.VISIBLE
                    vendorDetailsData?.g?.let {
                        spPurposeTitle.text = it
                        ViewCompat.A(spPurposeTitle, true)
                    }
                    spPurposeRv.visibility = View.VISIBLE
                    spPurposeRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    spPurposeRv.isNestedScrollingEnabled = false

                    val specialPurposeRetention =
                        dataRetention?.takeIf { it.has("specialPurposes") }?.getJSONObject("specialPurposes")

                    val retentionUnit = vendorDetailsData?.l ?: ""

                    vendorDetails?.getJSONArray("specialPurposes").run {
                        spPurposeRv.adapter = if (null != this) {
                            com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.e(
                                this,
                                textColor,
                                vendorDetailProperty,
                                otConfiguration,
                                specialPurposeRetention,
                                retentionUnit
                            )
                        } else null
                    }
                }

                // Data Declaration
                if ((vendorDetails?.optJSONArray("dataDeclaration")?.length() ?: 0) > 0) {
                    // Data declarations use the o_2 adapter from the UI package instead of e, and
                    // nested scrolling is switched off only after the adapter is set.
                    declarationTitle.text = vendorDetailsData?.v
                    declarationTitle.visibility = View.VISIBLE
                    ViewCompat.A(declarationTitle, true)
                    declarationRv.visibility = View.VISIBLE
                    declarationRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                    // This local shadows the titleColor field and applies the same "#000000"
                    // fallback as textColor.
                    val titleColor = titleColor.orEmpty().ifEmpty { "#000000" }
                    vendorDetails?.getJSONArray("dataDeclaration").run {
                        declarationRv.adapter = if (null != this) {
                            com.lansano.otpublishers.headless.UI.adapter.o_2(
                                this,
                                titleColor,
                                vendorDetailProperty,
                                otConfiguration,
                                null,
                                null
                            )
                        } else null
                    }
                    declarationRv.isNestedScrollingEnabled = false
                }

                vendorDetailsData?.let {
                    // Standard retention shows only when the data's b flag is set, "stdRetention"
                    // is present and passes Internal.d.p, and its integer value is 0 or more.
                    if (it.b) {
                        retentionTitle.text = it.u
                        ViewCompat.A(retentionTitle, true)
                        if (dataRetention != null && dataRetention.has("stdRetention") && !com.lansano.otpublishers.headless.Internal.d.p(
                                dataRetention.getString("stdRetention")
                            )
                        ) {
                            val standardRetentionPeriod = dataRetention.getString("stdRetention")
                            if (!com.lansano.otpublishers.headless.Internal.d.p(standardRetentionPeriod)) {
                                // toInt throws NumberFormatException for text such as "30d".
                                // Example: "30" with w as "Standard retention" and l as "days"
                                // shows "Standard retention (30 days)". A value of "-1" leaves
                                // both views at their layout visibility.
                                val standardRetentionDays = standardRetentionPeriod.toInt()
                                if (standardRetentionDays >= 0) {
                                    standardRetentionDetail.visibility = View.VISIBLE
                                    retentionTitle.visibility = View.VISIBLE
                                    standardRetentionDetail.text = "${vendorDetailsData?.w} (${standardRetentionPeriod} ${vendorDetailsData?.l})"
                                }
                            }
                        }
                    }
                }
            }
        }
        // Sets up the powered-by logo from otConfiguration and the config's k after the other
        // sections, whether or not arguments were present.
        com.lansano.otpublishers.headless.cmp.ui.a_2.a(otPoweredByLogo, otConfiguration, vendorDetailsConfig?.k)
    }

    /**
     * Applies text, then an optional colour, font and size from one C property. The typeface is
     * chosen in order: a custom one from otConfiguration keyed by fontProperty.d; then a family in
     * fontProperty.a created with the style from i.a; then j.a with that style.
     */
    fun applyTextProperty(view: TextView, textProperty: C) {
        view.text = textProperty.e

        if (!textProperty.c.isNullOrEmpty()) {
            view.setTextColor(Color.parseColor(textProperty.c))
        }

        val fontProperty = textProperty.a

        val otConfig = otConfiguration
        // The fallback runs when Internal.d.p accepts d, when there is no configuration, or when
        // the map has no typeface for d. The also block assigns a found typeface as part of this
        // check.
        if (com.lansano.otpublishers.headless.Internal.d.p(fontProperty.d) || otConfig == null || otConfig.getOtTypeFaceMap(fontProperty.d)
            ?.also { view.typeface = it } == null
        ) {
            com.lansano.otpublishers.headless.UI.UIProperty.i.a(view, fontProperty.c).run {
                when {
                    !com.lansano.otpublishers.headless.Internal.d.p(fontProperty.a) -> view.typeface =
                        Typeface.create(fontProperty.a, this)
                    else -> com.lansano.otpublishers.headless.UI.Helper.j.a(view, this)
                }
            }
        }
        // Text size is stored as a string. "14" sets 14sp, because the textSize setter uses scaled
        // pixels, while a non-numeric value throws.
        fontProperty.b?.takeIf { it.isNotEmpty() }?.let { view.textSize = it.toFloat() }

        // Finally hands the view and the property's b to l.p.
        l.p(view, textProperty.b)
    }
}
