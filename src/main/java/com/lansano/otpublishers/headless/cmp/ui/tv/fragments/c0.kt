/*
 * Shows a full-screen, right-aligned TV dialog that lists SDK entries, filters them by letter
 * range or by purposes, and shows the focused entry in a child detail fragment. onCreateView reads
 * the vendor JSON from the active preference store, binds and themes every view from the shared
 * companion uiProperty, creates the list adapter and opens the first entry's detail. Focus changes
 * restyle buttons, and key presses on the back, save, accept, reject, filter and close controls
 * save choices, report events or dismiss. State set by one path and read by others lives in
 * selectedAlphabets, purposes, isDetailShown and the companion uiProperty, so uiProperty must be
 * set before the dialog is created.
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
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.d
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.i
import com.lansano.otpublishers.headless.UI.UIProperty.c
import com.lansano.otpublishers.headless.UI.UIProperty.u_2
import com.lansano.otpublishers.headless.UI.UIProperty.w
import com.lansano.otpublishers.headless.accessibility.a_2
import com.lansano.otpublishers.headless.cmp.g_2
import com.lansano.otpublishers.headless.cmp.ui.b
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.f
import com.dorritor.au.catalogue.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Works as both key and focus listener for all of its own buttons, so onKey and onFocusChange
 * dispatch on view id rather than using a listener per view.
 */
class c0 : BottomSheetDialogFragment(), View.OnKeyListener,
    View.OnFocusChangeListener {

    lateinit var sdkList: RecyclerView
    lateinit var sdkMainLyt: RelativeLayout
    lateinit var pcButtonLyt: LinearLayout
    lateinit var sdkListBack: ImageButton
    var adapter: f? = null
    lateinit var sdkListTitle: TextView
    /**
     * Holds the most recent detail fragment created by showSdkDetail; onKey refreshes it instead
     * of the list when isDetailShown is true.
     */
    var detailFragment: M? = null
    lateinit var btnSdkListConfirm: Button
    lateinit var btnSdkListAccept: Button
    lateinit var btnSdkListReject: Button
    lateinit var filterAlphabetAF: Button
    lateinit var filterAlphabetGL: Button
    lateinit var filterAlphabetMR: Button
    lateinit var filterAlphabetSZ: Button
    lateinit var sdkListFilter: ImageButton
    var hostActivity: FragmentActivity? = null
    /**
     * Defaults to "A_F" and is set back to it when the last letter range is deselected;
     * toggleAlphabetFilter moves it to the most recent range.
     */
    var selectedAlphabet = "A_F"
    /**
     * Holds the keys of the currently selected letter ranges, such as "A_F" and "M_R". The adapter
     * receives this same list instance as its r, so changes here are what the adapter filters by.
     */
    var selectedAlphabets = ArrayList<String>()
    var sdk: OTPublishersHeadlessSDK? = null
    var eventListener: com.lansano.otpublishers.headless.Internal.Event.a_2? = null
    /**
     * Updated only through the callback that showSdkDetail registers on each detail fragment.
     */
    var isDetailShown: Boolean = false

    lateinit var sdkCloseIconLabel: TextView
    lateinit var sdkCloseIcon: ImageButton
    lateinit var btnClose: Button
    lateinit var buttonDivider: View
    lateinit var focusRedirectorViewForRVItems: View
    lateinit var rightFocusRedirectorViewForDetailsPage: View
    lateinit var leftFocusRedirectorViewForDetailsPage: View
    lateinit var filterFocusRedirectorView: View

    var pendingRequest: Int = 0

    var sdkListProperty: w? = null
    /**
     * Replaced as a whole by onPurposesUpdated. When non-empty it is the list saved on back and
     * save, and it marks the filter icon as selected.
     */
    var purposes = arrayListOf<Any>()
    /**
     * When set, trackAction hands it the numeric event code instead of firing the named event
     * through i.e.
     */
    var listener : I ?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Caches the host activity once, so the later lifecycle methods and key handlers read it
        // from this field instead of calling requireActivity again.
        hostActivity = requireActivity()
        // Resets the filter state on each creation, so a recreated dialog starts with no letter
        // range selected and "A_F" as the current key.
        selectedAlphabets = ArrayList()
        selectedAlphabet = "A_F"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Without an activity, the layout is returned as inflated, with no view bound, themed or
        // given a listener.
        val activity = hostActivity ?: return inflater.inflate(R.layout.ot_sdk_list_tvfragment, container, false)

        val currentView =
            if (d.y(activity)) {
                // When d.y(activity) is true, inflates through an AppCompat Light NoActionBar
                // theme wrapper so the layout's widgets resolve AppCompat attributes even if the
                // host theme lacks them.
                inflater.cloneInContext(ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light_NoActionBar))
                    .inflate(R.layout.ot_sdk_list_tvfragment, container, false)
            } else {
                inflater.inflate(R.layout.ot_sdk_list_tvfragment, container, false)
            }

        //Parse the json
        val tvUIJSONObject = com.lansano.otpublishers.headless.cmp.ui.tv.a_2.b(activity)
        // Stays null when no TV UI JSON is available; every later use of the parsed list property
        // is null-safe, so the screen still builds without it.
        val sdkList1 = tvUIJSONObject?.let {
            val uiPropertyParser = com.lansano.otpublishers.headless.cmp.c(activity, 22)
            uiPropertyParser.g(it) }

        // The default-user preferences file is the fallback vendor-data store and also supplies
        // OT_ACTIVE_PROFILE_ID when multi-profile is enabled.
        val sharedPref = activity.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        var otPreferenceUtils: SharedPreferences?
        val multiProfileUtils: SharedPreferences?
        var isMultiProfileEnabled: Boolean

        // Chooses the store that holds the vendor data. With OT_ENABLE_MULTI_PROFILE true, g_2.a
        // selects the profile store from Preferences.a_2 and otherwise the one from Preferences.h,
        // both keyed by the active profile id. With the flag false, both stay null and sharedPref
        // is used.
        if (g_2.a) {
            val preferenceManager =
                if (g_2.a)
                    com.lansano.otpublishers.headless.Internal.Preferences.e(
                        0,
                        activity,
                        ".OT_CMP_DEFAULT_USER"
                    )
                else com.lansano.otpublishers.headless.Internal.Preferences.e(0, activity, "OTT_DEFAULT_USER")
            isMultiProfileEnabled =
                preferenceManager.b().getBoolean("OT_ENABLE_MULTI_PROFILE", false)

            if (isMultiProfileEnabled) {
                // An unset active profile id is read as an empty string, not null, before being
                // handed to the profile store.
                val profileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.b(
                    Log.DEBUG,
                    "OTCMP",
                    "activeprofileId = $profileId"
                )
                otPreferenceUtils = com.lansano.otpublishers.headless.Internal.Preferences.a_2(activity, sharedPref, profileId)
                multiProfileUtils = null
            } else {
                val preferenceManager =
                    if (g_2.a)
                        com.lansano.otpublishers.headless.Internal.Preferences.e(
                            0,
                            activity,
                            ".OT_CMP_DEFAULT_USER"
                        )
                    else com.lansano.otpublishers.headless.Internal.Preferences.e(0, activity, "OTT_DEFAULT_USER")
                isMultiProfileEnabled =
                    preferenceManager.b().getBoolean("OT_ENABLE_MULTI_PROFILE", false)

                if (isMultiProfileEnabled) {
                    val profileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                    multiProfileUtils = com.lansano.otpublishers.headless.Internal.Preferences.h(activity, sharedPref, profileId)
                    otPreferenceUtils = null
                } else {
                    otPreferenceUtils = null
                    multiProfileUtils = null
                }
            }
        } else {
            val preferenceManager =
                if (g_2.a)
                    com.lansano.otpublishers.headless.Internal.Preferences.e(
                        0,
                        activity,
                        ".OT_CMP_DEFAULT_USER"
                    )
                else com.lansano.otpublishers.headless.Internal.Preferences.e(0, activity, "OTT_DEFAULT_USER")
            isMultiProfileEnabled =
                preferenceManager.b().getBoolean("OT_ENABLE_MULTI_PROFILE", false)

            if (isMultiProfileEnabled) {
                val profileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                multiProfileUtils = com.lansano.otpublishers.headless.Internal.Preferences.h(activity, sharedPref, profileId)
                otPreferenceUtils = null
            } else {
                otPreferenceUtils = null
                multiProfileUtils = null
            }
        }

        val preferenceUtils: SharedPreferences? =
            if (g_2.a && isMultiProfileEnabled) otPreferenceUtils else if (isMultiProfileEnabled) multiProfileUtils else sharedPref

        // A null store or a missing key both give "{}", which parses to an empty object and leaves
        // the filter icon visible.
        val vendorJsonString = preferenceUtils?.getString("OT_CMP_VENDOR_DATA", "{}") ?: "{}"
        // A stored value that is not valid JSON is logged and replaced with an empty object, so
        // the screen still opens.
        val json = if (vendorJsonString.isNotEmpty()) {
            try {
                JSONObject(vendorJsonString)
            } catch (e: Exception) {
                OTLogger.b(
                    Log.ERROR,
                    "OTCMP", "Error parsing Vendor json")
                JSONObject()
            }
        } else {
            JSONObject()
        }

        // Read whether the filter icon should be shown
        val  vendorList = json.optJSONObject("vendorListUIData")
        val  general = vendorList?.optJSONObject("general")
        // A null here (no vendorListUIData or general object) means visible. When general exists
        // without showFilterIcon, optBoolean returns false, so the icon is hidden. For example,
        // stored "{}" shows it, but {"vendorListUIData":{"general":{}}} hides it.
        val isFilterVisble = general?.optBoolean("showFilterIcon")

        val visibility = if (isFilterVisble == false) {
            View.GONE
        }
        else {
            View.VISIBLE
        }

        // The visibility is stored on the parsed list property and read back further down to show
        // or hide sdkListFilter.
        sdkList1?.t?.d = visibility

        sdkListProperty = sdkList1

        sdkList = currentView!!.findViewById(R.id.tv_sdk_list)
        // Fixed size lets the RecyclerView skip relayout of itself when only item contents change
        // through notifyDataSetChanged.
        sdkList.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        sdkList.layoutManager = linearLayoutManager

        sdkMainLyt = currentView.findViewById(R.id.tv_sdk_main_lyt)
        pcButtonLyt = currentView.findViewById(R.id.tv_btn_sdk_layout)
        sdkListBack = currentView.findViewById(R.id.ot_sdk_back)
        sdkListTitle = currentView.findViewById(R.id.tv_sdk_title)
        btnSdkListConfirm = currentView.findViewById(R.id.tv_btn_sdk_confirm)
        btnSdkListAccept = currentView.findViewById(R.id.tv_btn_sdk_accept)
        btnSdkListReject = currentView.findViewById(R.id.tv_btn_sdk_reject)
        sdkListFilter = currentView.findViewById(R.id.ot_sdk_tv_filter)
        filterAlphabetAF = currentView.findViewById(R.id.ot_tv_alphabet_a_f_sdk)
        filterAlphabetGL = currentView.findViewById(R.id.ot_tv_alphabet_g_l_sdk)
        filterAlphabetMR = currentView.findViewById(R.id.ot_tv_alphabet_m_r_sdk)
        filterAlphabetSZ = currentView.findViewById(R.id.ot_tv_alphabet_s_z_sdk)
        buttonDivider = currentView.findViewById(R.id.ot_sdk_button_div)
        btnClose = currentView.findViewById(R.id.ot_tv_sdk_close_button)
        sdkCloseIcon = currentView.findViewById(R.id.ot_tv_sdk_close)
        sdkCloseIconLabel = currentView.findViewById(R.id.ot_tv_close_icon_text)
        focusRedirectorViewForRVItems = currentView.findViewById(R.id.sdk_list_focus_redirector)
        rightFocusRedirectorViewForDetailsPage = currentView.findViewById(R.id.sdk_list_accessibility_focus_bridge_right)
        leftFocusRedirectorViewForDetailsPage = currentView.findViewById(R.id.sdk_list_accessibility_focus_bridge_left)
        filterFocusRedirectorView = currentView.findViewById(R.id.sdk_list_filter_accessibility_focus_bridge)
        // When a_2.h reports true for the activity, the four bridge views are shown. Moving left
        // from the save, accept or reject buttons then lands on the right bridge instead of
        // jumping straight into the list.
        if(activity?.let { a_2.h(it) } == true) {
            focusRedirectorViewForRVItems.visibility = View.VISIBLE
            rightFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
            leftFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
            filterFocusRedirectorView.visibility = View.VISIBLE
            btnSdkListConfirm.nextFocusLeftId = R.id.sdk_list_accessibility_focus_bridge_right
            btnSdkListAccept.nextFocusLeftId = R.id.sdk_list_accessibility_focus_bridge_right
            btnSdkListReject.nextFocusLeftId = R.id.sdk_list_accessibility_focus_bridge_right
        }

        sdkListBack.setOnKeyListener(this)
        btnSdkListReject.setOnKeyListener(this)
        btnSdkListAccept.setOnKeyListener(this)
        btnSdkListConfirm.setOnKeyListener(this)
        sdkListFilter.setOnKeyListener(this)
        filterAlphabetAF.setOnKeyListener(this)
        filterAlphabetGL.setOnKeyListener(this)
        filterAlphabetMR.setOnKeyListener(this)
        filterAlphabetSZ.setOnKeyListener(this)
        sdkListBack.onFocusChangeListener = this
        btnSdkListReject.onFocusChangeListener = this
        btnSdkListAccept.onFocusChangeListener = this
        btnSdkListConfirm.onFocusChangeListener = this
        sdkListFilter.onFocusChangeListener = this
        filterAlphabetAF.onFocusChangeListener = this
        filterAlphabetGL.onFocusChangeListener = this
        filterAlphabetMR.onFocusChangeListener = this
        filterAlphabetSZ.onFocusChangeListener = this
        btnClose.onFocusChangeListener = this
        btnClose.setOnKeyListener(this)
        sdkCloseIcon.setOnKeyListener(this)
        sdkCloseIcon.onFocusChangeListener = this

        // Each bridge view gets an F0 focus listener, told apart by its index 0 to 3.
        focusRedirectorViewForRVItems.onFocusChangeListener = F0(this, 0)
        rightFocusRedirectorViewForDetailsPage.onFocusChangeListener = F0(this, 1)
        leftFocusRedirectorViewForDetailsPage.onFocusChangeListener = F0(this, 2)
        filterFocusRedirectorView.onFocusChangeListener = F0(this, 3)

        val sdkListProperty = sdkListProperty
        val backgroundColor = sdkListProperty?.a
        // Text colour for the title, divider, close label and icon tints comes from the shared
        // uiProperty, not from the parsed list property.
        val textColor = uiProperty?.A?.c
        uiProperty?.let {
            val confirmMyChoiceProperty = it.N
            val backgroundColorConfirmMyChoice = confirmMyChoiceProperty.b
            val textColorConfirmMyChoice = confirmMyChoiceProperty.c
            i.f(
                it.N, btnSdkListConfirm
            )
            i.f(
                it.L, btnSdkListAccept
            )
            i.f(
                it.M, btnSdkListReject
            )
            // With a non-empty N.d, the filter buttons are styled by i.h. Otherwise N's background
            // and text colours are applied directly. Either way each button starts unfocused, and
            // only the icon may start selected when purposes is non-empty.
            if (!it.N.d.isNullOrEmpty()) {
                val filterProperty = confirmMyChoiceProperty
                val menuProperty = it.Q
                val bg = false
                i.h(bg, filterAlphabetAF, false, filterProperty, menuProperty)
                i.h(bg, filterAlphabetGL, false, filterProperty, menuProperty)
                i.h(bg, filterAlphabetMR, false, filterProperty, menuProperty)
                i.h(bg, filterAlphabetSZ, false, filterProperty, menuProperty)
                val filterSelected = isFilterSelected(sdkListFilter)
                i.h(bg, sdkListFilter, filterSelected, filterProperty, menuProperty)
            } else {
                applyButtonColors(backgroundColorConfirmMyChoice,textColorConfirmMyChoice,filterAlphabetAF, it)
                applyButtonColors(backgroundColorConfirmMyChoice, textColorConfirmMyChoice, filterAlphabetGL, it)
                applyButtonColors(backgroundColorConfirmMyChoice, textColorConfirmMyChoice, filterAlphabetMR, it)
                applyButtonColors(backgroundColorConfirmMyChoice,textColorConfirmMyChoice,filterAlphabetSZ,it)
                applyButtonColors(backgroundColorConfirmMyChoice, textColorConfirmMyChoice, sdkListFilter, it)
            }
           val isBgrColorConfig = false
            // Starts the back and close icons in their unfocused style; onFocusChange later calls
            // the same i.k with the real focus state.
            i.k(isBgrColorConfig, confirmMyChoiceProperty,sdkListBack, textColor)
            i.k(isBgrColorConfig, confirmMyChoiceProperty,sdkCloseIcon, textColor)
        }

        sdkListBack.contentDescription = uiProperty?.b0?.a()

        // The main and button layouts use the list property's background colour, while the list
        // itself uses the menu colour from uiProperty.Q.
        sdkMainLyt.setBackgroundColor(b.a(Color.BLACK, backgroundColor))
        pcButtonLyt.setBackgroundColor(b.a(Color.BLACK, backgroundColor))

        val bkgColor = uiProperty?.Q?.a
        sdkList.setBackgroundColor(b.a(Color.BLACK, bkgColor))

        sdkListTitle.setTextColor(b.a(Color.GRAY, textColor))

        //Divider View
        buttonDivider.setBackgroundColor(b.a(Color.GRAY, textColor))

        // The close icon is hidden unless every link down to O.h.c exists, and its text label
        // always mirrors the icon's visibility.
        sdkCloseIcon.visibility = uiProperty?.O?.h?.c ?: View.GONE
        sdkCloseIconLabel.visibility = sdkCloseIcon.visibility

        val closeIconName = uiProperty?.O?.h?.a()

        if (sdkCloseIcon.visibility == View.VISIBLE && !closeIconName.isNullOrEmpty()) {
            sdkCloseIcon.contentDescription = closeIconName
            sdkCloseIconLabel.text = closeIconName
        }

        sdkCloseIconLabel.setTextColor(b.a(Color.GRAY, textColor))

        val continueWithoutConsentName = uiProperty?.O?.i?.g

        // The close button appears only when d.p rejects the button text. Its colours come from
        // i.c with the page background when O.g is true, and from the button's own property
        // through i.f otherwise.
        if (!d.p(continueWithoutConsentName)) {
            btnClose.text = continueWithoutConsentName
            btnClose.visibility = View.VISIBLE

            val closeIconProperty = uiProperty?.O
            val closeButtonProperty = closeIconProperty?.i

            when {
                closeIconProperty != null && closeIconProperty.g -> {
                    val text = closeButtonProperty?.c
                    i.c(btnClose, text, backgroundColor)
                }
                closeIconProperty != null -> {
                    val buttonProperty = closeIconProperty.i
                    if (buttonProperty != null) {
                        i.f(buttonProperty, btnClose)
                    }
                }
            }
        }

        sdkListTitle.visibility = View.VISIBLE
        sdkListTitle.text = sdkListProperty?.f

        // Pointing up-focus at itself keeps D-pad up on the back button from leaving it.
        sdkListBack.nextFocusUpId = R.id.ot_sdk_back

        // The adapter is built only when the activity and uiProperty both exist; otherwise the
        // list stays without an adapter and nothing below depends on it.
        adapter = activity?.let { contextActivity ->
            uiProperty?.let { pcProperty ->
                f(
                    contextActivity,
                    this,
                    purposes,
                    pcProperty
                )
            }
        }

        // Element 0 of the list the adapter returns from u() is assumed to be a JSONObject, and it
        // is opened in the detail pane right away. An empty or null list leaves the pane empty.
        val arrayList = adapter?.u()
        sdkList.adapter = adapter
        // Hide the filter button only when showFilterIcon is false
        if(sdkListProperty?.t?.d == View.GONE){
            sdkListFilter.visibility = View.GONE
        }
        else {
            sdkListFilter.visibility = View.VISIBLE
        }

        if (arrayList != null && arrayList.isNotEmpty()) {
            val sdkDetails = arrayList[0] as JSONObject
            showSdkDetail(sdkDetails)
        }
        return currentView
    }

    /**
     * The window is placed at the end edge at full size with a right-side animation, and it is
     * recoloured here because the dialog window only exists once the dialog has started.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {

            val windowObj = window
            if (windowObj != null) {
                val params: WindowManager.LayoutParams = windowObj.attributes
                params.gravity = Gravity.END
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                windowObj.attributes = params
                windowObj.setWindowAnimations(R.style.OTRightDialogAnimation)
                val bKgColor = uiProperty?.a
                if (bKgColor != null) {
                    // The decor view is painted in the page background colour after it is passed
                    // through i.l, so no default sheet colour shows at the edges.
                    window?.decorView?.setBackgroundColor(b.a(Color.BLACK, i.l(bKgColor)))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = hostActivity
        val isFireTvDevice: Boolean
        if (activity != null) {
            // No accessibility setup happens when a_2.a returns null for the activity; without an
            // activity, the screen is treated as not Fire TV.
            if (a_2.a(activity) == null) return
            isFireTvDevice = a_2.i(activity)
        } else {
            isFireTvDevice = false
        }
        val pcProperty = uiProperty

        ViewCompat.setAccessibilityHeading(sdkListTitle, true)

        // All four letter-range buttons share one label from pcProperty.q and differ only by the
        // range key passed to a_2.b; "Selected" is used when no selected-state label is
        // configured.
        val filterLabelAF = pcProperty?.q ?: ""
        val selectedLabel = pcProperty?.x ?: "Selected"

        filterAlphabetAF.contentDescription = a_2.b(
            filterLabelAF,
            "A_F",
            isFireTvDevice,
            filterAlphabetAF.isFocused,
            isFilterSelected(filterAlphabetAF),
            selectedLabel
        )
        filterAlphabetGL.contentDescription = a_2.b(
            filterLabelAF,
            "G_L",
            isFireTvDevice,
            filterAlphabetGL.isFocused,
            isFilterSelected(filterAlphabetGL),
            selectedLabel
        )

        filterAlphabetMR.contentDescription = a_2.b(
            filterLabelAF,
            "M_R",
            isFireTvDevice,
            filterAlphabetMR.isFocused,
            isFilterSelected(filterAlphabetMR),
            selectedLabel
        )

        filterAlphabetSZ.contentDescription = a_2.b(
            filterLabelAF,
            "S_Z",
            isFireTvDevice,
            filterAlphabetSZ.isFocused,
            isFilterSelected(filterAlphabetSZ),
            selectedLabel
        )

        // Posted so it runs after the view hierarchy is laid out and attached, not during this
        // call.
        sdkListBack.post(E0(this, 0))

        sdkListBack.contentDescription = uiProperty?.b0?.a()

        // Accessibility delegate for the back button
        sdkListBack.accessibilityDelegate = `c0$a`(this)

        sdkListFilter.isSelected = isFilterSelected(sdkListFilter)

        val filterLabel = uiProperty?.t ?: ""
        sdkListFilter.contentDescription = a_2.c(
            filterLabel,
            isFireTvDevice,
            sdkListFilter.isFocused,
            isFilterSelected(sdkListFilter),
            selectedLabel
        )

        // Each control gets its own accessibility delegate object, built with this fragment.
        btnSdkListAccept.accessibilityDelegate = U(this)
        btnSdkListReject.accessibilityDelegate = V(this)
        btnSdkListConfirm.accessibilityDelegate = W(this)
        btnClose.accessibilityDelegate = X(this)
        sdkCloseIcon.accessibilityDelegate = Y(this)
        filterAlphabetAF.accessibilityDelegate = Z(this)
        filterAlphabetGL.accessibilityDelegate = a0(this)
        filterAlphabetMR.accessibilityDelegate = b0(this)
        filterAlphabetSZ.accessibilityDelegate = S(this)
        sdkListFilter.accessibilityDelegate = T(this)
        // The TV announcement needs a context, so without an activity setup ends here, after the
        // delegates are set.
        val context: Context = activity ?: return
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val isTvModeUi = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        val isAmazonTV = Build.MANUFACTURER.equals("Amazon", ignoreCase = true)

        // The spoken announcement is made only on a television-mode UI from manufacturer Amazon
        // with accessibility on. It reads the title followed by ". " and pcProperty.u, for example
        // "SDK List. Use the arrow keys".
        if (isTvModeUi && isAmazonTV) {
            val accessibilityManager =
                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (accessibilityManager.isEnabled) {
                val announcement = AccessibilityEvent.obtain()
                announcement.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                ViewCompat.setAccessibilityHeading(sdkListTitle, true)
                val message = StringBuilder()
                    .append(sdkListTitle.text)
                    .append(". ")
                    .append(pcProperty?.u)

                announcement.contentDescription = message
                announcement.text.add(message)

                accessibilityManager.sendAccessibilityEvent(announcement)
            }
        }
    }

    /**
     * Entry point for key codes forwarded from outside this class: code 24 refreshes the list, and
     * D-pad right moves focus to the save button.
     */
    fun b(keyCode: Int) {
        if (keyCode == 24) {
            adapter?.notifyDataSetChanged()
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            btnSdkListConfirm.requestFocus()
        }
    }

    /**
     * The show listener and the dialog-level key listener are attached before the dialog is
     * returned, so both are in place on first display.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(
            B0(this, 1)
        )
        dialog.setOnKeyListener(
            com.lansano.otpublishers.headless.UI.TVUI.fragments.G0(this, 29)
        )

        return dialog
    }

    /**
     * Focus styling for the save, reject, accept, filter, back and close-icon controls applies
     * only when uiProperty.N exists. The close button is styled in its own branch regardless.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val confirmMyChoiceProperty = uiProperty?.N
        if (confirmMyChoiceProperty != null) {
            if (v.id == R.id.tv_btn_sdk_confirm) {
                i.n(
                    hasFocus,
                    btnSdkListConfirm,
                    confirmMyChoiceProperty
                )
            }

            if (v.id == R.id.tv_btn_sdk_reject) {
                i.n(
                    hasFocus, btnSdkListReject,
                    confirmMyChoiceProperty
                )
            }

            if (v.id == R.id.tv_btn_sdk_accept) {
                i.n(
                    hasFocus, btnSdkListAccept,
                    confirmMyChoiceProperty
                )
            }

            if (v.id == R.id.ot_tv_alphabet_a_f_sdk) {
                applyFocusStyle(hasFocus, filterAlphabetAF, confirmMyChoiceProperty)
            }

            if (v.id == R.id.ot_tv_alphabet_g_l_sdk) {
                applyFocusStyle(hasFocus, filterAlphabetGL, confirmMyChoiceProperty)
            }

            if (v.id == R.id.ot_tv_alphabet_m_r_sdk) {
                applyFocusStyle(hasFocus, filterAlphabetMR, confirmMyChoiceProperty)
            }

            if (v.id == R.id.ot_tv_alphabet_s_z_sdk) {
                applyFocusStyle(hasFocus, filterAlphabetSZ, confirmMyChoiceProperty)
            }

            if (v.id == R.id.ot_sdk_tv_filter) {
                applyFocusStyle(hasFocus, sdkListFilter, confirmMyChoiceProperty)
            }

            if (v.id == R.id.ot_sdk_back) {
                val textColor = uiProperty?.A?.c
                i.k(hasFocus, confirmMyChoiceProperty, sdkListBack, textColor)
            }

            if (v.id == R.id.ot_tv_sdk_close) {
                val textColor = uiProperty?.A?.c
                i.k(hasFocus, confirmMyChoiceProperty, sdkCloseIcon, textColor)
            }
        }

        if (v.id == R.id.ot_tv_sdk_close_button) {

            val closeButtonProperty = uiProperty?.O?.i

           when {
                // When O.g is true the close button uses i.j with its own text colour and the page
                // background, and a missing button property leaves its style unchanged. Otherwise
                // i.n is called with the button property, even when that property is null.
                uiProperty != null && uiProperty!!.O != null && uiProperty!!.O.g -> {
                    if (closeButtonProperty != null) {
                        val textColor = closeButtonProperty.b()
                        i.j(
                            hasFocus, btnClose, closeButtonProperty, textColor,
                            uiProperty?.a
                        )
                    } else {
                        return
                    }
                }
                else -> {
                    i.n(
                        hasFocus, btnClose, closeButtonProperty
                    )
                }
            }
        }
    }

    /**
     * Each branch acts only when i.a's result for the key equals KEYCODE_DPAD_LEFT, or 24 for the
     * refresh case. True is returned only for that refresh and for the two close controls, so
     * every other action still lets the event carry on to normal handling.
     */
    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (view.id == R.id.ot_sdk_back) {

            val dpadAction = i.a(keyCode, keyEvent)
            if (dpadAction == KeyEvent.KEYCODE_DPAD_LEFT) {

                // Saves the purposes picked in the filter dialog, or when none are picked the list
                // from datautils.d, then dismisses. With no sdk set the save is skipped but the
                // dialog still closes.
                val sdkList = if (purposes.isNotEmpty()) {
                    purposes
                } else {
                    com.lansano.otpublishers.headless.UI.TVUI.datautils.d.a().b(hostActivity)
                }

                sdk?.let { com.lansano.otpublishers.headless.Internal.Helper.M(requireContext()).e(sdkList, it) }
                sdkListBack.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                dismiss()
            }
        }
        // Saving runs the same store step as the back button, then reports code 43 or the "SDKList
        // - Confirm" event. The dialog stays open here.
        if (view.id == R.id.tv_btn_sdk_confirm) {
            val dpadAction = i.a(keyCode, keyEvent)
            if (dpadAction == KeyEvent.KEYCODE_DPAD_LEFT) {

                val sdkList = if (purposes.isNotEmpty()) {
                    purposes
                } else {
                    com.lansano.otpublishers.headless.UI.TVUI.datautils.d.a().b(hostActivity)
                }

                sdk?.let { com.lansano.otpublishers.headless.Internal.Helper.M(requireContext()).e(sdkList, it) }
                trackAction(43, "SDKList - Confirm")
            }
        }

        // On the three action buttons, key result 24 refreshes whichever pane is showing: the
        // detail fragment when isDetailShown is true, otherwise the list adapter. Because the save
        // branch above ran first, a save press passes through both checks.
        if (view.id == R.id.tv_btn_sdk_accept || view.id == R.id.tv_btn_sdk_reject || view.id == R.id.tv_btn_sdk_confirm) {
            val dpadAction = i.a(keyCode, keyEvent)
            if (dpadAction == 24) {
                if (isDetailShown) {
                    detailFragment?.a()
                } else {
                    adapter?.notifyDataSetChanged()
                }

                return true
            }
        }

        if (view.id == R.id.tv_btn_sdk_accept) {
            val dpadAction = i.a(keyCode, keyEvent)
            if (dpadAction == KeyEvent.KEYCODE_DPAD_LEFT) {
                trackAction(41, "SDKList - Allow All")
            }
        }

        if (view.id == R.id.tv_btn_sdk_reject) {
            val dpadAction = i.a(keyCode, keyEvent)
            if (dpadAction == KeyEvent.KEYCODE_DPAD_LEFT) {
                trackAction(12, "SDKList - Reject All")
            }
        }

        if (view.id == R.id.ot_sdk_tv_filter) {

            val dpadAction = i.a(keyCode, keyEvent)

            if (dpadAction == KeyEvent.KEYCODE_DPAD_LEFT) {
                showFilterDialog()
            }
        }

        if (view.id == R.id.ot_tv_alphabet_a_f_sdk) {
            val dpadAction = i.a(keyCode, keyEvent)

            if (dpadAction == KeyEvent.KEYCODE_DPAD_LEFT) {
                toggleAlphabetFilter(filterAlphabetAF, "A_F")
            }
        }

        if (view.id == R.id.ot_tv_alphabet_g_l_sdk) {
            val dpadAction = i.a(keyCode, keyEvent)

            if (dpadAction == KeyEvent.KEYCODE_DPAD_LEFT) {
                toggleAlphabetFilter(filterAlphabetGL, "G_L")
            }
        }

        if (view.id == R.id.ot_tv_alphabet_m_r_sdk) {
            val dpadAction = i.a(keyCode, keyEvent)

            if (dpadAction == KeyEvent.KEYCODE_DPAD_LEFT) {
                toggleAlphabetFilter(filterAlphabetMR, "M_R")
            }
        }

        if (view.id == R.id.ot_tv_alphabet_s_z_sdk) {
            val dpadAction = i.a(keyCode, keyEvent)

            if (dpadAction == KeyEvent.KEYCODE_DPAD_LEFT) {
                toggleAlphabetFilter(filterAlphabetSZ, "S_Z")
            }
        }

        if (view.id == R.id.ot_tv_sdk_close_button) {
            val dpadAction = i.a(keyCode, keyEvent)
            if (dpadAction == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Both close controls fire their own named event through i.e and consume the key;
                // neither dismisses the dialog directly.
                i.e(
                    requireActivity(),
                    sdk,
                    eventListener,
                    "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING",
                    com.lansano.otpublishers.headless.UI.TVUI.datautils.c.h()
                )
                return true
            }
        }

        if (view.id == R.id.ot_tv_sdk_close) {
            val dpadAction = i.a(keyCode, keyEvent)
            if (dpadAction == KeyEvent.KEYCODE_DPAD_LEFT) {
                i.e(
                    requireActivity(),
                    sdk,
                    eventListener,
                    "SDK_LIST_CLOSE",
                    com.lansano.otpublishers.headless.UI.TVUI.datautils.c.h()
                )
                return true
            }
        }

        return false
    }

    /**
     * Exactly one reporting path runs: the numeric code goes to listener when it is set, otherwise
     * the event name goes to i.e with the sdk and event listener.
     */
    fun trackAction(eventType: Int, eventName: String) {
        listener?.let{
            it.b(eventType)
        } ?: run {
            i.e(
                requireActivity(),
                sdk,
                eventListener,
                eventName,
                com.lansano.otpublishers.headless.UI.TVUI.datautils.c.h()
            )
        }
    }

    /**
     * Flips the button's selection and updates selectedAlphabets to match. For example, with
     * ["A_F"] selected, turning on G_L gives ["A_F","G_L"] and makes G_L current. Turning G_L off
     * again drops it, and since G_L is gone, the last remaining key A_F becomes current. Clearing
     * every range puts the current key back to "A_F".
     */
    fun toggleAlphabetFilter(button: Button, alphabet: String) {
        button.isSelected = !button.isSelected

        if (button.isSelected) {
            selectedAlphabet = alphabet
            selectedAlphabets.add(alphabet)
            val menuProperty = uiProperty?.Q
            val backgroundColor = menuProperty?.e
            val textColor = menuProperty?.f
            styleAlphabetButton(button, true, backgroundColor, textColor)
        } else {
            selectedAlphabets.remove(alphabet)
            val menuProperty = uiProperty?.Q
            val backgroundColor = menuProperty?.e
            val textColor = menuProperty?.f
            styleAlphabetButton(button, false, backgroundColor, textColor)

            if (selectedAlphabets.size == 0) {
                selectedAlphabet = "A_F"
            } else {
                if (!selectedAlphabets.contains(selectedAlphabet)) {
                    selectedAlphabet = selectedAlphabets[selectedAlphabets.size -1]
                }
            }
        }
        // The adapter gets the shared list itself, then the filtered list is rebuilt through u().
        // No matches adds a placeholder row; otherwise adapter.i is reset to 0, the list
        // refreshes, and the first match opens in the detail pane.
        adapter?.r = selectedAlphabets
        val arrayList = adapter?.u()

        if (arrayList != null && arrayList.isEmpty()) {
            addEmptyFilterItem(arrayList)
        } else {
            adapter?.i = 0
            adapter?.notifyDataSetChanged()
            if (!arrayList.isNullOrEmpty()) {
                val data = arrayList[0] as JSONObject
                showSdkDetail(data)
            }

        }
    }

    /**
     * Uses i.h with N and Q when N.d is non-empty and ignores the passed colours; otherwise
     * applies the passed colours, which applyButtonColors skips if either is null.
     */
    fun styleAlphabetButton(
        button: Button,
        isSelected: Boolean,
        bgColor: String?,
        textColor: String?
    ) {
        uiProperty?.let { theme ->
            val alphabetProperty = theme.N
            val hasCustomSelectedColor = !alphabetProperty?.d.isNullOrEmpty()

            if (hasCustomSelectedColor) {
                i.h(false, button, isSelected, theme.N, theme.Q)
                return
            }
        }

        uiProperty?.let { applyButtonColors(bgColor, textColor, button, it)}
    }

    fun applyButtonColors(
        bgColor: String?,
        textColor: String?,
        view: View,
        theme: u_2
    ) {
        // Either colour missing leaves the view's current tint and text colour as they are.
        if (bgColor == null || textColor == null) return

        var txtColor = textColor

        // The tint goes on the view's existing background drawable, which the layout must supply;
        // that drawable is shared with any other view using the same drawable state.
        view.background.setTint(
            b.a(Color.BLACK, bgColor)
        )

        when (view) {
            is Button -> {
                view.setTextColor(
                    b.a(Color.GRAY, textColor)
                )
            }
            is ImageButton -> {
                // For the filter icon, a non-empty purposes list swaps in the menu's selected
                // background and icon colours from theme.Q. Otherwise the passed colours stay.
                val isSelected = isFilterSelected(view)
                if (isSelected) {
                   val menuProperty = theme.Q
                   val filterTextColor = menuProperty.f
                    txtColor = filterTextColor

                   val filterBackgroundColor = menuProperty.e
                    view.background.setTint(
                        b.a(Color.BLACK, filterBackgroundColor)
                    )
                }

                ImageViewCompat.setImageTintList(
                    view,
                    ColorStateList.valueOf(
                        b.a(Color.GRAY, txtColor)
                    )
                )
            }
        }
    }

    /**
     * Builds a new detail fragment for each call and hands it this dialog, the entry JSON, the
     * event listener and the sdk. It swaps the fragment into ot_sdk_detail_container and adds a
     * back-stack entry, so repeated calls stack up entries.
     */
    fun showSdkDetail(data: JSONObject) {
        val uiEventListener = eventListener
        val sdk = sdk
        val sdkDetailFragment = M().apply {
            arguments = Bundle().apply { putString("FRAGMENT_TAG", "OT_SDK_DETAIL_FRAGMENT") }
            y0 = this@c0
            x0 = data
            B0 = uiEventListener
            C0 = sdk

        }
        detailFragment = sdkDetailFragment

        // These are companion fields of M, shared by every detail fragment, so they are set again
        // on each call in case uiProperty or the list property has changed.
        M.F0 = uiProperty
        M.G0 = sdkListProperty
        childFragmentManager.beginTransaction()
            .replace(R.id.ot_sdk_detail_container, sdkDetailFragment)
            .addToBackStack(null)
            .commit()

        // Keep track of whether the detail page is currently shown
        sdkDetailFragment.c0_2.a { isShown: Boolean ->
            isDetailShown = isShown
        }
    }

    /**
     * When a_2.f reports true, the content description is first rebuilt with the new focus state.
     * Colours then follow three cases: focused, unfocused and selected, or unfocused and
     * unselected. In each case a non-empty filterProperty.d hands styling to i.h.
     */
    fun applyFocusStyle(hasFocus: Boolean, view: View, filterProperty: c) {
        val activity = hostActivity

        if(activity != null && a_2.f(activity)) {
            val filterLabel =  uiProperty?.q ?: ""
                if(view is Button) {
                    val alphabet = view.text.toString()
                    val isSelected = isFilterSelected(view)
                    val selectedLabel = uiProperty?.x ?: "Selected"
                    view.contentDescription = a_2.b(
                        filterLabel,
                        alphabet,
                        true,
                        hasFocus,
                        isSelected,
                        selectedLabel
                    )
                } else if (view is ImageButton) {
                    val filterLabel = uiProperty?.t ?: ""
                    // The icon's selected state is always read from sdkListFilter, which is the
                    // only ImageButton passed in here.
                    val isSelected = isFilterSelected(sdkListFilter)
                    val selectedLabel = uiProperty?.x ?: "Selected"
                    view.contentDescription = a_2.c(
                        filterLabel,
                        true,
                        hasFocus,
                        isSelected,
                        selectedLabel
                    )
                }

        }

        if (hasFocus) {
            // When focused, the themed path through i.h is used if N.d is present. Otherwise the
            // focus colours i and j are applied only when both are non-empty, and Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse.
            if (!d.p(filterProperty.d)) {
                i.h(true, view, false,
                    uiProperty?.N, uiProperty?.Q)
            } else if (!d.p(filterProperty.i) && !d.p(
                    filterProperty.j
                )
            ) {

                view.background?.setTint(
                    Color.parseColor(filterProperty.i)
                )

                when (view) {
                    is Button -> {
                        view.setTextColor(
                            Color.parseColor(filterProperty.j)
                        )
                    }
                    is ImageButton -> {
                        ImageViewCompat.setImageTintList(
                            view,
                            ColorStateList.valueOf(
                                Color.parseColor(filterProperty.j)
                            )
                        )
                    }
                }
            }
        } else {
            // Not focused: the style depends on whether this filter is selected
            val isSelected = isFilterSelected(view)

            // A selected, unfocused filter takes the menu colours Q.e and Q.f, with Color.GREEN
            // and Color.GRAY passed as fallbacks to b.a.
            if (isSelected) {
                // Selected filter
                if (!d.p(filterProperty.d)) {
                    i.h(
                        false,
                        view,
                        true,
                        uiProperty?.N,
                        uiProperty?.Q
                    )
                } else {
                    view.background.setTint(
                        b.a(Color.GREEN, uiProperty?.Q?.e)
                    )

                    when (view) {
                        is Button -> {
                            view.setTextColor(
                                b.a(Color.GRAY, uiProperty?.Q?.f)
                            )
                        }

                        is ImageButton -> {
                            ImageViewCompat.setImageTintList(
                                view,
                                ColorStateList.valueOf(
                                    b.a(Color.GRAY, uiProperty?.Q?.f)
                                )
                            )
                        }
                    }
                }
            } else {
                // Unselected filter - use default background
                if (!d.p(filterProperty.d)) {
                    i.h(
                        false, view, false, uiProperty?.N, uiProperty?.Q)
                } else {
                    view.background.setTint(
                        b.a(Color.GREEN, filterProperty.b)
                    )

                    when (view) {
                        is Button -> {
                            view.setTextColor(
                                b.a(Color.GRAY, filterProperty.b())
                            )
                        }

                        is ImageButton -> {
                            ImageViewCompat.setImageTintList(
                                view,
                                ColorStateList.valueOf(
                                    b.a(Color.GRAY, filterProperty.b()))
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A letter button counts as selected when its range key is in selectedAlphabets and its text
     * contains that range's first letter. For example, a button reading "G-L" with "G_L" selected
     * matches on "G". Any other view counts as selected when purposes is non-empty.
     */
    fun isFilterSelected(button: View): Boolean {
        if (button is Button) {
            return matchesAlphabet(button, "A_F", "A") ||
                    matchesAlphabet(button, "G_L", "G") ||
                    matchesAlphabet(button, "M_R", "M") ||
                    matchesAlphabet(button, "S_Z", "S")
        } else {
            return purposes.isNotEmpty()
        }
    }

    fun matchesAlphabet(button: Button, alphabet: String, letter: String): Boolean {
        return selectedAlphabets.contains(alphabet) &&
                button.text.toString().contains(letter)
    }

    /**
     * Called with the filter dialog's new purposes. It replaces the list here and in the adapter,
     * restyles the filter icon as unfocused, rebuilds the list the same way toggleAlphabetFilter
     * does, then updates the icon's selected state and spoken label.
     */
    fun onPurposesUpdated(updatedPurposes: ArrayList<Any>) {

        purposes = updatedPurposes
        adapter?.f_2 = updatedPurposes

        uiProperty?.N?.let { filterProperty ->
            applyFocusStyle(false, sdkListFilter, filterProperty)
        }
        val arrayList = adapter?.u()

        if (arrayList != null && arrayList.isEmpty()) {
            addEmptyFilterItem(arrayList)
        } else {
            adapter?.i = 0
            adapter?.notifyDataSetChanged()
            if (!arrayList.isNullOrEmpty()) {
                val data = arrayList[0] as JSONObject
                showSdkDetail(data)
            }

        }

        sdkListFilter.isSelected = isFilterSelected(sdkListFilter)

        val activity = hostActivity
        if (activity != null && a_2.f(activity)) {
            val filterLabel =  uiProperty?.t ?: ""
            val hasFocus = sdkListFilter.isFocused
            val isSelected = isFilterSelected(sdkListFilter)
            val selectedLabel = uiProperty?.x ?: "Selected"
            sdkListFilter.contentDescription = a_2.c(
                filterLabel,
                true,
                hasFocus,
                isSelected,
                selectedLabel
            )
        }
    }

    /**
     * Appends the placeholder to the exact list passed in and resets the adapter's position to 0.
     * The name comes from datautils.b, and IS_EMPTY_OBJECT marks the row. If put throws, the error
     * is logged and the partly filled object is still added.
     */
    fun addEmptyFilterItem(arrayList: ArrayList<Any>) {

        val emptyItem = JSONObject()
        try {
            emptyItem.put(
                "name",
                com.lansano.otpublishers.headless.UI.TVUI.datautils.b.a().u
            )
            emptyItem.put("IS_EMPTY_OBJECT", true)
        } catch (e: JSONException) {
            com.lansano.otpublishers.headless.Internal.Helper.p.a("JSONException : ", e, 3, "TvSDKListFilter")
        }
        arrayList.add(emptyItem)
        adapter?.i = 0
        adapter?.notifyDataSetChanged()
    }  

    /**
     * The filter dialog gets the current purposes and this fragment as D0. Its companion fields K0
     * and L0 get the current theme and list property before it is shown as a child dialog tagged
     * OT_VENDOR_FILTER.
     */
    fun showFilterDialog() {

        val filterFragment = Q().apply {
            arguments = Bundle().apply { putString("TV_PC_CONTENT", "OT_SDK_FILTER") }
            F0 = purposes
            D0 = this@c0
            Q.K0 = uiProperty
            Q.L0 = sdkListProperty
        }

        filterFragment.show(
            childFragmentManager,
            "OT_VENDOR_FILTER"
        )
    }

    companion object{
        /**
         * Shared by every instance and read by almost every styling path here and in the detail
         * and filter fragments. It must be set before this dialog builds its views, and each use
         * of it is null-safe.
         */
        var uiProperty: u_2? = null
    }
}
