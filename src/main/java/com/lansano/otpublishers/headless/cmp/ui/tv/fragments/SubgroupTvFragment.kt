/*
 * Shows the TV preference center's category list, styles its buttons and shows the selected
 * group's details in a child fragment. onCreate caches the activity, onCreateView binds the views
 * and attaches the key and focus listeners, and onViewCreated either calls populateFields at once
 * or first runs an async data fetch whose PreferenceDataCallback calls it. populateFields fills
 * uiConfig and pcUIProperty, reads the stored group list, prepends extra rows and builds
 * groupAdapter. The focus, key and accessibility handlers later read that shared state. The
 * focused list position passes between setFocusedItemIndex and populateFields through the fragment
 * arguments bundle.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.dorritor.au.catalogue.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment listens to key and focus events on its own buttons; one onKey and one onFocusChange
 * serve every button and branch on the view id.
 */
class SubgroupTvFragment: Fragment(), View.OnKeyListener, View.OnFocusChangeListener {
    @JvmField var groupList: RecyclerView? = null
    @JvmField var confirmButton: Button? = null
    @JvmField var acceptButton: Button? = null
    @JvmField var rejectButton: Button? = null
    @JvmField var closeButton: Button? = null
    @JvmField var mainLayout: RelativeLayout? = null
    @JvmField var buttonLayout: RelativeLayout? = null
    @JvmField var buttonDivider: View? = null
    @JvmField var closeIconText: TextView? = null

    @JvmField var closeIconButton: ImageButton? = null
    @JvmField var backButton: ImageButton? = null
    /**
     * Assigned in onCreateView; the fetch callback and populateFields touch it directly, so
     * neither may run before the view is inflated.
     */
    lateinit var progressBar: LinearLayout

    /**
     * Cached from getActivity() in onCreate; onCreateView and the fetch callback dereference it
     * with !!, so they depend on onCreate having run while the fragment was attached.
     */
    @JvmField var activity: FragmentActivity? = null
    @JvmField var sdk: OTPublishersHeadlessSDK? = null
    /**
     * Null until populateFields runs; the focus handlers read pcUIProperty with ?. so they
     * tolerate a list that was never populated.
     */
    @JvmField var uiConfig: com.lansano.otpublishers.headless.cmp.ui.datamodels.a_2? = null
    @JvmField var pcUIProperty: com.lansano.otpublishers.headless.UI.UIProperty.u_2? = null
    /**
     * Created only when the prepended group list is non-empty; onKey and handleDpadKey use it with
     * !!, so those paths need a populated list.
     */
    @JvmField var groupAdapter: com.lansano.otpublishers.headless.cmp.ui.tv.adapters.b? = null
    /**
     * Replaced by a fresh instance on every showGroupDetails call; the confirm, accept and reject
     * key branches forward to whichever instance is current.
     */
    @JvmField var preferenceDetailFragment: z_2? = null
    /**
     * Receives integer codes such as 14, 17, 18, 21, 22 and 23; nothing in this class assigns it,
     * so it must be set from outside before keys arrive, because several branches use !!.
     */
    @JvmField var navigationListener: I? = null
    /**
     * Kept equal to groupAdapter.q by populateFields and selectGroup.
     */
    @JvmField var focusedItemIndex = 0
    @JvmField var navigationTitle: TextView? = null
    /**
     * Handed to the detail fragment with !! in showGroupDetails, so it must be set before any
     * group is shown.
     */
    @JvmField var eventListener: com.lansano.otpublishers.headless.Internal.Event.a_2? = null
    /**
     * These three views are made visible only when the accessibility check in onCreateView passes;
     * otherwise their layout visibility stays unchanged.
     */
    @JvmField var focusRedirector : View? = null
    @JvmField var focusBridgeRight : View? = null
    @JvmField var focusBridgeLeft : View? = null

    /**
     * Resumes setup after the async fetch started in onViewCreated, holding the fragment and its
     * root view so that populateFields can run once data exists.
     */
    class PreferenceDataCallback(private val fragment: SubgroupTvFragment, private val view: View) : OTCallback {
        override fun onSuccess(otSuccessResponse: OTResponse) {
            // Undoes the loading state set in onViewCreated: progress hidden, main layout shown
            // again.
            fragment.progressBar.visibility = View.GONE
            fragment.mainLayout!!.visibility = View.VISIBLE

            val context = fragment.activity!!
            val prefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)

            // Resolve the preferences of the active profile when multiple profiles are enabled
            var isUserPref = true
            // Exactly one of these two holders is filled, depending on which multi-profile branch
            // matches; both stay null when neither does.
            var cmpProfilePrefs: SharedPreferences? = null
            var profilePrefs: SharedPreferences? = null
            val isCmp = com.lansano.otpublishers.headless.cmp.g_2.a
            // Three-way choice: with the CMP flag set and the check on the OT_ENABLE_MULTI_PROFILE
            // key passing, the CMP profile lookup is used. With the flag clear and the check
            // passing, the other profile lookup is used. Otherwise the default user preferences
            // are used.
            if (isCmp && com.appsflyer.internal.f.x(
                    false,
                    com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, if (isCmp) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER").b(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                // Missing active profile id defaults to the empty string, which is passed on
                // unchanged to the profile lookup.
                val profileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.b(3, "OTCMP", "activeprofileId = $profileId")
                cmpProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.a_2(context, prefs, profileId)
            } else if (com.appsflyer.internal.f.x(
                    false,
                    com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, if (com.lansano.otpublishers.headless.cmp.g_2.a) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER").b(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val profileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
                profilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.h(context, prefs, profileId)
            } else {
                isUserPref = false
            }

            // Mirrors the branch above: CMP profile prefs, then plain profile prefs, then the
            // default prefs. The !! means a null from either profile lookup throws here before
            // anything is written.
            val sharedPreferences = (if (com.lansano.otpublishers.headless.cmp.g_2.a && isUserPref) {
                cmpProfilePrefs
            } else if (isUserPref) {
                profilePrefs
            } else prefs)!!

            val editor = sharedPreferences.edit()
            // Records that the fetch is done. apply() writes asynchronously, so a read made right
            // after this sees the in-memory value, not necessarily the file on disk.
            editor.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false).apply()

            // Builds the list now that data exists; populateFields hides the progress bar again,
            // which is harmless.
            fragment.populateFields(view)
        }

        /**
         * On failure the main layout stays GONE as set in onViewCreated. Only the progress bar is
         * hidden and the listener gets code 23, the same code the back button sends.
         */
        override fun onFailure(response: OTResponse) {
            fragment.progressBar.visibility = View.GONE
            fragment.navigationListener?.b(23)
            OTLogger.b(6, "TVPreferenceCenter", "Failed to fetch PC Data : $response")
        }
    }

    /**
     * Caches the host activity before onCreateView, which relies on it being non-null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned with an AppCompat light, no-action-bar theme only when the d.y
        // check on the activity passes; otherwise the fragment's own inflater is used as given.
        val context = activity!!.run {
            if (com.lansano.otpublishers.headless.Internal.d.y(this)) {
                inflater.cloneInContext(ContextThemeWrapper(
                    this, R.style.Theme_AppCompat_Light_NoActionBar
                ))
            } else {
                inflater
            }
        }

        // Inflates without attaching; the fragment manager attaches the returned root itself.
        val view = context.inflate(R.layout.fragment_ot_tv_pc, group, false)

        groupList = view.findViewById(R.id.tv_grp_list)
        groupList?.let { groupList ->
            groupList.setHasFixedSize(true)
            getActivity()?.let {
                com.appsflyer.internal.f.n(1, groupList)
            }
        }

        confirmButton = view.findViewById(R.id.tv_btn_confirm)
        acceptButton = view.findViewById(R.id.tv_btn_accept_pc)
        rejectButton = view.findViewById(R.id.tv_btn_reject_pc)
        closeButton = view.findViewById(R.id.ot_tv_pc_close_button)
        mainLayout = view.findViewById(R.id.ot_pc_main)
        buttonLayout = view.findViewById(R.id.tv_btn_layout)
        closeIconButton = view.findViewById(R.id.ot_tv_pc_close)
        closeIconText = view.findViewById(R.id.ot_tv_close_icon_text)
        backButton = view.findViewById(R.id.ot_pc_tv_back)
        navigationTitle = view.findViewById(R.id.ot_tv_pc_navigation_layer_title)
        buttonDivider = view.findViewById(R.id.ot_pc_button_div)

        focusRedirector = view.findViewById(R.id.pc_focus_redirector)
        focusBridgeRight = view.findViewById(R.id.accessibility_focus_bridge_right)
        focusBridgeLeft = view.findViewById(R.id.accessibility_focus_bridge_left)
        progressBar = view.findViewById(R.id.ot_progress_pc)

        // These !! calls require fragment_ot_tv_pc to contain every one of these ids; a layout
        // without one throws here.
        confirmButton!!.setOnKeyListener(this)
        acceptButton!!.setOnKeyListener(this)
        rejectButton!!.setOnKeyListener(this)
        closeButton!!.setOnKeyListener(this)
        closeIconButton!!.setOnKeyListener(this)
        backButton!!.setOnKeyListener(this)

        // In accessibility mode the bridge views become focusable targets and D-pad left from the
        // three action buttons lands on the right-hand bridge instead of the default neighbour.
        if (activity?.let { com.lansano.otpublishers.headless.accessibility.a_2.h(it) } == true) {
            focusRedirector?.visibility = View.VISIBLE
            focusBridgeRight?.visibility = View.VISIBLE
            focusBridgeLeft?.visibility = View.VISIBLE

            acceptButton?.nextFocusLeftId = R.id.accessibility_focus_bridge_right
            rejectButton?.nextFocusLeftId = R.id.accessibility_focus_bridge_right
            confirmButton?.nextFocusLeftId = R.id.accessibility_focus_bridge_right
        }

        confirmButton!!.onFocusChangeListener = this
        acceptButton!!.onFocusChangeListener = this
        rejectButton!!.onFocusChangeListener = this
        closeButton!!.onFocusChangeListener = this
        closeIconButton!!.onFocusChangeListener = this
        backButton!!.onFocusChangeListener = this
        // Each redirect view gets a separate listener instance distinguished by index 0, 1 or 2.
        focusRedirector?.setOnFocusChangeListener(J0(this, 0))

        focusBridgeRight?.setOnFocusChangeListener(J0(this, 1))

        focusBridgeLeft?.setOnFocusChangeListener(J0(this, 2))

        return view
    }

    /**
     * Runs after onCreateView, so every view field is bound before either branch touches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Load the preference center data first when needed, else populate the list right away
        if (com.lansano.otpublishers.headless.cmp.g_2.n(requireContext())) {
            // While the fetch runs, the main layout is hidden and the progress bar shown;
            // PreferenceDataCallback restores both states on success, and on failure hides only
            // the progress bar.
            val callback = PreferenceDataCallback(this, view)
            progressBar.visibility = View.VISIBLE
            mainLayout?.visibility = View.GONE

            // The request is bound to viewLifecycleOwner and sdk; sdk may still be null here,
            // since populateFields is where a missing instance is created.
            val apiClient = com.lansano.otpublishers.headless.cmp.api.a_2(requireContext())
            apiClient.a(
                requireContext(),
                viewLifecycleOwner,
                com.lansano.otpublishers.headless.cmp.api.h(apiClient, com.lansano.otpublishers.headless.cmp.g_2.b_2, sdk, callback)
            )

        } else {
            progressBar.visibility = View.GONE
            mainLayout!!.visibility = View.VISIBLE

            populateFields(view)
        }
        // Posted to the back button's message queue, so it runs on the UI thread after this call
        // returns and the view has been attached, not synchronously.
        backButton!!.post(H0(this, 0))
    }

    /**
     * Returns a new array: an alert-notice row first, then a partners-link row when uiConfig.b is
     * true, then every input group in order. For example, three groups with uiConfig.b true give
     * five entries, index 0 alert, index 1 partners, indexes 2 to 4 the originals. On a
     * JSONException the untouched input is returned instead.
     */
    fun prependAlertNoticeGroups(groups: JSONArray): JSONArray {
        val groupObject = JSONObject()
        val groupsCopy = JSONArray()
        try {
            groupObject.put("groupName", pcUIProperty!!.z.e)
            groupObject.put("groupDescription", pcUIProperty!!.A.e)
            // The isAlertNotice and IS_PARTNERS_LINK flags mark these synthetic rows so they can
            // be told apart from real groups, which carry neither key.
            groupObject.put("isAlertNotice", true)
            groupsCopy.put(groupObject)

            // uiConfig and pcUIProperty are dereferenced with !!, so this must run only after
            // populateFields has set them.
            if (uiConfig!!.b) {
                val partnersObject = JSONObject()
                partnersObject.put("groupName", pcUIProperty?.T?.a?.e)
                partnersObject.put("groupDescription", "")
                partnersObject.put("IS_PARTNERS_LINK", true)
                groupsCopy.put(partnersObject)
            }

            val length: Int = groups.length()
            for (i in 0 until length) {
                groupsCopy.put(groups.getJSONObject(i))
            }
            return groupsCopy
        } catch (ex: JSONException) {
            com.lansano.otpublishers.headless.Internal.Helper.p.a("Exception while setting alert notice text, err : ", ex, 6, "OneTrust")
        }
        return groups
    }

    /**
     * Does all the work only when the d.j check with "OT_PC" passes; otherwise it only hides the
     * progress bar and shows the main layout, leaving buttons and list untouched.
     */
    fun populateFields(view: View) {
        progressBar.visibility = View.GONE
        mainLayout?.visibility = View.VISIBLE

        if (com.lansano.otpublishers.headless.UI.mobiledatautils.d.j(activity, "OT_PC")) {
            // Initialise the main fields required for setting up the preference center
            uiConfig = requireContext().let { com.lansano.otpublishers.headless.cmp.ui.tv.a_2.a(it) }
            pcUIProperty = uiConfig?.k
            // Creates an SDK instance only when none was injected, so an sdk set from outside is
            // kept.
            if (requireContext().applicationContext != null && sdk == null) {
                sdk = OTPublishersHeadlessSDK(requireContext().applicationContext)
            }

            try {
                // Set Main view background color
                val bgColor = pcUIProperty?.a ?: "#FFFFFF"
                mainLayout?.setBackgroundColor(Color.parseColor(bgColor))
                buttonLayout?.setBackgroundColor(Color.parseColor(bgColor))
                // List background falls back to the main background when the list colour is null,
                // empty or unparsable. For example, "#12" makes Color.parseColor throw
                // IllegalArgumentException and the list gets bgColor instead.
                val listBgColor = pcUIProperty?.Q?.a
                groupList?.setBackgroundColor(
                    if (listBgColor.isNullOrEmpty()) {
                        Color.parseColor(bgColor)
                    } else {
                        try {
                            Color.parseColor(listBgColor)
                        } catch (e: IllegalArgumentException) {
                            Color.parseColor(bgColor)
                        }
                    }
                )

                // setup confirm button text, visibility and style
                pcUIProperty!!.N.run {
                    // Text, visibility and style for each action button come from its own property
                    // object: N for confirm, L for accept, M for reject.
                    com.lansano.otpublishers.headless.UI.Helper.i.f(this, confirmButton!!)
                }

                // setup accept and reject button text, color, visibility and style
                pcUIProperty!!.L.run {
                    com.lansano.otpublishers.headless.UI.Helper.i.f(this, acceptButton!!)
                }

                pcUIProperty!!.M.run {
                    com.lansano.otpublishers.headless.UI.Helper.i.f(this, rejectButton!!)
                }

                // Update the divider and the icon button styles
                updateButtonDividerVisibility(confirmButton!!, acceptButton!!, rejectButton!!)
                // The divider decision reads the buttons' visibility, so it must come after the
                // three styling calls above that can change it.
                applyButtonStyle(backButton!!, false, pcUIProperty!!.N)
                val closeIconProperty = pcUIProperty?.O
                applyButtonStyle(closeIconButton!!, false, pcUIProperty!!.N)
                backButton!!.visibility = View.VISIBLE
                backButton!!.contentDescription = pcUIProperty?.b0?.a()

                // Set close button attributes
                closeIconButton!!.visibility = closeIconProperty?.h?.c!!
                closeIconText!!.visibility = closeIconProperty!!.h.c
                val closeText = closeIconProperty.h.a()

                // The description and label are set only when the icon is visible and the d.p
                // check on the text fails; otherwise both keep their layout defaults.
                if (closeIconButton!!.visibility == View.VISIBLE && !com.lansano.otpublishers.headless.Internal.d.p(closeText)) {
                    closeIconButton!!.contentDescription = closeText
                    closeIconText!!.text = closeText
                }

                // Set the sdk main title text and color
                val textColor = if (pcUIProperty?.A?.c.isNullOrEmpty()) {
                    "#808080"
                } else {
                    pcUIProperty?.A?.c
                }
                closeIconText!!.setTextColor(Color.parseColor(textColor))

                // Uses the fixed English title only when the d.p check on pcUIProperty.l passes,
                // otherwise the configured title.
                val title = if (!com.lansano.otpublishers.headless.Internal.d.p(pcUIProperty?.l)) {
                    pcUIProperty?.l
                } else {
                    "Preference Center - Categories"
                }

                if (!com.lansano.otpublishers.headless.Internal.d.p(title)) {
                    navigationTitle!!.setTextColor(Color.parseColor(textColor))
                    navigationTitle!!.visibility = View.VISIBLE
                    navigationTitle!!.text = title
                }

                // populate the close button text, color and visibility
                val closeLabel = closeIconProperty.i.g
                // The close button is shown only when its label passes this check; otherwise it
                // keeps its layout visibility.
                if (!com.lansano.otpublishers.headless.Internal.d.p(closeLabel)) {
                    closeButton!!.text = closeLabel
                    closeButton!!.visibility = View.VISIBLE
                    // When flag g is false the button gets the full property styling; when true it
                    // gets only its text colour c and the main background colour.
                    if (!closeIconProperty.g) {
                        closeIconProperty.i.run {
                            com.lansano.otpublishers.headless.UI.Helper.i.f(this, closeButton!!)
                        }
                    } else {
                        val color = closeIconProperty.i.c
                        com.lansano.otpublishers.headless.UI.Helper.i.c(
                            closeButton!!,
                            color,
                            bgColor
                        )
                    }
                }

                // setup and display the data in the Groups list
                activity?.let { activity ->
                    val prefs = activity.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)

                    // Resolve the preferences of the active profile when multiple profiles are enabled
                    var isUserPref = true
                    var cmpProfilePrefs: SharedPreferences? = null
                    var profilePrefs: SharedPreferences? = null
                    val isCmp = com.lansano.otpublishers.headless.cmp.g_2.a
                    // Same three-way preference selection as in PreferenceDataCallback, but here
                    // the OT_ENABLE_MULTI_PROFILE value is read as a string defaulting to "false"
                    // and passed to Internal.b.a.
                    if (isCmp && com.lansano.otpublishers.headless.Internal.b.a(
                            com.lansano.otpublishers.headless.Internal.Preferences.e(0, activity, if (isCmp) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER")
                                .b().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                        )
                    ) {
                        val profileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        OTLogger.b(3, "OTCMP", "activeprofileId = $profileId")
                        cmpProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.a_2(activity, prefs, profileId)
                    } else if (com.lansano.otpublishers.headless.Internal.b.a(
                            com.lansano.otpublishers.headless.Internal.Preferences.e(0, activity, if (com.lansano.otpublishers.headless.cmp.g_2.a) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER")
                                .b().getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                        )
                    ) {
                        val profileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        profilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.h(activity, prefs, profileId)
                    } else {
                        isUserPref = false
                    }

                    val otCMPViewPref = (if (com.lansano.otpublishers.headless.cmp.g_2.a && isUserPref) {
                        cmpProfilePrefs
                    } else if (isUserPref) {
                        profilePrefs
                    } else prefs)!!
                    val consentMap = otCMPViewPref.getString("OT_CMP_CONSENT_STATUS_MAP", null)
                    val legIntMap = otCMPViewPref.getString("OT_CMP_LI_STATUS_MAP", null)

                    if (!consentMap.isNullOrEmpty()) {
                        JSONObject(consentMap)
                    }

                    if (!legIntMap.isNullOrEmpty()) {
                        JSONObject(legIntMap)
                    }

                    // A missing or empty OT_CMP_PC_GROUPS value becomes an empty array; malformed
                    // JSON throws JSONException, which the outer catch logs.
                    val groups = otCMPViewPref.getString("OT_CMP_PC_GROUPS", "")?.run {
                        if (this.isEmpty()) {
                            JSONArray()
                        } else {
                            JSONArray(this)
                        }
                    } ?: JSONArray()

                    // After prepending, the list holds at least the alert-notice row, unless the
                    // prepend caught an exception and returned the possibly empty original.
                    val groupsCopy = prependAlertNoticeGroups(groups)

                    if (groupsCopy.length() > 0) {

                        // Restores the focus position stored by setFocusedItemIndex; without that
                        // argument the first row, index 0, is focused.
                        var focusedItem = 0
                        arguments?.let {
                            if (it.containsKey("OT_FOCUSED_PC_LIST_ITEM")) {
                                focusedItem = it.getInt("OT_FOCUSED_PC_LIST_ITEM")
                            }
                        }

                        groupAdapter = com.lansano.otpublishers.headless.cmp.ui.tv.adapters.b(activity, groupsCopy, this, pcUIProperty!!)
                        groupAdapter?.apply {
                            focusedItemIndex = focusedItem
                            // The fragment field and the adapter's q are set together so later
                            // selectGroup comparisons start from the same value.
                            q = focusedItemIndex
                        }

                        groupList?.adapter = groupAdapter
                        if (groupsCopy.length() > 0) {
                            // The first entry is the alert-notice row when the prepend succeeded,
                            // so that row's details are shown first.
                            showGroupDetails(groupsCopy.getJSONObject(0))
                        }
                    }
                }

                // Runs only after a successful setup; an exception caught below skips the
                // announcement and the accessibility click actions.
                setupAccessibilityAnnouncement()

            } catch (ex: JSONException) {
                com.appsflyer.internal.f.t("JSON error while populating PC fields", ex, 6, "TVPreferenceCenter")
            } catch (ex: IndexOutOfBoundsException) {
                OTLogger.b(6, "TVPreferenceCenter", "error while populating PC list" + ex.message)
            }
        }
    }

    /**
     * The divider is shown only when confirm is visible together with at least one of accept or
     * reject. For example, confirm VISIBLE, accept GONE and reject VISIBLE show it; confirm GONE
     * hides it whatever the other two are.
     */
    fun updateButtonDividerVisibility(confirm: Button, accept: Button, reject: Button) {
        if (confirm.visibility == View.VISIBLE && (accept.visibility == View.VISIBLE || reject.visibility == View.VISIBLE)) {
            buttonDivider?.visibility = View.VISIBLE
            buttonDivider?.setBackgroundColor(com.lansano.otpublishers.headless.cmp.ui.b.a(Color.GRAY, pcUIProperty?.A?.c))
        } else {
            buttonDivider?.visibility = View.GONE
        }
    }

    /**
     * Border colour is the group description colour, or grey "#808080" when that is null or empty;
     * focus state and the property are passed through unchanged to i.k.
     */
    fun applyButtonStyle(button: ImageView, isFocused: Boolean, buttonProperty: com.lansano.otpublishers.headless.UI.UIProperty.c?) {
        val groupDescColor = pcUIProperty?.A?.c

        val borderColor =
            if (groupDescColor.isNullOrEmpty()) "#808080"
            else pcUIProperty?.A?.c

        com.lansano.otpublishers.headless.UI.Helper.i.k(isFocused, buttonProperty, button, borderColor)
    }

     /**
      * Does nothing for null input. Otherwise it builds a new detail fragment wired to this
      * fragment, the shared sdk, uiConfig and the listener, and hands it to a
      * child-fragment-manager transaction targeting ot_pc_detail_container.
      */
     fun showGroupDetails(groupDetails: JSONObject?) {
        if (groupDetails != null) {
            preferenceDetailFragment = z_2().apply {
                // eventListener!! throws if no listener was set, before any transaction is
                // started.
                H0 = this@SubgroupTvFragment.eventListener!!
                I0 = this@SubgroupTvFragment
                v0 = this@SubgroupTvFragment.sdk
                n1 = uiConfig
                o1 = uiConfig?.k
                arguments = Bundle().apply {
                    putString("GroupDetails", "GroupDetails")
                }
                // Refresh the detail view only when group details were set before
                val hadGroupDetails = F0 != null
                F0 = groupDetails
                if (hadGroupDetails) {
                    m1()
                }
            }

            val transaction: FragmentTransaction =
                childFragmentManager.beginTransaction()
            transaction.i(
                R.id.ot_pc_detail_container,
                preferenceDetailFragment!!,
                null
            )
            transaction.c(null)
            transaction.d()
        }
    }

    /**
     * A position of -1 shows the details without touching focus state. If q is 2, position 2
     * changes nothing, while position 4 sets both q and focusedItemIndex to 4.
     */
    fun selectGroup(groupDetails: JSONObject, position: Int) {
        showGroupDetails(groupDetails)

        // Don't update adapter's focus index if it's already set correctly
        if (position != -1 && position != groupAdapter!!.q) {
            groupAdapter!!.q = position
            focusedItemIndex = position
        }
    }

    /**
     * Sets the focused list item index.
     */
    fun setFocusedItemIndex(item: Int) {
        // The index is not written to focusedItemIndex here; it is stored in a fresh arguments
        // bundle that replaces any earlier arguments, and populateFields reads it back under
        // OT_FOCUSED_PC_LIST_ITEM on its next run.
        preferenceDetailFragment?.lifecycle?.addObserver(I0(this, 1))
        Bundle().apply {
            putInt("OT_FOCUSED_PC_LIST_ITEM", item)
            arguments = this
        }
    }

    /**
     * The checks are independent ifs, so a view matches at most one id; each branch restyles its
     * own button from the matching property, and unknown ids are ignored.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == R.id.tv_btn_confirm) {
            com.lansano.otpublishers.headless.UI.Helper.i.n(hasFocus, confirmButton, pcUIProperty?.N)
        }

        if (v.id == R.id.tv_btn_reject_pc) {
            com.lansano.otpublishers.headless.UI.Helper.i.n(hasFocus, rejectButton, pcUIProperty?.M)
        }

        if (v.id == R.id.tv_btn_accept_pc) {
            com.lansano.otpublishers.headless.UI.Helper.i.n(hasFocus, acceptButton, pcUIProperty?.L)
        }

        if (v.id == R.id.ot_tv_pc_close_button) {
            val closeProperty = pcUIProperty?.O
            val buttonProperty = closeProperty?.i
            // A missing O property, or g not true, takes the full-styling path, matching the
            // branch chosen in populateFields.
            if (closeProperty?.g != true) {
                com.lansano.otpublishers.headless.UI.Helper.i.n(hasFocus, closeButton, buttonProperty)
            } else {
                 buttonProperty?.let {
                    com.lansano.otpublishers.headless.UI.Helper.i.j(hasFocus, closeButton!!, it, it.b(), pcUIProperty?.a)
                }
            }
        }

        // Both the close icon and the back button are restyled with the confirm property N, the
        // same property populateFields uses for them.
        if (v.id == R.id.ot_tv_pc_close) {
            pcUIProperty?.N?.let {
                applyButtonStyle(
                    closeIconButton!!,
                    hasFocus,
                    it
                )
            }
        }

        if (v.id == R.id.ot_pc_tv_back) {
            pcUIProperty?.N?.let {
                applyButtonStyle(
                    backButton!!,
                    hasFocus,
                    it
                )
            }
        }
    }

    /**
     * Returns true only from the branches that explicitly consume the key. D-pad-left branches and
     * the back-key branch fall through to later checks and end with false, so the system still
     * handles those events.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Key codes are normalised through i.a before comparison; D-pad left on confirm, accept
        // and reject sends 14, 21 and 22, the same codes their accessibility click actions send.
        if (v.id == R.id.tv_btn_confirm && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener!!.b(14)
        }

        // Code 24 on confirm, accept or reject forwards to the current detail fragment and
        // consumes the key; preferenceDetailFragment!! requires a group to have been shown.
        if (v.id == R.id.tv_btn_confirm && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == 24) {
            preferenceDetailFragment!!.r1()
            return true
        }

        if (v.id == R.id.tv_btn_accept_pc && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == 24) {
            preferenceDetailFragment!!.r1()
            return true
        }

        if (v.id == R.id.tv_btn_reject_pc && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == 24) {
            preferenceDetailFragment!!.r1()
            return true
        }

        if (v.id == R.id.tv_btn_accept_pc && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener!!.b(21)
        }

        if (v.id == R.id.tv_btn_reject_pc && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener!!.b(22)
        }

        // Applies to any listened view and only on key release, so the matching press is not acted
        // on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            navigationListener?.b(23)
        }

        // The close icon and close button report different event names, PREFERENCE_CENTER_CLOSE
        // and PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING, through the same helper.
        if (v.id == R.id.ot_tv_pc_close && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            com.lansano.otpublishers.headless.UI.Helper.i.e(
                getActivity(),
                sdk,
                eventListener,
                "PREFERENCE_CENTER_CLOSE",
                com.lansano.otpublishers.headless.UI.TVUI.datautils.c.h()
            )
        }

        if (v.id == R.id.ot_tv_pc_close_button && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            com.lansano.otpublishers.headless.UI.Helper.i.e(
                getActivity(),
                sdk,
                eventListener,
                "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING",
                com.lansano.otpublishers.headless.UI.TVUI.datautils.c.h()
            )
        }

        if (v.id == R.id.ot_pc_tv_back && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            navigationListener!!.b(23)
        }

        // Code 26 on either close control moves focus back to confirm and consumes the key.
        if ((v.id == R.id.ot_tv_pc_close || v.id == R.id.ot_tv_pc_close_button) &&
                com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == 26
        ) {
            confirmButton!!.requestFocus()
            return true
        }

        // The focus moves only when no accessibility service runs on an Amazon TV device
        if ((v.id == R.id.ot_tv_pc_close || v.id == R.id.ot_tv_pc_close_button) &&
                com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == 24 &&
                (activity?.let {
                    // The move is blocked only when all three hold together: accessibility
                    // enabled, television UI mode, and the manufacturer string matching ignoring
                    // case. With any one false the focus moves to the back button.
                    val accessibilityManager = (it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
                    !(accessibilityManager.isEnabled &&
                            (it.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                            Build.MANUFACTURER.equals("Amazon", ignoreCase = true))
                } == true)
        ) {
            backButton!!.requestFocus()
            return true
        }

        // D-pad right from back picks the first visible target in order: close icon, then close
        // button, then confirm. Under the same three-part condition as above the key is not
        // consumed here.
        if (v.id == R.id.ot_pc_tv_back && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT
            && (activity?.let {
                val accessibilityManager = (it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
                !(accessibilityManager.isEnabled &&
                        (it.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                        Build.MANUFACTURER.equals("Amazon", ignoreCase = true))
            } == true)
        ) {
            if(closeIconButton != null && closeIconButton!!.visibility == View.VISIBLE){
                closeIconButton!!.requestFocus()
            } else if (closeButton != null && closeButton!!.visibility == View.VISIBLE){
                closeButton!!.requestFocus()
            } else {
                confirmButton!!.requestFocus()
            }
            return true
        }

        // Code 26 on back rebinds every list row and consumes the key; groupAdapter!! requires a
        // populated list.
        if (v.id == R.id.ot_pc_tv_back && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == 26) {
            groupAdapter!!.notifyDataSetChanged()
            return true
        }

        return false
    }

    /**
     * Unlike onKey, this receives a raw key code with no view; 24 rebinds the list, D-pad right
     * moves focus to confirm, and 17 and 18 are forwarded unchanged to the navigation listener.
     */
    fun handleDpadKey(keyCode: Int) {
        if (keyCode == 24) {
            groupAdapter!!.notifyDataSetChanged()
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            confirmButton!!.requestFocus()
        }

        if (18 == keyCode) {
            navigationListener!!.b(18)
        }

        if (17 == keyCode) {
            navigationListener!!.b(17)
        }
    }

    /**
     * Has two parts: a spoken announcement when the accessibility manager is enabled, then click
     * actions that are installed only when the same accessibility check used in onCreateView
     * passes.
     */
    fun setupAccessibilityAnnouncement() {
        val accessibilityManager = activity?.let {
            (it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).takeIf { manager -> manager.isEnabled }
        }
        if (accessibilityManager != null) {
            navigationTitle?.let { title ->
                // Announce the title together with the screen description
                val event = AccessibilityEvent.obtain()
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                // The announcement text is the title, a ". " separator, then pcUIProperty.u; the
                // same builder is used both as the content description and as the spoken text.
                val contentDescription = StringBuilder()
                ViewCompat.A(title, true)
                contentDescription.append(title.text)
                contentDescription.append(". ")
                contentDescription.append(pcUIProperty?.u)
                event.contentDescription = contentDescription
                event.text.add(contentDescription)
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }

        activity?.let { activity ->

            if(!com.lansano.otpublishers.headless.accessibility.a_2.h(activity)) return

            // Each click action sends the same navigation code or event name as the matching D-pad
            // branch in onKey, so screen-reader clicks and D-pad presses lead to the same outcome.
            acceptButton?.let { btn ->
                setAccessibilityClickAction(btn) {
                    navigationListener?.b(21)
                    true
                }
            }

            rejectButton?.let { btn ->
                setAccessibilityClickAction(btn) {
                    navigationListener?.b(22)
                    true
                }
            }

            confirmButton?.let { btn ->
                setAccessibilityClickAction(btn) {
                    navigationListener?.b(14)
                    true
                }
            }

            closeButton?.let { btn ->
                setAccessibilityClickAction(btn) {
                    // getActivity() is read when the click happens, not when the action is
                    // installed, so a detached fragment skips the event and still reports the
                    // click as handled.
                    getActivity()?.let { fragActivity ->
                        com.lansano.otpublishers.headless.UI.Helper.i.e(
                            fragActivity,
                            sdk,
                            eventListener,
                            "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING",
                            com.lansano.otpublishers.headless.UI.TVUI.datautils.c.h()
                        )
                    }
                    true
                }
            }
            closeIconButton?.let { btn ->
                setAccessibilityClickAction(btn) {
                    getActivity()?.let { fragActivity ->
                        com.lansano.otpublishers.headless.UI.Helper.i.e(
                            fragActivity,
                            sdk,
                            eventListener,
                            "PREFERENCE_CENTER_CLOSE",
                            com.lansano.otpublishers.headless.UI.TVUI.datautils.c.h()
                        )
                    }
                    true
                }
            }

            backButton?.let { btn ->
                setAccessibilityClickAction(btn) {
                    navigationListener?.b(23)
                    true
                }
            }
        }
    }

    /**
     * Replaces any accessibility delegate the view already had; only ACTION_CLICK is intercepted,
     * and the action's Boolean becomes the handled result.
     */
    fun setAccessibilityClickAction(
        view: View,
        action: () -> Boolean
    ) {
        view.accessibilityDelegate =
            object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(
                    host: View,
                    actionId: Int,
                    args: Bundle?
                ): Boolean {
                    return when (actionId) {
                        // Every other action goes to the default delegate behaviour, so focus and
                        // other screen-reader actions keep working.
                        AccessibilityNodeInfo.ACTION_CLICK -> action.invoke()
                        else -> super.performAccessibilityAction(host, actionId, args)
                    }
                }
            }
    }

    companion object {
    }
}
