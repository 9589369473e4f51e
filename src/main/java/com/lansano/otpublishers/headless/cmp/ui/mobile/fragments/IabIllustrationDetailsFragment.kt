/*
 * Shows the IAB illustrations for one purpose group in a bottom sheet. The shared companion pcData
 * and the instance's illustrationData are read but never set here, so they must be assigned before
 * the view is created. onCreateView picks the preference store for the current profile and turns
 * stored vendor UI JSON into an illustration theme merged with defaults. It then inflates the
 * layout, styles the background, back button and titles, and fills the group name, title and a
 * RecyclerView backed by IllustrationsAdapter. The back button routes through onClick, and
 * configuration changes resize the dialog once helper has been set in onCreateView.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.CmpUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferencesProvider
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.OTUIHelper
import com.lansano.otpublishers.headless.UI.TVUI.fragments.BottomSheetShowListener
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.OTThemeFactory
import com.lansano.otpublishers.headless.UI.UIProperty.PropertyProvider
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ThemeProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyFactory
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.cmp.CmpConsentUtils
import com.lansano.otpublishers.headless.cmp.CmpDataParser
import com.lansano.otpublishers.headless.cmp.ui.SummaryTitleStyle
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.IllustrationsAdapter
import com.dorritor.au.catalogue.R

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click listener, so the back button hands its clicks straight to onClick.
 */
class IabIllustrationDetailsFragment : BottomSheetDialogFragment(),
    View.OnClickListener {
    lateinit var iabIllustrationTitle: TextView
    lateinit var iabIllustrationGroupName : TextView
    lateinit var vendorDetailContent: RelativeLayout
    lateinit var vendorDetailHeader: RelativeLayout
    lateinit var vdLinearLyt: LinearLayout
    lateinit var illustrationDetailBack: ImageView
    lateinit var illustrationDetails : RecyclerView

    var sdk: OTPublishersHeadlessSDK? = null
    lateinit var pcUIProperty: ThemeProperty
    /**
     * Holds the merged illustration theme. It stays null when no vendor UI data is stored, which
     * skips the whole styling block and also leaves the list without an adapter.
     */
    var uiProperty: IllustrationUIProperty? = null
    var otConfiguration: OTConfiguration? = null
    var helper: OTUIHelper? = null
    /**
     * JSON for a single group, read for groupName and an optional iabIllustrations array. When it
     * is null, the group name, title and list are all left as inflated.
     */
    var illustrationData: JSONObject? = null
    /**
     * The details description colour, captured during styling and passed to the adapter. The
     * adapter call substitutes black when it is still null.
     */
    var summaryColor: String? = null

    /**
     * The context captured at view creation for the parser and the adapter. If it is null, the
     * list gets no adapter.
     */
    var fragmentContext: Context? = null
    lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d1(true)

        // When no SDK has been handed in by creation time, h1 is called before the dialog state is
        // handled.
        if (sdk == null) {
            h1()
        }

        MobileDataUtils.handleDialogState(
            this, m0(),
            "OT_IAB_ILLUSTRATION_DETAILS_TAG"
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(
            BottomSheetShowListener(
                this@IabIllustrationDetailsFragment,
                25
            )
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentContext = context

        // Update ui properties
        val themeMode = OTUIHelper.getThemeMode(Y0(), otConfiguration)
        val layoutView: View

        // The default-user store is opened first because both the profile-id lookup and the plain
        // fallback read from it.
        val sharedPreferences: SharedPreferences =
            Y0().getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        val context = Y0()
        // The store is chosen in three cases. CMP mode with multi-profile wraps the default store
        // as CmpUserPreferences for the active profile id. Multi-profile alone wraps it as
        // ProfilePreferences. Otherwise the default store is used as is.
        val finalPreferences: SharedPreferences = if (CmpConsentUtils.isCmp && isMultiProfileEnabled(context)) {
            val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
            CmpUserPreferences(context, sharedPreferences, activeProfileId)
        } else if (isMultiProfileEnabled(context)) {
            val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            ProfilePreferences(context, sharedPreferences, activeProfileId)
        } else {
            sharedPreferences
        }
        // Missing or empty vendor UI data leaves uiProperty and pcUIProperty unset. The view still
        // inflates but keeps the styling from its layout.
        val vendorApiPropertyData: String? = finalPreferences.getString("OT_CMP_VENDOR_DATA", "")
        if (!vendorApiPropertyData.isNullOrEmpty()) {
            val vendorDetailApiUIData = JSONObject(vendorApiPropertyData)
            val propertyProvider = PropertyProvider(Y0())
            OTThemeFactory(Y0(), themeMode)
            // The non-null assertion throws when vendor data exists but the shared pcData was
            // never assigned.
            val pcData = pcData!!
            // The stored JSON is parsed first and then merged with the provider's default property
            // and theme config. Only the merged result is kept on pcData and copied into
            // uiProperty.
            pcData.illustrationProperty = CmpDataParser(fragmentContext, themeMode).parseVendorListUiData(
                vendorDetailApiUIData,
                true,
                pcData
            )

            // Update properties
            pcData.illustrationProperty = UIPropertyFactory.mergeProperties(
                propertyProvider.getDefaultUIProperty(), pcData.illustrationProperty,
                propertyProvider.getThemeConfig()
            )

            uiProperty = pcData.illustrationProperty

            // PC theme properties
            val pcUiProperty = pcData.pcUiProperty
            // pcUIProperty is lateinit and only assigned here; if it stays unset, the title
            // styling in the styling block is skipped.
            if (pcUiProperty != null) {
                this.pcUIProperty = pcUiProperty
            }
        }


        // When a theme wrapper is needed, the inflater is cloned with a context wrapped in the
        // AppCompat Light NoActionBar theme, so the layout's views take their attributes from that
        // theme.
        if (CommonUtils.needsThemeWrapper(Y0())) {
            val contextThemeWrapper = ContextThemeWrapper(
                Y0(),
                R.style.Theme_AppCompat_Light_NoActionBar
            )

            val localInflater = inflater.cloneInContext(contextThemeWrapper)
            layoutView = localInflater.inflate(
                R.layout.ot_iab_illustrations_details_fragment,
                container,
                false
            )

        } else {
            layoutView = inflater.inflate(
                R.layout.ot_iab_illustrations_details_fragment,
                container, false
            )
        }
        iabIllustrationTitle = layoutView.findViewById(R.id.iab_illustration_title)
        iabIllustrationGroupName = layoutView.findViewById(R.id.iab_group_name)
        vendorDetailHeader =
            layoutView.findViewById(R.id.iab_illustration_detail_header)


        vendorDetailContent =
            layoutView.findViewById(R.id.iab_illustration_detail_RL)

        illustrationDetailBack =
            layoutView.findViewById(R.id.iab_illustration_detail_back)
        vdLinearLyt =
            layoutView.findViewById(R.id.iab_illustration_linearLyt)
        illustrationDetails =
            layoutView.findViewById(R.id.iab_illustration_details_list)

        // Layout direction follows the shared data's RTL flag. It is left untouched when pcData is
        // null.
        pcData?.let {
            SummaryTitleStyle.applyLayoutDirection(
                "IabIllustrations",
                it.useRtl,
                layoutView
            )
        }

        // Initialize UI helper
        helper = OTUIHelper()

        // Apply title text style
        try {

            if (uiProperty != null) {
                val uiProperty = uiProperty


                // Save summary & details description text color for adapter
                uiProperty?.detailsSummaryDescriptionTextProperty?.color?.let {
                    summaryColor = it
                }

                // Apply background color to title bar and background layout
                uiProperty?.backgroundColor?.let {
                    // A single parsed colour is applied to the content, header and inner layout so
                    // the whole sheet shares one background.
                    val backgroundColor = Color.parseColor(it)
                    vendorDetailContent.setBackgroundColor(backgroundColor)
                    vendorDetailHeader.setBackgroundColor(backgroundColor)
                    vdLinearLyt.setBackgroundColor(backgroundColor)
                }


                // Apply back button color
                uiProperty?.backButtonProperty?.let {
                    val btnColor = it.color
                    // The tint is applied only when a colour is given, but the content description
                    // is set in either case.
                    if (btnColor != null) illustrationDetailBack.setColorFilter(
                        Color.parseColor(
                            btnColor
                        )
                    )
                    illustrationDetailBack.contentDescription = it.contentDescription()
                }

                // Update title view
                if (this::pcUIProperty.isInitialized) {
                    val summaryTitleTextProperty = pcUIProperty.summaryTitleTextProperty
                    val purposeItemTextProperty = pcUIProperty.purposeItemTextProperty
                    // The heading uses the PC summary-title style and the group name uses the
                    // purpose-item style.
                    applyTextStyle(iabIllustrationTitle, summaryTitleTextProperty)
                    applyTextStyle(iabIllustrationGroupName, purposeItemTextProperty)
                }

            }
        } catch (e: JSONException) {
            OTLogger.log(6, "OneTrust", "Error while applying styles to Illustration details, err : $e")
        }

        // Populate data
        illustrationData?.let { illustrationData ->
            val groupName = illustrationData.optString("groupName")
            iabIllustrationGroupName.setText(groupName)
            ViewCompat.A(iabIllustrationGroupName, true)

            // has is checked first because getJSONArray throws on a missing key. A missing key
            // leaves the array null.
            val illustrationArray =
                if (illustrationData.has("iabIllustrations")) illustrationData.getJSONArray(
                    "iabIllustrations"
                )
            else null

            // Show only if its not null
            pcData?.let { pcData ->
                val illustrationsTitle = pcData.illustrationsTitleText
                // The heading text is replaced only when the shared data supplies one, otherwise
                // the layout's own text stays.
                if (illustrationsTitle != null) {
                    iabIllustrationTitle.text = illustrationsTitle
                    ViewCompat.A(iabIllustrationTitle, true)
                }
            }

            // The list is skipped only when the illustration array is empty and showOtLogo is not
            // true. For example, an empty array with showOtLogo true still builds an adapter,
            // while an empty array with showOtLogo false or pcData null leaves the list bare.
            if (!(JsonUtils.isEmpty(illustrationArray) && pcData?.showOtLogo != true)) {
                // A null array falls back to an empty JSONArray, so the adapter always receives a
                // non-null array.
                val array = illustrationArray ?: JSONArray()
                // Context, uiProperty and pcData must all be present. If any is null, no layout
                // manager or adapter is attached.
                fragmentContext?.let { context ->
                    uiProperty?.let { uiProperty ->
                        pcData?.let {
                            illustrationDetails.layoutManager = LinearLayoutManager(
                                context,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            illustrationDetails.adapter = IllustrationsAdapter(
                                context,
                                array,
                                summaryColor ?: "#000000",
                                uiProperty,
                                otConfiguration,
                                uiProperty,
                                it
                            )
                        }
                    }
                }
            }
        }

        // Set listeners
        illustrationDetailBack.setOnClickListener(this)

        return layoutView
    }

    override fun onClick(view: View) {
        // Only the back button's id triggers h1; any other view passed here is ignored.
        if (view.id == R.id.iab_illustration_detail_back) {
            h1()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Resizing runs only after onCreateView has created helper.
        helper?.let {
            OTUIHelper.adjustDialogSize(
                m0(),
                bottomSheetDialog
            )
        }
    }

    companion object {
        /**
         * Shared across every instance through the companion object, and exposed to Java as a
         * plain static field by JvmField. Whatever was assigned last is what each new view reads.
         */
        @JvmField
        var pcData: PCData? = null
    }

    /**
     * All styling hangs on a non-empty colour, so a null or empty colour skips style, size and
     * font as well. For example, colour "#FF0000" with fontSize "14" gives red text at 14sp,
     * because setTextSize(float) uses scaled pixels.
     */
    fun applyTextStyle(textView: TextView?, textProperty: TextProperty) {
        textView?.let { view ->
            textProperty.color?.takeIf { it.isNotEmpty() }?.let { colorVal ->
                view.setTextColor(Color.parseColor(colorVal))
                OTUIHelper.applyStyle(view, textProperty.style)

                // An empty or missing font size keeps the layout's text size while the colour and
                // style are still applied.
                textProperty.font.fontSize?.takeIf { it.isNotEmpty() }?.let { fontSize ->
                    view.setTextSize(fontSize.toFloat())
                }

                helper?.let {
                    OTUIHelper.applyFont(
                        view, textProperty.font,
                        otConfiguration
                    )
                }
            }
        }
    }

    // Reads the multi-profile flag from the CMP or OTT default user preferences
    private fun isMultiProfileEnabled(context: Context): Boolean {
        val preferences = (if (CmpConsentUtils.isCmp) {
            OTPreferencesProvider(0, context, ".OT_CMP_DEFAULT_USER")
        } else {
            OTPreferencesProvider(0, context, "OTT_DEFAULT_USER")
        }).getPreferences()
        // A missing flag counts as disabled, so a fresh install takes the plain default-store path
        // in onCreateView.
        return preferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false)
    }
}
