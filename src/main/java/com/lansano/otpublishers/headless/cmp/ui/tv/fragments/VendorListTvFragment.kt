/*
 * Shows a television vendor list as a full-screen bottom-sheet dialog: a RecyclerView of vendors
 * on one side and a child detail fragment for the chosen vendor in a container beside it. onCreate
 * loads the UI property sets and per-profile vendor data, and onCreateView wires every button to
 * this fragment as its key and focus listener, styles them and fills the list. After that, onKey
 * and onFocusChange dispatch on view id. The list runs in one of two modes held in vendorMode
 * ("iab" or "google"), and each mode builds its own adapter and detail fragment. Shared state in
 * selectedAlphabetBrackets, selectedAlphabet, purposeFilterMap and confirmPending decides what the
 * adapters filter, how the filter buttons look and where key presses are routed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.d
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.lansano.otpublishers.headless.UI.Helper.i
import com.lansano.otpublishers.headless.UI.UIProperty.A_2
import com.lansano.otpublishers.headless.UI.UIProperty.u_2
import com.lansano.otpublishers.headless.accessibility.a_2
import com.lansano.otpublishers.headless.cmp.ui.b
import com.dorritor.au.catalogue.R

import org.json.JSONException
import org.json.JSONObject

/**
 * One instance acts as the key listener, focus listener and OTVendorUtils.ItemListener for every
 * control it owns, so each handler first checks the view id or action code to decide what to do.
 * The public nullable fields sdk, vendorUtils, actionListener and eventHandler are read but never
 * assigned in this class, so they must be set on the instance before the list is built or events
 * are sent.
 */
class VendorListTvFragment : BottomSheetDialogFragment(), View.OnKeyListener,
    OTVendorUtils.ItemListener, View.OnFocusChangeListener {

    /**
     * Assigned in onCreate from the hosting activity, and almost every later method reads it, so
     * those methods must run after onCreate has assigned it. When no activity is attached, h1() is
     * called instead and this field stays unassigned.
     */
    private lateinit var context: FragmentActivity
    /**
     * setIABVendorData and setGoogleVendorData build nothing while this is null, and
     * showVendorDetails then creates no detail fragment.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * When set, sendVendorListEvent hands it the action code through b, and i.e is not called.
     */
    var actionListener: I? = null
    lateinit var vendorList: RecyclerView
    /**
     * Created in onCreate through datautils.c.h() and passed to every i.e call made from this
     * fragment.
     */
    var uiDataUtils: com.lansano.otpublishers.headless.UI.TVUI.datautils.c? = null
    lateinit var vlMainLyt: RelativeLayout
    lateinit var btnVlConfirm: Button
    lateinit var btnVlAccept: Button
    lateinit var btnVlReject: Button
    lateinit var vlBack: ImageView
    /**
     * Built in onCreate only when vendor-list UI JSON is available. While it is null, the title,
     * tab label and empty-filter placeholder name get null values.
     */
    var vlUIProperty: A_2? = null
    /**
     * Taken from field k of the data loaded in onCreate. Almost all colours, focus styles and
     * accessibility texts come from it, and each styling block is skipped while it is null.
     */
    var pcUIProperty: u_2? = null
    lateinit var pcButtonLyt: LinearLayout
    lateinit var vlTitle: TextView
    /**
     * Rebuilt each time setIABVendorData runs, so state such as selected brackets must be pushed
     * to it again after a mode switch.
     */
    var iabVendorAdapter: com.lansano.otpublishers.headless.cmp.ui.tv.adapters.k? = null
    var googleVendorAdapter: com.lansano.otpublishers.headless.cmp.ui.tv.adapters.a_2? = null
    /**
     * Passed to each detail fragment created in showVendorDetails and to every i.e call.
     */
    var eventHandler: com.lansano.otpublishers.headless.Internal.Event.a_2? = null
    lateinit var buttonDivider: View
    lateinit var tabButtonDivider: View
    lateinit var buttonTab: Button
    /**
     * Assigned only in showVendorDetails in "iab" mode. prepareAcceptAll, prepareRejectAll and the
     * pending-confirm branch of onKey read it, so a vendor must have been shown in this mode
     * first, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var vendorDetailTVFragment: d0
    /**
     * Assigned only in showVendorDetails in "google" mode, with the same precondition as
     * vendorDetailTVFragment for the methods that read it.
     */
    lateinit var googleVendorDetailTVFragment: k
    /**
     * Passed to the IAB adapter and checked by selectFirstVendor to choose between the whole list
     * and the list narrowed by purposeFilterMap.
     */
    var purposeFilterEnabled: Boolean = false
    /**
     * A non-null, non-empty map makes isFilterSelected report the filter icon as selected. The
     * same map is handed to the vendor filter fragment and to the IAB adapter.
     */
    var purposeFilterMap: HashMap<String, String>? = HashMap()
    /**
     * Required, together with sdk, before either adapter can be built. selectFirstVendor also uses
     * it to narrow vendors by purpose.
     */
    var vendorUtils: OTVendorUtils? = null
    lateinit var btnClose: Button
    lateinit var vlCloseIcon: ImageButton
    lateinit var vlCloseIconLabel: TextView
    /**
     * Holds the position last passed to showVendorDetails.
     */
    var vendorPosition: Int = 0
    /**
     * This view and the three below it are made visible and focusable only when a_2.h(context)
     * returns true. Each one gets its own M0 focus listener in onCreateView.
     */
    lateinit var focusRedirectorViewForRVItems: View
    lateinit var rightFocusRedirectorViewForDetailsPage: View
    lateinit var leftFocusRedirectorViewForDetailsPage: View
    lateinit var filterFocusRedirectorView: View

    // Alphabet filter buttons
    lateinit var filterAlphabetAF: Button
    lateinit var filterAlphabetGL: Button
    lateinit var filterAlphabetMR: Button
    lateinit var filterAlphabetSZ: Button
    lateinit var vlFilter: ImageButton
    /**
     * Holds the bracket keys "A_F", "G_L", "M_R" and "S_Z" in the order they were switched on. The
     * active adapter uses the list as its filter, and a bracket is added only when its button
     * turns selected and removed when it turns off.
     */
    var selectedAlphabetBrackets: ArrayList<String> = arrayListOf()
    /**
     * The bracket that requestFocusOnSelectedAlphabet moves focus back to. It is set to the
     * bracket just switched on. When that bracket is switched off, it falls back to the last
     * bracket still in the list, or to "A_F" when none remain.
     */
    var selectedAlphabet: String = "A_F"
    /**
     * Most checks compare it ignoring case, but switchVendorType uses exact equality, so a value
     * such as "IAB" is treated there as "google".
     */
    var vendorMode: String = "iab" // "iab" or "google"
    /**
     * Set by prepareAcceptAll and prepareRejectAll. While it is true, the action key on the
     * accept, reject and confirm buttons goes to the current detail fragment instead of the list
     * adapter.
     */
    var confirmPending: Boolean = false

    /**
     * Maps the remembered bracket to its button and requests focus there. Any value outside the
     * four keys requests focus on nothing.
     */
    fun requestFocusOnSelectedAlphabet() {
        if (selectedAlphabet == "A_F") {
            filterAlphabetAF.requestFocus()
            return
        }
        if (selectedAlphabet == "G_L") {
            filterAlphabetGL.requestFocus()
            return
        }
        if (selectedAlphabet == "M_R") {
            filterAlphabetMR.requestFocus()
        } else if (selectedAlphabet == "S_Z") {
            filterAlphabetSZ.requestFocus()
        }
    }

    /**
     * Sets confirmPending and registers L0 with argument 3 in "iab" mode or 4 in "google" mode on
     * the current detail fragment's c0_2. Focus is then cleared from all three action buttons. Any
     * other mode value registers nothing but still sets the flag.
     */
    fun prepareRejectAll() {
        confirmPending = true
        if ("iab".equals(vendorMode, ignoreCase = true)) {
            vendorDetailTVFragment.c0_2.a(L0(this, 3))
        } else if ("google".equals(vendorMode, ignoreCase = true)) {
            googleVendorDetailTVFragment.c0_2.a(L0(this, 4))
        }
        btnVlReject.clearFocus()
        btnVlAccept.clearFocus()
        btnVlConfirm.clearFocus()
    }

    /**
     * Works like prepareRejectAll, but registers L0 with argument 0 in "iab" mode and 1 in
     * "google" mode.
     */
    fun prepareAcceptAll() {
        confirmPending = true
        if ("iab".equals(vendorMode, ignoreCase = true)) {
            vendorDetailTVFragment.c0_2.a(L0(this, 0))
        } else if ("google".equals(vendorMode, ignoreCase = true)) {
            googleVendorDetailTVFragment.c0_2.a(L0(this, 1))
        }
        btnVlReject.clearFocus()
        btnVlAccept.clearFocus()
        btnVlConfirm.clearFocus()
    }

    /**
     * Always reads the "iab" vendor list, whatever vendorMode holds, and opens the details for the
     * first key returned by names().
     */
    fun selectFirstVendor() {
        val type = "iab"
        // With the purpose filter on, a null vendorUtils yields null and no vendor is opened. A
        // null purposeFilterMap is replaced by an empty map.
        val jsonObjectFilter: JSONObject? = if (purposeFilterEnabled) {
            vendorUtils?.getVendorsByPurpose(
                purposeFilterMap ?: hashMapOf(),
                sdk?.getVendorListUI(type)
            )
        } else {
            sdk?.getVendorListUI(type)
        }

        // JSONObject.names() returns null only for an empty object, so the length check keeps the
        // non-null assertion from failing. A null or empty list opens nothing.
        if (jsonObjectFilter != null && jsonObjectFilter.length() > 0) {
            showVendorDetails(0, jsonObjectFilter.names()!!.getString(0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When no activity is attached, h1() runs and context stays unassigned, so the next line
        // reads an uninitialized property.
        activity?.let { context = it } ?: h1()
        val data = com.lansano.otpublishers.headless.cmp.ui.tv.a_2.a(context)
        pcUIProperty = data?.k
        val vendorListUiJson = com.lansano.otpublishers.headless.cmp.ui.tv.a_2.b(context)
        // Mode 0 is Context.MODE_PRIVATE. This store is replaced below when multi-profile mode
        // applies.
        var otDefaultPreferences: SharedPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )

        // Switch to the active profile's storage when multiple profiles are enabled
        val cmpFlow = com.lansano.otpublishers.headless.cmp.g_2.a
        val multiProfileEnabled: Boolean
        val cmpProfilePreferences: SharedPreferences?
        val ottProfilePreferences: SharedPreferences?
        if (cmpFlow && com.appsflyer.internal.f.x(
                false,
                (if (cmpFlow) {
                    com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER")
                } else {
                    com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, "OTT_DEFAULT_USER")
                }).b(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            // The empty string default is used when no active profile id has been saved, and that
            // empty value is passed on to Preferences.a_2.
            val activeProfileId = otDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.b(3, "OTCMP", "activeprofileId = $activeProfileId")
            cmpProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                context,
                otDefaultPreferences,
                activeProfileId
            )
            ottProfilePreferences = null
            multiProfileEnabled = true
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
            val activeProfileId = otDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            ottProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.h(
                context,
                otDefaultPreferences,
                activeProfileId
            )
            cmpProfilePreferences = null
            multiProfileEnabled = true
        } else {
            cmpProfilePreferences = null
            ottProfilePreferences = null
            multiProfileEnabled = false
        }
        // The non-null assertions rely on the branch that set multiProfileEnabled to true having
        // also set the matching store for the current flow.
        if (com.lansano.otpublishers.headless.cmp.g_2.a && multiProfileEnabled) {
            otDefaultPreferences = cmpProfilePreferences!!
        } else if (multiProfileEnabled) {
            otDefaultPreferences = ottProfilePreferences!!
        }

        // A missing key, a null value or an empty string all become "{}". A value that cannot be
        // parsed is logged at level 6 and replaced by an empty object, so UI property building
        // never sees invalid JSON.
        val vendorJson = try {
            JSONObject(
                otDefaultPreferences.getString(
                    "OT_CMP_VENDOR_DATA",
                    "{}"
                )?.ifEmpty { "{}" } ?: "{}")
        } catch (e: Exception) {
            OTLogger.b(6, "OTCMP", "Error parsing Vendor json")
            JSONObject()
        }
        // Left null when no vendor-list UI JSON was loaded. The constant 22 and the false flag are
        // passed to cmp.c as given.
        vlUIProperty = vendorListUiJson?.let {
            com.lansano.otpublishers.headless.cmp.c(
                context,
                22
            ).a(it, vendorJson, false)
        }
        uiDataUtils = com.lansano.otpublishers.headless.UI.TVUI.datautils.c.h()

        // Each fresh onCreate starts with no alphabet brackets and "A_F" as the focus target.
        selectedAlphabetBrackets = ArrayList()
        selectedAlphabet = "A_F"
    }

    /**
     * Flips vendorMode between the two modes, clears the alphabet filters, rebuilds the list for
     * the new mode and restyles the tab and filter buttons with the N colours. A JSONException
     * from the rebuild is logged and leaves vendorMode already switched.
     */
    fun switchVendorType() {
        try {
            // For example, "iab" gives "iab" and the mode switches to "google". Any other value,
            // including "IAB", gives "google" and the mode switches to "iab".
            val currentType = if (vendorMode == "iab") "iab" else "google"
            if (currentType.equals("google", ignoreCase = true)) {
                vendorMode = "iab"
                resetAlphabetFilters()
                setIABVendorData()
                pcUIProperty?.let {
                    val btnPCTab = it.N
                    i.n(
                        false,
                        buttonTab,
                        btnPCTab
                    )
                    applyConfirmButtonStyles(it, btnPCTab.b, btnPCTab.c)
                }
            } else if (currentType.equals("iab", ignoreCase = true)) {
                vendorMode = "google"
                resetAlphabetFilters()
                setGoogleVendorData()
                pcUIProperty?.let {
                    val btnPCTab = it.N
                    i.n(
                        false,
                        buttonTab,
                        btnPCTab
                    )
                    applyConfirmButtonStyles(it, btnPCTab.b, btnPCTab.c)
                }
            }
        } catch (e: JSONException) {
            com.lansano.otpublishers.headless.Internal.Helper.p.a(
                "onKey: error on setIABVendorData , ",
                e,
                6,
                "TVVendorList"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When d.y(context) is true, the layout is inflated through a clone of the inflater
        // wrapped in the AppCompat light no-action-bar theme. Otherwise the given inflater is used
        // as it is.
        val view: View = if (d.y(context)) {
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_NoActionBar)
            val localInflater = inflater.cloneInContext(contextThemeWrapper)
            localInflater.inflate(R.layout.ot_vendor_list_tvfragment, container, false)
        } else
            inflater.inflate(R.layout.ot_vendor_list_tvfragment, container, false)

        vendorList = view.findViewById(R.id.tv_grp_list)
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of the list bounds.
        vendorList.setHasFixedSize(true)
        vendorList.layoutManager = LinearLayoutManager(context)
        vlMainLyt = view.findViewById(R.id.tv_vl_main_lyt)
        pcButtonLyt = view.findViewById(R.id.tv_btn_vl_layout)
        vlBack = view.findViewById(R.id.ot_vl_back)
        vlTitle = view.findViewById(R.id.tv_vl_title)
        btnVlConfirm = view.findViewById(R.id.tv_btn_vl_confirm)
        btnVlAccept = view.findViewById(R.id.tv_btn_vl_accept)
        btnVlReject = view.findViewById(R.id.tv_btn_vl_reject)
        vlFilter = view.findViewById(R.id.ot_vl_tv_filter)
        filterAlphabetAF = view.findViewById(R.id.ot_tv_alphabet_a_f)
        filterAlphabetGL = view.findViewById(R.id.ot_tv_alphabet_g_l)
        filterAlphabetMR = view.findViewById(R.id.ot_tv_alphabet_m_r)
        filterAlphabetSZ = view.findViewById(R.id.ot_tv_alphabet_s_z)
        buttonTab = view.findViewById(R.id.tv_iab_tab)
        buttonDivider = view.findViewById(R.id.ot_vl_button_div)
        tabButtonDivider = view.findViewById(R.id.ot_vl_tab_button_div)
        btnClose = view.findViewById(R.id.ot_tv_vl_close_button)
        vlCloseIcon = view.findViewById(R.id.ot_tv_vl_close)
        vlCloseIconLabel = view.findViewById(R.id.ot_tv_close_icon_text)
        focusRedirectorViewForRVItems = view.findViewById(R.id.vl_focus_redirector)
        leftFocusRedirectorViewForDetailsPage =
            view.findViewById(R.id.vl_accessibility_focus_bridge_left)
        rightFocusRedirectorViewForDetailsPage =
            view.findViewById(R.id.vl_accessibility_focus_bridge_right)
        filterFocusRedirectorView = view.findViewById(R.id.vl_list_filter_accessibility_focus_bridge)

        // In this mode the four focus-bridge views become visible, and pressing left from the
        // three action buttons or the tab moves focus to the right bridge instead of the default
        // neighbour.
        if (a_2.h(context)) {
            focusRedirectorViewForRVItems.visibility = View.VISIBLE
            rightFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
            leftFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
            filterFocusRedirectorView.visibility = View.VISIBLE
            btnVlConfirm.nextFocusLeftId = R.id.vl_accessibility_focus_bridge_right
            btnVlAccept.nextFocusLeftId = R.id.vl_accessibility_focus_bridge_right
            btnVlReject.nextFocusLeftId = R.id.vl_accessibility_focus_bridge_right
            buttonTab.nextFocusLeftId = R.id.vl_accessibility_focus_bridge_right
        }

        // Every control below sends key and focus events to this fragment. onKey and onFocusChange
        // then choose the action by view id, so a new control needs a matching id branch in both.
        vlBack.run {
            setOnKeyListener(this@VendorListTvFragment)
            setOnFocusChangeListener(this@VendorListTvFragment)
        }
        btnVlAccept.run {
            setOnKeyListener(this@VendorListTvFragment)
            setOnFocusChangeListener(this@VendorListTvFragment)
        }
        btnVlReject.run {
            setOnKeyListener(this@VendorListTvFragment)
            setOnFocusChangeListener(this@VendorListTvFragment)
        }
        btnVlConfirm.run {
            setOnKeyListener(this@VendorListTvFragment)
            setOnFocusChangeListener(this@VendorListTvFragment)
        }
        vlFilter.run {
            setOnKeyListener(this@VendorListTvFragment)
            setOnFocusChangeListener(this@VendorListTvFragment)
        }
        filterAlphabetAF.run {
            setOnKeyListener(this@VendorListTvFragment)
            setOnFocusChangeListener(this@VendorListTvFragment)
        }
        filterAlphabetGL.run {
            setOnKeyListener(this@VendorListTvFragment)
            setOnFocusChangeListener(this@VendorListTvFragment)
        }
        filterAlphabetMR.run {
            setOnKeyListener(this@VendorListTvFragment)
            setOnFocusChangeListener(this@VendorListTvFragment)
        }
        filterAlphabetSZ.run {
            setOnKeyListener(this@VendorListTvFragment)
            setOnFocusChangeListener(this@VendorListTvFragment)
        }
        buttonTab.run {
            setOnKeyListener(this@VendorListTvFragment)
            setOnFocusChangeListener(this@VendorListTvFragment)
        }

        btnClose.setOnFocusChangeListener(this)
        btnClose.setOnKeyListener(this)
        vlCloseIcon.setOnKeyListener(this)
        vlCloseIcon.onFocusChangeListener = this

        // Each bridge gets its own M0 listener, told apart by the second argument 0 to 3.
        focusRedirectorViewForRVItems.setOnFocusChangeListener(M0(this, 0))
        rightFocusRedirectorViewForDetailsPage.setOnFocusChangeListener(M0(this, 1))
        leftFocusRedirectorViewForDetailsPage.setOnFocusChangeListener(M0(this, 2))
        filterFocusRedirectorView.setOnFocusChangeListener(M0(this, 3))

        // Styling runs only when both property sets are present. Otherwise every view keeps its
        // layout defaults.
        vlUIProperty?.let { vlUIProps ->
            val vlBgColor = vlUIProps.a
            pcUIProperty?.let { pcProps ->
                val bgColor = pcProps.N.b
                val textColor = pcProps.N.c
                // Accept, reject, confirm and the tab each take their own property set: L, M and
                // N, with the tab sharing N with confirm.
                i.f(pcProps.N, btnVlConfirm)
                i.f(pcProps.L, btnVlAccept)
                i.f(pcProps.M, btnVlReject)
                i.f(pcProps.N, buttonTab)
                applyConfirmButtonStyles(pcProps, bgColor, textColor)
                val otDetails = pcProps.O
                vlMainLyt.setBackgroundColor(b.a(Color.BLACK, vlBgColor))
                pcButtonLyt.setBackgroundColor(b.a(Color.BLACK, vlBgColor))
                vendorList.setBackgroundColor(b.a(Color.BLACK, pcProps.Q.a))
                vlTitle.setTextColor(
                    b.a(
                        Color.GRAY, pcProps.A?.c
                    )
                )
                buttonDivider.setBackgroundColor(
                    b.a(
                        Color.GRAY, pcProps.A?.c
                    )
                )
                tabButtonDivider.setBackgroundColor(
                    b.a(
                        Color.GRAY, pcProps.A?.c
                    )
                )
                i.k(false, pcProps.N, vlCloseIcon, pcProps.A?.c)

                // The close icon label always follows the icon's visibility. Its accessible text
                // is set only when the icon is visible and otDetails.h.a() returns non-empty text.
                vlCloseIcon.visibility = otDetails.h.c
                vlCloseIconLabel.visibility = vlCloseIcon.visibility
                val contentDescriptionText = otDetails.h.a()
                if (vlCloseIcon.visibility == View.VISIBLE && contentDescriptionText.isNotEmpty()) {
                    vlCloseIcon.contentDescription = contentDescriptionText
                    vlCloseIconLabel.text = contentDescriptionText
                }
                i.k(false, pcProps.N, vlBack, pcProps.A?.c)
                vlBack.visibility = View.VISIBLE
                vlBack.contentDescription = pcProps.b0.a()
                vlCloseIconLabel.setTextColor(
                    b.a(
                        Color.GRAY, pcProps.A?.c
                    )
                )
                // The close button appears only when d.p(buttonText) is false. When otDetails.g is
                // set, it is styled through i.c with the list background colour, otherwise through
                // i.f.
                val buttonText = otDetails.i.g
                if (!d.p(buttonText)) {
                    btnClose.text = buttonText
                    btnClose.visibility = View.VISIBLE

                    if (!otDetails.g) {
                        i.f(otDetails.i, btnClose)
                    } else {
                        i.c(btnClose, otDetails.i.c, vlBgColor)
                    }
                }
            }
        }

        try {

            // The button divider is hidden only when both accept and reject are GONE. If either
            // one shows, the divider shows.
            vlTitle.visibility = View.VISIBLE
            buttonDivider.visibility =
                if (btnVlAccept.visibility == View.GONE && btnVlReject.visibility == View.GONE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // The same profile choice as in onCreate, but starting from the OTT default store and
            // parsing the flag string through Internal.b.a with "false" as the default.
            var otDefaultPreferences: SharedPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                0
            )
            OTLogger.b(6, "OTCMP", "OTT_DEFAULT_USER called with cmp flow, check the flow")
            // Switch to the active profile's storage when multiple profiles are enabled
            val cmpFlow = com.lansano.otpublishers.headless.cmp.g_2.a
            val multiProfileEnabled: Boolean
            val cmpProfilePreferences: SharedPreferences?
            val ottProfilePreferences: SharedPreferences?
            if (cmpFlow && com.lansano.otpublishers.headless.Internal.b.a(
                    (if (cmpFlow) {
                        com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER")
                    } else {
                        com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, "OTT_DEFAULT_USER")
                    }).b().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                )
            ) {
                val activeProfileId = otDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.b(3, "OTCMP", "activeprofileId = $activeProfileId")
                cmpProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                    context,
                    otDefaultPreferences,
                    activeProfileId
                )
                ottProfilePreferences = null
                multiProfileEnabled = true
            } else if (!com.lansano.otpublishers.headless.Internal.b.a(
                    (if (com.lansano.otpublishers.headless.cmp.g_2.a) {
                        com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER")
                    } else {
                        com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, "OTT_DEFAULT_USER")
                    }).b().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                )
            ) {
                cmpProfilePreferences = null
                ottProfilePreferences = null
                multiProfileEnabled = false
            } else {
                val activeProfileId = otDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                ottProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.h(
                    context,
                    otDefaultPreferences,
                    activeProfileId
                )
                cmpProfilePreferences = null
                multiProfileEnabled = true
            }

            // Passes the CMP default store and the active profile's store to Preferences.d. For
            // example, an active profile id resolved to p1 by profileHelper.n names the store
            // "...OT_CMP_USER.p1" in the CMP flow. When n returns null, profileHelper.o() supplies
            // the suffix, and the OTT flow uses the "OTT_USER_" prefix instead.
            val cmpDefaultUserPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                0
            )
            val cmpFlowForProfile = com.lansano.otpublishers.headless.cmp.g_2.a
            if (cmpFlowForProfile && com.lansano.otpublishers.headless.Internal.b.a(
                    (if (cmpFlowForProfile) {
                        com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER")
                    } else {
                        com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, "OTT_DEFAULT_USER")
                    }).b().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                )
            ) {
                val activeProfileId = cmpDefaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.b(3, "OTCMP", "activeprofileId = $activeProfileId")
                val profileHelper = com.lansano.otpublishers.headless.Internal.profile.d(context)
                val profileId = profileHelper.n(activeProfileId)
                val profilePreferences = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_USER." + (profileId ?: profileHelper.o()),
                    0
                )
                com.lansano.otpublishers.headless.Internal.Preferences.d(cmpDefaultUserPreferences, profilePreferences)
            } else if (com.lansano.otpublishers.headless.Internal.b.a(
                    (if (com.lansano.otpublishers.headless.cmp.g_2.a) {
                        com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER")
                    } else {
                        com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, "OTT_DEFAULT_USER")
                    }).b().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                )
            ) {
                val activeProfileId = cmpDefaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                val profileHelper = com.lansano.otpublishers.headless.Internal.profile.d(context)
                val profileId = profileHelper.n(activeProfileId)
                val profilePreferences = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OTT_USER_" + (profileId ?: profileHelper.o()),
                    0
                )
                com.lansano.otpublishers.headless.Internal.Preferences.d(cmpDefaultUserPreferences, profilePreferences)
            }

            // The store chosen above replaces the default one, so the next lookup reads the active
            // profile's settings.
            if (com.lansano.otpublishers.headless.cmp.g_2.a && multiProfileEnabled) {
                otDefaultPreferences = cmpProfilePreferences!!
            } else if (multiProfileEnabled) {
                otDefaultPreferences = ottProfilePreferences!!
            }

            // The mode-switch tab and its divider show only when the chosen store holds true for
            // this flag. A missing key counts as false.
            if (otDefaultPreferences.getBoolean("OT_GOOGLE_VENDORS_ENABLED_STATE", false)) {
                buttonTab.visibility = View.VISIBLE
                tabButtonDivider.visibility = View.VISIBLE
            } else {
                buttonTab.visibility = View.GONE
                tabButtonDivider.visibility = View.GONE
            }
            // Pointing up-focus at itself keeps focus on the back control when up is pressed.
            vlBack.nextFocusUpId = R.id.ot_vl_back
            // vendorMode starts as "iab", so a new fragment shows the IAB list. A value matching
            // neither mode leaves the list without an adapter.
            if ("iab".equals(vendorMode, ignoreCase = true)) {
                setIABVendorData()
            }
            if ("google".equals(vendorMode, ignoreCase = true)) {
                setGoogleVendorData()
            }
        } catch (e: JSONException) {
            com.appsflyer.internal.f.t("error while populating VL fields", e, 6, "TVVendorList")
        }

        return view
    }

    /**
     * Opens the purpose filter as a child dialog. The new fragment gets this fragment through D0
     * and the current purpose map through F0.
     */
    fun showVendorFilter() {
        val vendorFilterFragment = m0()
        val args = Bundle()
        args.putString("TV_PC_CONTENT", "OT_VENDOR_FILTER")
        vendorFilterFragment.arguments = args
        vendorFilterFragment.D0 = this
        vendorFilterFragment.F0 = purposeFilterMap
        // The filter fragment keeps the UI properties in static fields
        val savedVlUIProperty = vlUIProperty
        val savedPcUIProperty = pcUIProperty
        // These are set on the class, not the instance, before show is called, so the newest
        // values overwrite earlier ones for every m0.
        m0.K0 = savedVlUIProperty
        m0.L0 = savedPcUIProperty
        vendorFilterFragment.show(childFragmentManager, "OT_VENDOR_FILTER")
    }

    /**
     * Builds the second-mode adapter and header only when both vendorUtils and sdk are set, and
     * then opens the first vendor in that list. Unlike the IAB path, no purpose filter is applied
     * here.
     */
    fun setGoogleVendorData() {
        vendorUtils?.let { utils ->
            sdk?.let { otSdk ->
                googleVendorAdapter =
                    com.lansano.otpublishers.headless.cmp.ui.tv.adapters.a_2(utils, this, otSdk, context)
                googleVendorAdapter?.d = utils
                googleVendorAdapter?.run {
                    u = pcUIProperty
                    u()
                }
                vendorList.adapter = googleVendorAdapter
                // The purpose filter icon is hidden in this mode.
                vlFilter.visibility = View.GONE
                // Kotlin's String.format writes a null argument as "null", so a missing
                // vlUIProperty gives the title "null - null".
                vlTitle.text = String.format(
                    "%s - %s",
                    (vlUIProperty?.i),
                    (vlUIProperty?.k_2)
                )
                buttonTab.text = vlUIProperty?.j

                pcUIProperty?.let {
                    val btnPCTab = it.N
                    btnPCTab?.let { confirmProperty ->
                        i.n(
                            false,
                            buttonTab,
                            confirmProperty
                        )
                    }
                }

                // The first key from names() picks the vendor to open. A null or empty list opens
                // nothing and leaves the previous detail fragment in place.
                val googleVendors = sdk?.getVendorListUI("google")
                if (googleVendors != null && googleVendors.length() > 0) {
                    showVendorDetails(0, googleVendors.names()!!.getString(0))
                }
            }
        }
    }

    /**
     * Builds the IAB adapter with the current purpose filter settings and header texts when both
     * vendorUtils and sdk are set, and then opens the first vendor through selectFirstVendor.
     */
    fun setIABVendorData() {
        vendorUtils?.let { utils ->
            sdk?.let { otSdk ->
                iabVendorAdapter = com.lansano.otpublishers.headless.cmp.ui.tv.adapters.k(
                    utils,
                    this,
                    otSdk,
                    purposeFilterEnabled,
                    purposeFilterMap,
                    context
                )
                iabVendorAdapter?.run {
                    d = utils
                    w = pcUIProperty
                    v()
                }
                vendorList.adapter = iabVendorAdapter
                // Visibility comes from vlUIProperty.z.d when present, and the icon is VISIBLE
                // otherwise.
                vlFilter.visibility = vlUIProperty?.z?.d ?: View.VISIBLE
                vlTitle.text = String.format(
                    "%s - %s", (vlUIProperty?.i), (vlUIProperty?.j)
                )
                // The tab shows k_2 here and j in the other mode, while k_2 is part of the title
                // there.
                buttonTab.text = vlUIProperty?.k_2

                pcUIProperty?.let {
                    val btnPCTab = it.N
                    if (btnPCTab != null) {
                        i.n(false, buttonTab, btnPCTab)
                    }
                }

                selectFirstVendor()
            }
        }
    }

    /**
     * Makes the dialog window fill the screen anchored at the end edge with the
     * OTRightDialogAnimation style. The decor background is tinted from pcUIProperty.a only when
     * that value is non-null.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            params.gravity = Gravity.END
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
            val anim: Int
            anim = R.style.OTRightDialogAnimation
            window.setWindowAnimations(anim)
            pcUIProperty?.let {
                val bgColor = it.a
                bgColor?.let {
                    window.decorView.setBackgroundColor(
                        b.a(
                            Color.BLACK,
                            i.l(bgColor)
                        )
                    )
                }
            }
        }
    }

    /**
     * Everything here runs only when a_2.a(context) returns non-null. Otherwise no accessibility
     * texts, delegates or initial focus are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (a_2.a(context) != null) {
            ViewCompat.A(vlTitle, true)
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // True only in television UI mode on a device whose Build.MANUFACTURER equals the
            // checked name, ignoring case. This flag is passed to each description builder.
            val isAmazonTv =
                uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                    Build.MANUFACTURER.equals("Amazon", true)

            val contentDescription = pcUIProperty?.q
            val defaultRole = pcUIProperty?.x ?: "Selected"

            // Each alphabet button's description is built from the shared template with its own
            // bracket key, its current focus and selection state, and the role text, which falls
            // back to "Selected".
            if (contentDescription != null) {
                val presentFocus1 = filterAlphabetAF.isFocused
                filterAlphabetAF.contentDescription =
                    a_2.b(
                        contentDescription,
                        "A_F",
                        isAmazonTv,
                        presentFocus1,
                        isFilterSelected(filterAlphabetAF),
                        defaultRole
                    )
                val presentFocus2 = filterAlphabetGL.isFocused
                filterAlphabetGL.contentDescription =
                    a_2.b(
                        contentDescription,
                        "G_L",
                        isAmazonTv,
                        presentFocus2,
                        isFilterSelected(filterAlphabetGL),
                        defaultRole
                    )
                val presentFocus = filterAlphabetMR.isFocused
                filterAlphabetMR.contentDescription =
                    a_2.b(
                        contentDescription,
                        "M_R",
                        isAmazonTv,
                        presentFocus,
                        isFilterSelected(filterAlphabetMR),
                        defaultRole
                    )
                val presentFocus4 = filterAlphabetSZ.isFocused
                filterAlphabetSZ.contentDescription =
                    a_2.b(
                        contentDescription,
                        "S_Z",
                        isAmazonTv,
                        presentFocus4,
                        isFilterSelected(filterAlphabetSZ),
                        defaultRole
                    )
            }

            // Left null when pcUIProperty.t is null.
            vlFilter.contentDescription = pcUIProperty?.t?.let {
                a_2.c(
                    it,
                    isAmazonTv,
                    vlFilter.isFocused,
                    isFilterSelected(vlFilter),
                    pcUIProperty?.x ?: "Selected"
                )
            }
            // The filter icon shows as selected exactly when a non-empty purpose filter map is
            // set.
            vlFilter.isSelected = isFilterSelected(vlFilter)
            // Posting delays the focus request until after the current pass on the UI thread, when
            // the view is attached and can take focus.
            vlBack.post {
                vlBack.requestFocus()
            }
            // Apply accessibility delegates to main page buttons
            vlBack.contentDescription =
                if (pcUIProperty != null && pcUIProperty!!.b0 != null) {
                    pcUIProperty!!.b0!!.a()
                } else null
            // Each control gets its own delegate class built with this fragment.
            vlBack.accessibilityDelegate = `y0$a`(this)
            btnVlAccept.accessibilityDelegate = r0(this)
            btnVlReject.accessibilityDelegate = s0(this)
            btnVlConfirm.accessibilityDelegate = t0(this)
            btnClose.accessibilityDelegate = u0(this)
            vlCloseIcon.accessibilityDelegate = v0(this)
            buttonTab.accessibilityDelegate = w0(this)
            filterAlphabetAF.accessibilityDelegate = x0(this)
            filterAlphabetGL.accessibilityDelegate = n0(this)
            filterAlphabetMR.accessibilityDelegate = o0(this)
            filterAlphabetSZ.accessibilityDelegate = p0(this)
            vlFilter.accessibilityDelegate = q0(this)

            // Announce the title on Amazon TV devices
            val uiModeManager2 =
                context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            val isAmazonTvForAnnouncement =
                uiModeManager2.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                    Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
            if (isAmazonTvForAnnouncement) {
                val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // Only when an accessibility service is running. The announcement is the title, ".
                // " and pcUIProperty.u. For example, a title of "Vendors" and u of "List" give
                // "Vendors. List", and a null u is appended as "null".
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    val title = StringBuilder()
                    ViewCompat.A(vlTitle, true)
                    title.append(vlTitle.text)
                    title.append(". ")
                    title.append(pcUIProperty?.u)
                    event.contentDescription = title
                    event.text.add(title)
                    am.sendAccessibilityEvent(event)
                }
            }
        }
    }

    /**
     * Clears every bracket and restores each alphabet button to unselected with the N background
     * and text colours. selectedAlphabet keeps its old value.
     */
    fun resetAlphabetFilters() {
        selectedAlphabetBrackets.clear()
        filterAlphabetAF.isSelected = false
        filterAlphabetGL.isSelected = false
        filterAlphabetMR.isSelected = false
        filterAlphabetSZ.isSelected = false
        pcUIProperty?.let {
            val grpFilter = it.N
            applyButtonColors(
                grpFilter.b,
                grpFilter.c,
                filterAlphabetAF,
                it
            )
            applyButtonColors(
                grpFilter.b,
                grpFilter.c,
                filterAlphabetGL,
                it
            )
            applyButtonColors(
                grpFilter.b,
                grpFilter.c,
                filterAlphabetMR,
                it
            )
            applyButtonColors(
                grpFilter.b,
                grpFilter.c,
                filterAlphabetSZ,
                it
            )
        }
    }

    /**
     * ItemListener callback. Code 24 makes the adapter for the current mode run g(), code 22 moves
     * focus to the confirm button, and any other code is ignored.
     */
    override fun b(actionType: Int) {
        if (actionType == 24) {
            if ("iab".equals(vendorMode, ignoreCase = true)) {
                iabVendorAdapter?.g()
            }
            if ("google".equals(vendorMode, ignoreCase = true)) {
                googleVendorAdapter?.g()
            }
        }

        if (actionType == 22) {
            btnVlConfirm.requestFocus()
        }
    }

    /**
     * The dialog gets B0 as its show listener and K0 as its key listener, each built with this
     * fragment and its own number.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(B0(this, 4))
        dialog.setOnKeyListener(K0(this, 2))
        return dialog
    }

    /**
     * Chooses the style per view id. Confirm, reject and accept go through i.n with N, M and L.
     * The alphabet buttons and the filter icon go through applyFocusStyle with N. The back control
     * and close icon go through i.k. Each id matches at most one branch.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == R.id.tv_btn_vl_confirm) {
            i.n(hasFocus, btnVlConfirm, pcUIProperty?.N)
        }
        if (v.id == R.id.tv_btn_vl_reject) {
            i.n(hasFocus, btnVlReject, pcUIProperty?.M)
        }
        if (v.id == R.id.tv_btn_vl_accept) {
            i.n(hasFocus, btnVlAccept, pcUIProperty?.L)
        }
        if (v.id == R.id.ot_tv_alphabet_a_f) {
            pcUIProperty?.N?.let { applyFocusStyle(hasFocus, filterAlphabetAF, it) }
        }
        if (v.id == R.id.ot_tv_alphabet_g_l) {
            pcUIProperty?.N?.let { applyFocusStyle(hasFocus, filterAlphabetGL, it) }
        }
        if (v.id == R.id.ot_tv_alphabet_m_r) {
            pcUIProperty?.N?.let { applyFocusStyle(hasFocus, filterAlphabetMR, it) }
        }
        if (v.id == R.id.ot_tv_alphabet_s_z) {
            pcUIProperty?.N?.let { applyFocusStyle(hasFocus, filterAlphabetSZ, it) }
        }
        if (v.id == R.id.tv_iab_tab) {
            pcUIProperty?.N?.let { i.n(hasFocus, buttonTab, it) }
        }
        if (v.id == R.id.ot_vl_tv_filter) {
            pcUIProperty?.N?.let { applyFocusStyle(hasFocus, vlFilter, it) }
        }
        if (v.id == R.id.ot_vl_back) {
            pcUIProperty?.let { pcProps ->
                pcProps.N?.let { i.k(hasFocus, it, vlBack, pcProps.A?.c) }
            }
        }
        if (v.id == R.id.ot_tv_vl_close_button) {
            val otDetails = pcUIProperty?.O
            val button = otDetails?.i
            // When otDetails.g is set and the button properties exist, the close button is styled
            // through i.j with the background colour. Otherwise i.n is used, even when otDetails
            // is null.
            if (pcUIProperty != null && otDetails != null && otDetails.g) {
                if (button != null) {
                    i.j(
                        hasFocus, btnClose, button, button.b(), pcUIProperty?.a
                    )
                }
            } else {
                i.n(hasFocus, btnClose, button)
            }
        }
        if (v.id == R.id.ot_tv_vl_close) {
            pcUIProperty?.let { pcProps ->
                pcProps.N?.let {
                    i.k(
                        hasFocus, it, vlCloseIcon, pcProps.A?.c
                    )
                }
            }
        }
    }

    /**
     * Item clicks are ignored, so this callback changes no state.
     */
    override fun onItemClick(vendorMode: String, vendorFilterFragment: Boolean) {}

    /**
     * Every branch compares the value returned by i.a(keyCode, event), not the raw keyCode. The
     * order of the branches matters: for the confirm button the KEYCODE_DPAD_LEFT check runs
     * before the shared action check. The alphabet and tab branches act but return false, so those
     * events keep propagating.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (v.id == R.id.ot_vl_back && i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            // The back control is taken out of the accessibility tree before h1() runs.
            vlBack.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            h1()
            return true
        }

        // KEYCODE_DPAD_LEFT on the confirm button sends action code 33, either to actionListener
        // or through i.e.
        if (v.id == R.id.tv_btn_vl_confirm
            && i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            sendVendorListEvent(
                33,
                "VendorList - Confirm"
            )
            return true
        }

        // The code 24 press is shared by accept, reject and confirm. With confirmPending set it
        // goes to the current detail fragment, otherwise the current adapter runs g(). It is
        // consumed in both cases.
        if (v.id == R.id.tv_btn_vl_accept || v.id == R.id.tv_btn_vl_reject || v.id == R.id.tv_btn_vl_confirm) {
            if (i.a(keyCode, event) == 24) {
                if (confirmPending) {
                    if ("iab".equals(vendorMode, ignoreCase = true)) {
                        vendorDetailTVFragment.n1()
                    }
                    if ("google".equals(vendorMode, ignoreCase = true)) {
                        googleVendorDetailTVFragment.a()
                    }
                } else {
                    if ("iab".equals(vendorMode, ignoreCase = true)) {
                        iabVendorAdapter?.g()
                    }
                    if ("google".equals(vendorMode, ignoreCase = true)) {
                        googleVendorAdapter?.g()
                    }
                }
                return true
            }

        }

        // Reached only when the shared action check above did not match. Action code 31 is sent
        // for accept here, and 32 for reject below.
        if (v.id == R.id.tv_btn_vl_accept && i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            sendVendorListEvent(
                31,
                "VendorList - Allow All"
            )
            return true
        }

        if (v.id == R.id.tv_btn_vl_reject && i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            sendVendorListEvent(
                32,
                "VendorList - Reject All"
            )
            return true
        }


        // KEYCODE_DPAD_LEFT on the filter icon opens the purpose filter dialog.
        if (v.id == R.id.ot_vl_tv_filter && i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            showVendorFilter()
            return true
        }

        // The close button and the close icon both end through i.e with different event names,
        // whether or not actionListener is set.
        if (v.id == R.id.ot_tv_vl_close_button && i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            i.e(
                activity,
                sdk,
                eventHandler,
                "VENDOR_LIST_CONTINUE_WITHOUT_ACCEPTING",
                uiDataUtils
            )
            return true
        }

        if (v.id == R.id.ot_tv_vl_close && i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            i.e(
                activity,
                sdk,
                eventHandler,
                "VENDOR_LIST_CLOSE",
                uiDataUtils
            )
            return true
        }

        // Each alphabet button toggles its own bracket. The event is not consumed.
        if (v.id == R.id.ot_tv_alphabet_a_f && i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter(filterAlphabetAF, "A_F")
        }

        if (v.id == R.id.ot_tv_alphabet_g_l && i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter(filterAlphabetGL, "G_L")
        }

        if (v.id == R.id.ot_tv_alphabet_m_r && i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter(filterAlphabetMR, "M_R")
        }

        if (v.id == R.id.ot_tv_alphabet_s_z && i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            toggleAlphabetFilter(filterAlphabetSZ, "S_Z")
        }

        // KEYCODE_DPAD_LEFT on the tab switches mode and rebuilds the list, and returns false
        // afterwards.
        if (v.id == R.id.tv_iab_tab && i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            switchVendorType()
        }


        return false
    }

    /**
     * Flips the button's selection, updates the bracket list and focus target, restyles the
     * button, and then makes the current adapter filter by the brackets. For example, switching on
     * A_F and then M_R gives [A_F, M_R] with M_R as target. Switching off M_R gives [A_F] with
     * target A_F, and switching off A_F empties the list and resets the target to "A_F".
     */
    fun toggleAlphabetFilter(button: Button, alphabet: String) {
        val isSelected = !button.isSelected
        button.isSelected = isSelected
        if (!isSelected) {
            selectedAlphabetBrackets.remove(alphabet)
            val grpFilter = pcUIProperty?.N
            // An unselected button uses N.b as its background and the result of N.b() as its text
            // colour.
            applyFilterButtonStyle(
                button,
                isSelected = false,
                color = grpFilter?.b,
                selectedColor = grpFilter?.b()
            )
            if (selectedAlphabetBrackets.isEmpty()) {
                selectedAlphabet = "A_F" // default
            } else if (!selectedAlphabetBrackets.contains(selectedAlphabet) && selectedAlphabetBrackets.isNotEmpty()) {
                selectedAlphabet = selectedAlphabetBrackets.last()
            }
        } else {
            selectedAlphabet = alphabet
            selectedAlphabetBrackets.add(alphabet)
            // A selected button uses Q.e as its background and Q.f as its text colour.
            val grpFilter = pcUIProperty?.Q
            applyFilterButtonStyle(
                button,
                isSelected = true,
                color = grpFilter?.e,
                selectedColor = grpFilter?.f
            )
        }

        if ("iab".equals(vendorMode, ignoreCase = true)) {
            // filter IAB list by any selected alphabets (logical OR)
            if (iabVendorAdapter != null) {
                // The brackets are combined as a logical OR. The adapter gets the same list object
                // this fragment keeps editing.
                iabVendorAdapter?.v = selectedAlphabetBrackets
            }
            val vls = iabVendorAdapter?.v()
            // When no vendor matches the brackets, a placeholder item is appended so the list is
            // not blank. The adapter position resets to 0, and details are requested for the id
            // "0".
            if (vls != null && vls.isEmpty()) {
                addEmptyFilterItem(vls)
                iabVendorAdapter?.s = 0
                iabVendorAdapter?.g()
                showVendorDetails(0, "0")
            } else {
                iabVendorAdapter?.s = 0
                iabVendorAdapter?.g()
            }
        } else if ("google".equals(vendorMode, ignoreCase = true)) {
            // Same steps as the IAB path, using this adapter's t, u() and q members.
            if (googleVendorAdapter != null) {
                googleVendorAdapter?.t = selectedAlphabetBrackets
            }
            val vls = googleVendorAdapter?.u()
            if (vls != null && vls.isEmpty()) {
                addEmptyFilterItem(vls)
                googleVendorAdapter?.q = 0
                googleVendorAdapter?.g()
                showVendorDetails(0, "0")
            } else {
                googleVendorAdapter?.q = 0
                googleVendorAdapter?.g()
            }
        }
    }

    /**
     * Applies the background and text colors to an alphabet filter button
     * based on its selected state.
     */
    fun applyFilterButtonStyle(
        button: Button,
        isSelected: Boolean,
        color: String?,
        selectedColor: String?
    ) {
        // When N.d is null or empty, the passed colours are applied through applyButtonColors, and
        // nothing happens if pcUIProperty is null. Otherwise the selection state and the N and Q
        // sets go to i.h, and the colour arguments are ignored.
        if (pcUIProperty?.N?.d.isNullOrEmpty()) {
            pcUIProperty?.let {
                applyButtonColors(
                    color,
                    selectedColor,
                    button,
                    it
                )
            }
        } else {
            i.h(
                false,
                button,
                isSelected,
                pcUIProperty?.N,
                pcUIProperty?.Q
            )
        }
    }

    /**
     * Each call builds a new transaction on the child fragment manager aimed at the detail
     * container, with a null tag and a null back-stack name. L0 with argument 2 is then registered
     * on the fragment's c0_2.
     */
    fun showDetailFragment(fragment: Fragment) {
        val vendorDetailsPanelFrameId = R.id.ot_vl_detail_container
        val fragmentManager = childFragmentManager
        val trans: FragmentTransaction = fragmentManager.beginTransaction()
        trans.i(vendorDetailsPanelFrameId, fragment, null)
        trans.c(null)
        trans.d()
        fragment.c0_2.a(L0(this, 2))
    }

    /**
     * Callers pass N.b and N.c as the colours. When N.d has text, the four alphabet buttons go to
     * i.h as unselected and the filter icon with its real selection state. Otherwise all five get
     * the passed colours through applyButtonColors.
     */
    fun applyConfirmButtonStyles(
        vl: u_2,
        color: String?,
        selectedTextColor: String?
    ) {
        val confirmProperty = vl.N
        val borderColor = confirmProperty.d
        if (borderColor != null && borderColor.isNotEmpty()) {
            i.h(false, filterAlphabetAF, false, confirmProperty, vl.Q)
            i.h(false, filterAlphabetGL, false, confirmProperty, vl.Q)
            i.h(false, filterAlphabetMR, false, confirmProperty, vl.Q)
            i.h(false, filterAlphabetSZ, false, confirmProperty, vl.Q)
            i.h(
                false, vlFilter, isFilterSelected(vlFilter), confirmProperty, vl.Q
            )
        } else {
            applyButtonColors(color, selectedTextColor, filterAlphabetAF, vl)
            applyButtonColors(color, selectedTextColor, filterAlphabetGL, vl)
            applyButtonColors(color, selectedTextColor, filterAlphabetMR, vl)
            applyButtonColors(color, selectedTextColor, filterAlphabetSZ, vl)
            applyButtonColors(color, selectedTextColor, vlFilter, vl)
        }
    }

    /**
     * Does nothing unless both colours are non-null. The view must have a background, because it
     * is tinted without a null check.
     */
    fun applyButtonColors(
        color: String?,
        selectedTextColor: String?,
        view: View,
        vl: u_2
    ) {
        if (color != null && selectedTextColor != null) {
            view.background.setTint(b.a(Color.BLACK, color))
            if (view is Button) {
                view.setTextColor(b.a(Color.GRAY, selectedTextColor))
            } else if (view is ImageButton) {
                var colorSelected = selectedTextColor
                // An active purpose filter overrides the passed colours for the filter icon. Q.e
                // tints its background and Q.f tints the icon, so it always looks selected while a
                // filter is set.
                if (isFilterSelected(view)) {
                    colorSelected = vl.Q.f
                    vl.Q.e.let {
                        view.background.setTint(
                            b.a(Color.BLACK, it)
                        )
                    }
                }
                ImageViewCompat.setImageTintList(
                    (view as ImageView),
                    ColorStateList.valueOf(
                        b.a(
                            Color.GRAY, colorSelected
                        )
                    )
                )
            }
        }
    }

    /**
     * First, when a_2.f(context) is true, refreshes the spoken description: a Button uses its own
     * text and selection, and an ImageButton uses the filter icon's state. Then it restyles the
     * view for its focus and selection state, either through i.h or through direct tints chosen
     * from btnPCTab and Q.
     */
    fun applyFocusStyle(
        hasFocus: Boolean,
        view: View?,
        btnPCTab: com.lansano.otpublishers.headless.UI.UIProperty.c
    ) {
        if (a_2.f(context)) {
            if (view is Button) {
                val name = pcUIProperty?.q
                view.contentDescription = if (name != null) {
                    val role = view.text.toString()
                    a_2.b(
                        name,
                        role,
                        true,
                        hasFocus,
                        isFilterSelected(view),
                        pcUIProperty?.x ?: "Selected"
                    )
                } else {
                    null
                }
            } else if (view is ImageButton) {
                view.contentDescription = pcUIProperty?.t?.let {
                    a_2.c(
                        it,
                        true,
                        hasFocus,
                        isFilterSelected(vlFilter),
                        pcUIProperty?.x ?: "Selected"
                    )
                }
            }
        }
        // On focus, i.h styles the view as focused when d.p(btnPCTab.d) is false. Otherwise the
        // background takes btnPCTab.i and the text or icon takes btnPCTab.j, but only when d.p is
        // false for both values. If not, the view keeps its old look.
        if (hasFocus) {
            if (!d.p(btnPCTab.d) && view != null) {
                i.h(
                    true, view, false, pcUIProperty?.N, pcUIProperty?.Q
                )
            } else {
                if (!d.p(btnPCTab.i) && !d.p(btnPCTab.j)) {
                    val background = view?.background
                    background?.setTint(b.a(Color.GREEN, btnPCTab.i))
                    if (view is Button) {
                        view.setTextColor(b.a(Color.GRAY, btnPCTab.j))
                    } else if (view is ImageButton) {
                        ImageViewCompat.setImageTintList(
                            (view as ImageView),
                            ColorStateList.valueOf(
                                b.a(
                                    Color.GRAY, btnPCTab.j
                                )
                            )
                        )
                    }
                }
            }
        } else if (view != null) {
            // Without focus, a selected view takes Q.e and Q.f and an unselected one takes
            // btnPCTab.b and btnPCTab.c, unless d.p(btnPCTab.d) is false, in which case i.h is
            // given the selection state.
            val selected = isFilterSelected(view)
            if (selected) {
                if (!d.p(btnPCTab.d)) {
                    i.h(
                        false, view, true, pcUIProperty?.N, pcUIProperty?.Q
                    )
                } else {
                    val background = view.background
                    background?.setTint(
                        b.a(
                            Color.GREEN,
                            pcUIProperty?.Q?.e
                        )
                    )
                    val textCol = pcUIProperty?.Q?.f
                    if (view is Button) {
                        view.setTextColor(b.a(Color.GRAY, textCol))
                    } else if (view is ImageButton) {
                        ImageViewCompat.setImageTintList(
                            (view as ImageView),
                            ColorStateList.valueOf(
                                b.a(
                                    Color.GRAY, textCol
                                )
                            )
                        )
                    }
                }
            } else {
                if (!d.p(btnPCTab.d)) {
                    i.h(
                        false, view, false, pcUIProperty?.N, pcUIProperty?.Q
                    )
                } else {
                    val background = view.background
                    background?.setTint(b.a(Color.GREEN, btnPCTab.b))
                    if (view is Button) {
                        view.setTextColor(b.a(Color.GRAY, btnPCTab.c))
                    } else if (view is ImageButton) {
                        ImageViewCompat.setImageTintList(
                            (view as ImageView),
                            ColorStateList.valueOf(
                                b.a(
                                    Color.GRAY, btnPCTab.c
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Any view that is not a Button, in practice the filter icon, counts as selected exactly when
     * purposeFilterMap is non-null and non-empty.
     */
    fun isFilterSelected(view: View): Boolean {
        if (view !is Button) {
            // The filter icon counts as selected while a purpose filter is active
            val map = purposeFilterMap
            return map != null && !map.isEmpty()
        }
        // A Button counts as selected when its text starts with the first letter of a bracket that
        // is in the list. For example, with [G_L] a button whose text starts with "G" is selected,
        // and one starting with "A" is not. The check relies on the button labels beginning with
        // A, G, M or S.
        return isAlphabetBracketSelected(view, "A_F", "A") ||
            isAlphabetBracketSelected(view, "G_L", "G") ||
            isAlphabetBracketSelected(view, "M_R", "M") ||
            isAlphabetBracketSelected(view, "S_Z", "S")
    }

    fun isAlphabetBracketSelected(button: Button, bracket: String, prefix: String): Boolean {
        // startsWith is case-sensitive here, so a label beginning with a lowercase letter never
        // matches.
        return selectedAlphabetBrackets.contains(bracket) && button.text.toString().startsWith(prefix)
    }

    /**
     * Adds a placeholder carrying the "no results" name and the IS_EMPTY_OBJECT flag. With
     * org.json, putting a null name removes the key instead of storing null. A JSONException is
     * logged at level 3 and the item is still added.
     */
    fun addEmptyFilterItem(list: ArrayList<JSONObject>) {
        val emptyItem = JSONObject()
        try {
            emptyItem.put("name", vlUIProperty?.t?.k)
            emptyItem.put("IS_EMPTY_OBJECT", true)
        } catch (e: JSONException) {
            com.lansano.otpublishers.headless.Internal.Helper.p.a("JSONException : ", e, 3, "TvSDKListFilter")
        }
        list.add(emptyItem)
    }

    /**
     * Records the position and, when d.p(vendorDetailsClickedId) is false, creates a new detail
     * fragment for the current mode and places it in the detail container. Each call replaces the
     * field that holds the mode's detail fragment.
     */
    fun showVendorDetails(
        vPosition: Int,
        vendorDetailsClickedId: String
    ) {
        vendorPosition = vPosition

        if (!d.p(vendorDetailsClickedId)) {
            if ("iab".equals(vendorMode, ignoreCase = true)) {
                // A failed lookup makes the SDK rebuild its vendor array before the fragment
                // fetches the details itself.
                if (sdk?.getVendorDetails("iab", vendorDetailsClickedId) == null) {
                    sdk?.reInitVendorArray()
                }
                sdk?.let {
                    val detailFragment = d0()
                    val args = Bundle()
                    args.putString("FRAGMENT_TAG", "OT_VENDOR_DETAILS")
                    detailFragment.arguments = args
                    detailFragment.J0 = this
                    detailFragment.H0 = it
                    // The IAB path converts the id with toInt, so a non-numeric id throws
                    // NumberFormatException. The "google" path below passes the id through as a
                    // string.
                    detailFragment.I0 = detailFragment.H0?.getVendorDetails(vendorDetailsClickedId.toInt())
                    detailFragment.M0 = eventHandler
                    vendorDetailTVFragment = detailFragment
                    // The property set goes into a field on the class, not the instance, so it is
                    // shared by every d0.
                    pcUIProperty?.let { pcProps -> d0.U0 = pcProps }
                    showDetailFragment(vendorDetailTVFragment)
                }
            } else if ("google".equals(vendorMode, ignoreCase = true)) {
                if (sdk?.getVendorDetails("google", vendorDetailsClickedId) == null) {
                    sdk?.reInitVendorArray()
                }
                // Load Google vendor details into right panel
                sdk?.let {
                    val detailFragment = k()
                    val args = Bundle()
                    args.putString("FRAGMENT_TAG", "OT_VENDOR_DETAILS")
                    detailFragment.arguments = args
                    detailFragment.v0 = this
                    detailFragment.t0 = it
                    detailFragment.u0 = detailFragment.t0?.getVendorDetails("google", vendorDetailsClickedId)
                    detailFragment.w0 = eventHandler
                    googleVendorDetailTVFragment = detailFragment
                    // As on the IAB path, the property set is stored on the class k and shared by
                    // all its instances.
                    pcUIProperty?.let { pcProps -> k.C0 = pcProps }
                    showDetailFragment(googleVendorDetailTVFragment)
                }
            }
        }
    }

    /**
     * Passes the action code to actionListener when one is set. Otherwise it calls i.e with the
     * event name, and the code is not used.
     */
    fun sendVendorListEvent(actionType: Int, eventName: String) {
        val listener = actionListener
        if (listener != null) {
            listener.b(actionType)
        } else {
            i.e(activity, sdk, eventHandler, eventName, uiDataUtils)
        }
    }
}
