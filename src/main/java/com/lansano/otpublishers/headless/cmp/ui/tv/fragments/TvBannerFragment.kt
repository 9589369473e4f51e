/*
 * Builds and drives a consent banner for TV remotes. It inflates a layout and styles its texts,
 * buttons, logo, close control and optional QR code from a UI property object, then wires D-pad
 * focus between them. onCreateView fetches that property and calls initUI, which fills
 * focusableViews in a fixed order and attaches listeners. onViewCreated then walks that list to
 * lock downward focus on the last visible entry and to record the first visible text. Buttons
 * report a key that i.a maps to DPAD_LEFT to actionListener as a numeric code, and their focus
 * changes restyle them. The instance is retained, so fields outlive each view.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils
import com.dorritor.au.catalogue.R
import java.net.MalformedURLException
import java.net.URL

/**
 * Consent banner fragment for TV devices, navigated with the remote control's D-pad.
 */
class TvBannerFragment : Fragment(), View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * Receives the numeric codes sent by onKey when a key maps to DPAD_LEFT; while it is null,
     * those key presses are ignored.
     */
    var actionListener: I? = null
    /**
     * Set by onFocusChange when a button gains focus: 1 accept, 2 reject, 3 manage preferences, 4
     * vendor list. These codes match the ones focusButton accepts, and the value is kept when
     * focus leaves the button.
     */
    var lastFocusedButton = 0
    var otConfiguration: OTConfiguration? = null
    var shouldShowBanner = true
    /**
     * Starts as a default instance and is replaced in onCreateView by the parsed banner properties
     * before initUI reads it.
     */
    var uiProperty: com.lansano.otpublishers.headless.UI.UIProperty.r? =
        com.lansano.otpublishers.headless.UI.UIProperty.r()
    /**
     * Read from the OT_TV_FOCUSED_BTN argument in initUI. The value 0 means focus goes to the
     * first visible action, while 1 and 2 route focus through focusPendingButton.
     */
    var focusedButton = 0
    /**
     * Only requestInitialFocus writes this. It is true when initial focus went to a close control
     * and false when no candidate was visible; the accept, reject and manage branches leave it
     * unchanged.
     */
    var closeFocused = false
    /**
     * True only when the property q equals "bottom" ignoring case. In that case the action buttons
     * are moved into buttonLayoutBottom, and the focus rules for the last text and for right
     * presses change.
     */
    var buttonsInBottomLayout = false
    /**
     * Holds the scroll pane followed by the six text views, in layout order. onViewCreated depends
     * on this order to find the first and last visible entries, so insert new entries at their
     * visual position.
     */
    val focusableViews = ArrayList<View>()
    /**
     * Set only when focusPendingButton sends focus to the manage preferences button for code 1.
     */
    var pendingPrefFocus = false
    /**
     * Cached host activity. It is refreshed in both onCreate and onCreateView because the retained
     * instance can be attached to a new activity.
     */
    private var activity: FragmentActivity? = null

    var accessibilityHelper: com.lansano.otpublishers.headless.accessibility.a_2? = null
    lateinit var progressBar: LinearLayout
    lateinit var titleText: TextView
    lateinit var descriptionText: TextView
    lateinit var descriptionAfterTitle: TextView
    lateinit var descriptionAfterDesc: TextView
    lateinit var descriptionAfterDpd: TextView
    lateinit var iabTitle: TextView
    lateinit var iabDescription: TextView
    lateinit var acceptButton: Button
    lateinit var rejectButton: Button
    lateinit var managePrefButton: Button
    lateinit var closeTextButton: Button
    lateinit var vendorListLinkButton: Button
    lateinit var nestedScrollView: NestedScrollView
    lateinit var bannerLayout: RelativeLayout
    lateinit var buttonLayoutRight: LinearLayout
    lateinit var buttonLayoutBottom: LinearLayout

    lateinit var closeLayout: LinearLayout
    lateinit var closeButton: ImageButton
    lateinit var closeIconText: TextView
    lateinit var bannerLogo: ImageView

    lateinit var qrCodeLayout: LinearLayout
    lateinit var qrCodeImage: ImageView
    lateinit var qrCodeText: TextView

    lateinit var downFocusRedirector: View
    lateinit var rightFocusBridge: View
    lateinit var outOfButtonView: View
    lateinit var firstVisibleView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps fields such as focusableViews and focusedButton across
        // configuration changes, which is why initUI clears the list before refilling it.
        retainInstance = true
        activity = getActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity = getActivity()
        // The non-null assertion makes view creation throw if the fragment is not attached to an
        // activity.
        val themedContext = activity!!
        // Inflation goes through a light AppCompat theme wrapper only when Internal.d.y returns
        // true for the activity; otherwise the given inflater is used unchanged.
        val inflaterToUse = if (com.lansano.otpublishers.headless.Internal.d.y(themedContext)) {
            val contextThemeWrapper = ContextThemeWrapper(themedContext, R.style.Theme_AppCompat_Light_NoActionBar)
            inflater.cloneInContext(contextThemeWrapper)
        } else {
            inflater
        }
        val view = inflaterToUse.inflate(R.layout.fragment_ot_tv_banner, container, false)
        val uiParser = com.lansano.otpublishers.headless.cmp.c(themedContext, 22)
        // uiProperty must be assigned before initUI, because initUI and every styling helper read
        // it rather than a local copy.
        uiProperty = uiParser.f(false)
        initUI(view)
        return view
    }

    override fun onPause() {
        super.onPause()
        try {
            // The interrupt happens only when an accessibility helper exists and a_2.a returns an
            // enabled manager. Any exception is logged at level 6 and not rethrown, so pausing
            // never fails here.
            activity?.let { act ->
                accessibilityHelper?.let {
                    val accessibilityManager = com.lansano.otpublishers.headless.accessibility.a_2.a(act)
                    accessibilityManager?.takeIf { it.isEnabled }?.interrupt()
                }
            }
        } catch (e: Exception) {
            com.appsflyer.internal.f.o(6, e, "Error stopping accessibility reading: ", "OTBannerTVFragment")
        }
    }

    fun hideProgressBar() {
        // Calling this before the view exists throws UninitializedPropertyAccessException on the
        // lateinit field, and the catch turns that into a log entry.
        try {
            progressBar.visibility = View.GONE
        } catch (e: Exception) {
            com.appsflyer.internal.f.o(6, e, "Error hiding progress bar: ", "OTBannerTVFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This loop walks the list from the end to find the last visible entry. A RecyclerView
        // stops the search without changing anything, and an entry whose parent ViewGroup is
        // hidden is skipped for an earlier one. Example: if iabDescription and descriptionAfterDpd
        // are GONE, descriptionAfterDesc is chosen.
        for (i in focusableViews.size downTo 1) {
            val item = focusableViews[i - 1]

            if (item.visibility == View.VISIBLE) {
                OTLogger.b(
                    3,
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragment" + "Locking the Focus to the last visible item $i"
                )

                OTLogger.b(
                    3,
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragment" + "Locking the Focus to the last visible item " + item.javaClass.name
                )

                if (item is RecyclerView) {
                    break
                }
                val parentView = item.parent

                if (!(parentView is ViewGroup && parentView.visibility != View.VISIBLE)) {
                    OTLogger.b(
                        3,
                        "pcTvDownFocusLockedView",
                        "OTBannerTVFragment" + "Locked the Focus to the last visible item confirmed , view : " + item.javaClass.name
                    )
                    // With bottom buttons, pressing down from the last text moves to the
                    // redirector view so focus can reach the button row. With side buttons, down
                    // and forward point at the view itself, so focus cannot leave the bottom of
                    // the text.
                    if (buttonsInBottomLayout) {
                        item.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                        item.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                    } else {
                        item.nextFocusDownId = item.id
                        item.nextFocusForwardId = item.id
                    }
                    break
                }
            }
        }
        // This loop finds the first visible TextView whose parent is not a hidden ViewGroup. The
        // scroll pane at index 0 is never chosen because it is not a TextView. If nothing
        // qualifies, firstVisibleView stays unassigned.
        for (j in focusableViews.indices) {
            val item = focusableViews[j]

            if (item.visibility == View.VISIBLE) {
                OTLogger.b(
                    3,
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragment" + "Checking the first visible item $j"
                )

                OTLogger.b(
                    3,
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragment" + "Checking the first visible item " + item.javaClass.name
                )

                if (item is TextView) {
                    val parentView = item.parent

                    if (!(parentView is ViewGroup && parentView.visibility != View.VISIBLE)) {
                        OTLogger.b(
                            3,
                            "pcTvDownFocusLockedView",
                            "OTBannerTVFragment" + "First visible view , view : " + item.javaClass.name
                        )
                        firstVisibleView = item
                        break
                    }
                }
            }
        }

        // On first entry, when no button was requested, the title and the property u are joined
        // with ". ". For example, "Your privacy" and "Use arrows" give "Your privacy. Use arrows".
        if (focusedButton == 0 && activity != null) {
            com.lansano.otpublishers.headless.accessibility.a_2.g(
                activity,
                titleText.text.toString() + ". " + uiProperty?.u
            )
        }
    }

    /**
     * Codes 1 to 4 match the lastFocusedButton values, so a caller can restore earlier focus. Code
     * 0 reruns the initial focus choice, and any other value does nothing.
     */
    fun focusButton(focusedButton: Int) {
        when (focusedButton) {
            0 -> uiProperty?.h?.let { requestInitialFocus(it) }
            1 -> acceptButton.requestFocus()
            2 -> rejectButton.requestFocus()
            3 -> managePrefButton.requestFocus()
            4 -> vendorListLinkButton.requestFocus()
        }
    }

    private fun initUI(view: View) {
        titleText = view.findViewById(R.id.banner_title_tv)
        nestedScrollView = view.findViewById(R.id.banner_detail_pane_tv)
        // Clearing first stops a retained instance from keeping stale views from an earlier
        // layout, which would confuse the first and last visible searches.
        focusableViews.clear()
        focusableViews.add(nestedScrollView)
        descriptionAfterTitle = view.findViewById(R.id.banner_ad_after_title_tv)
        focusableViews.add(descriptionAfterTitle)
        descriptionText = view.findViewById(R.id.banner_desc_tv)
        focusableViews.add(descriptionText)
        descriptionAfterDesc = view.findViewById(R.id.banner_ad_after_desc_tv)
        focusableViews.add(descriptionAfterDesc)
        iabTitle = view.findViewById(R.id.banner_iab_title_tv)
        focusableViews.add(iabTitle)
        iabDescription = view.findViewById(R.id.banner_iab_desc_tv)
        focusableViews.add(iabDescription)
        descriptionAfterDpd = view.findViewById(R.id.banner_ad_after_dpd_tv)
        focusableViews.add(descriptionAfterDpd)
        acceptButton = view.findViewById(R.id.btn_accept_TV)
        rejectButton = view.findViewById(R.id.btn_reject_TV)
        managePrefButton = view.findViewById(R.id.btn_mp_TV)

        bannerLayout = view.findViewById(R.id.ot_banner_main)
        closeButton = view.findViewById(R.id.tv_close_banner)
        bannerLogo = view.findViewById(R.id.ot_tv_banner_logo)
        vendorListLinkButton = view.findViewById(R.id.btn_VL_link_TV)
        closeTextButton = view.findViewById(R.id.tv_close_banner_text)
        buttonLayoutBottom = view.findViewById(R.id.button_layout_bottom)
        buttonLayoutRight = view.findViewById(R.id.button_layout)
        qrCodeLayout = view.findViewById(R.id.tv_qr_code_banner)
        qrCodeImage = view.findViewById(R.id.qrcode_img_tv_banner)
        qrCodeText = view.findViewById(R.id.tv_qr_code_text_banner)
        closeLayout = view.findViewById(R.id.tv_close_frame)
        closeIconText = view.findViewById(R.id.ot_tv_close_icon_text)
        downFocusRedirector = view.findViewById(R.id.banner_detail_down_focus_redirector)
        rightFocusBridge = view.findViewById(R.id.banner_accessibility_focus_bridge_right)
        outOfButtonView = view.findViewById(R.id.banner_accessibility_out_of_button)
        progressBar = view.findViewById(R.id.ot_progress_banner)

        // Key listeners are also attached to views that onKey does not handle, such as the QR
        // views, scroll pane and close frame; for those views onKey returns false, so default key
        // handling continues.
        acceptButton.setOnKeyListener(this)
        rejectButton.setOnKeyListener(this)
        managePrefButton.setOnKeyListener(this)
        closeButton.setOnKeyListener(this)
        vendorListLinkButton.setOnKeyListener(this)
        closeTextButton.setOnKeyListener(this)
        qrCodeImage.setOnKeyListener(this)
        qrCodeText.setOnKeyListener(this)
        nestedScrollView.setOnKeyListener(this)
        closeLayout.setOnKeyListener(this)


        closeLayout.onFocusChangeListener = this
        acceptButton.onFocusChangeListener = this
        rejectButton.onFocusChangeListener = this
        managePrefButton.onFocusChangeListener = this
        vendorListLinkButton.onFocusChangeListener = this
        closeTextButton.onFocusChangeListener = this
        closeButton.onFocusChangeListener = this
        // The three helper views get listeners from D0, each built with this fragment and a
        // distinct index from 0 to 2.
        downFocusRedirector.onFocusChangeListener = D0(this, 0)
        rightFocusBridge.onFocusChangeListener = D0(this, 1)
        outOfButtonView.onFocusChangeListener = D0(this, 2)

        // A missing argument leaves focusedButton at its current value, which starts at 0 and
        // survives on a retained instance.
        arguments?.let { args ->
            if (args.containsKey("OT_TV_FOCUSED_BTN")) {
                focusedButton = args.getInt("OT_TV_FOCUSED_BTN")
            }
        }

        accessibilityHelper = com.lansano.otpublishers.headless.accessibility.a_2()

        // In bottom mode the four buttons are moved out of the side layout and added to the bottom
        // row in the same order. Each button gets weight 1 so they share the width equally. The
        // first three get a 12 px right margin and the last gets none, so there is no trailing
        // gap.
        if (uiProperty?.q.equals("bottom", ignoreCase = true)) {
            buttonsInBottomLayout = true

            buttonLayoutBottom.visibility = View.VISIBLE
            val bottomButtonParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            bottomButtonParams.weight = 1.0f
            bottomButtonParams.setMargins(0, 0, 12, 0)
            bottomButtonParams.gravity = Gravity.CENTER_VERTICAL

            val lastButtonParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            lastButtonParams.weight = 1.0f
            lastButtonParams.setMargins(0, 0, 0, 0)
            lastButtonParams.gravity = Gravity.CENTER_VERTICAL

            buttonLayoutRight.removeView(acceptButton)
            buttonLayoutRight.removeView(rejectButton)
            buttonLayoutRight.removeView(managePrefButton)
            buttonLayoutRight.removeView(vendorListLinkButton)

            buttonLayoutBottom.addView(acceptButton, bottomButtonParams)
            buttonLayoutBottom.addView(rejectButton, bottomButtonParams)
            buttonLayoutBottom.addView(managePrefButton, bottomButtonParams)
            buttonLayoutBottom.addView(vendorListLinkButton, lastButtonParams)
        } else {
            buttonLayoutBottom.visibility = View.GONE
            buttonLayoutRight.visibility = View.VISIBLE
        }

        // Each text is hidden when its property text is null or empty, and left unchanged when its
        // property is null.
        applyTextStyle(titleText, uiProperty?.c)
        applyTextStyle(descriptionText, uiProperty?.e)
        applyTextStyle(iabTitle, uiProperty?.d)
        applyTextStyle(iabDescription, uiProperty?.f)

        val placement = uiProperty?.r
        val descriptionAfterProperty = uiProperty?.g
        // The extra text is shown only when d.p returns false for its text and its d flag equals
        // "true" ignoring case. Placement "AfterTitle" or "AfterDPD" picks that slot, and any
        // other value, including null, uses the slot after the description.
        if (descriptionAfterProperty != null && !com.lansano.otpublishers.headless.Internal.d.p(descriptionAfterProperty.e) && "true".equals(descriptionAfterProperty.d, ignoreCase = true)) {
            val textView = when (placement) {
                "AfterTitle" -> descriptionAfterTitle
                "AfterDPD" -> descriptionAfterDpd
                else -> descriptionAfterDesc
            }
            textView.visibility = View.VISIBLE
            textView.setTextColor(Color.parseColor(descriptionAfterProperty.c))
            activity?.let { act -> com.lansano.otpublishers.headless.UI.Helper.l.w(act, textView, descriptionAfterProperty.e) }
        }

        //Set logo
        uiProperty?.let { uiProp ->
            if (uiProp.n.b()) {
                val context: Context? = activity

                // This value is the OTT_LOAD_OFFLINE_DATA flag, default false, despite its name.
                // When g_2.a is set it comes from g_2.m. Otherwise it is read from the per-profile
                // preferences of the active profile when multi-profile is enabled in the default
                // user store, and from the default store otherwise.
                val isOTTPrefNull = if (com.lansano.otpublishers.headless.cmp.g_2.a) {
                    com.lansano.otpublishers.headless.cmp.g_2.m(context)
                } else {
                    // The non-null assertion makes this throw if the fragment has no activity when
                    // the logo is set.
                    val otDefaultPreferences = context!!.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                    OTLogger.b(
                        6,
                        "OTCMP",
                        "OTT_DEFAULT_USER called with cmp flow, check the flow"
                    )
                    var profilePreferences: SharedPreferences? = null
                    var ottProfilePreferences: SharedPreferences? = null
                    var multiprofileEnable = false
                    var isMultiProfileEnabled = false
                    if (com.lansano.otpublishers.headless.cmp.g_2.a) {
                        val preferences = com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER").b()
                        if (com.appsflyer.internal.f.x(false, preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = otDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.b(3, "OTCMP", "activeprofileId = $activeProfileId")
                            profilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(context, otDefaultPreferences, activeProfileId)
                            multiprofileEnable = true
                            isMultiProfileEnabled = true
                        }
                    }
                    if (!multiprofileEnable) {
                        val preferences = if (com.lansano.otpublishers.headless.cmp.g_2.a) {
                            com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER").b()
                        } else {
                            com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, "OTT_DEFAULT_USER").b()
                        }
                        if (com.appsflyer.internal.f.x(false, preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = otDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            ottProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.h(context, otDefaultPreferences, activeProfileId)
                            isMultiProfileEnabled = true
                        }
                    }

                    val cmpDefaultPreferences = context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                    var isCmpProfileEnabled = false
                    if (com.lansano.otpublishers.headless.cmp.g_2.a) {
                        val preferences = com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER").b()
                        if (com.appsflyer.internal.f.x(false, preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = cmpDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            val prefNameBuilder = com.lansano.otpublishers.headless.Internal.Helper.e.a(
                                "activeprofileId = ",
                                3,
                                activeProfileId,
                                "OTCMP",
                                "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                            )
                            // An active profile id that n does not resolve falls back to o, so the
                            // preference file name always gets a profile suffix.
                            val idResolver = com.lansano.otpublishers.headless.Internal.profile.d(context)
                            var validProfileId = idResolver.n(activeProfileId)
                            if (validProfileId == null) {
                                validProfileId = idResolver.o()
                            }
                            val cmpPreferences = context.getSharedPreferences(
                                prefNameBuilder.append(validProfileId).toString(), Context.MODE_PRIVATE
                            )
                            cmpDefaultPreferences.edit()
                            cmpPreferences.edit()
                            isCmpProfileEnabled = true
                        }
                    }
                    if (!isCmpProfileEnabled) {
                        val preferences = if (com.lansano.otpublishers.headless.cmp.g_2.a) {
                            com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER").b()
                        } else {
                            com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, "OTT_DEFAULT_USER").b()
                        }
                        if (com.appsflyer.internal.f.x(false, preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            val activeProfileId = cmpDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            val idResolver = com.lansano.otpublishers.headless.Internal.profile.d(context)
                            var validProfileId = idResolver.n(activeProfileId)
                            if (validProfileId == null) {
                                validProfileId = idResolver.o()
                            }
                            val ottPreferences = context.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preference.OTT_USER_" + validProfileId, Context.MODE_PRIVATE
                            )
                            cmpDefaultPreferences.edit()
                            ottPreferences.edit()
                        }
                    }

                    // The first matching branch wins: the CMP profile store if g_2.a is set and
                    // multi-profile is on, then the OTT profile store if multi-profile is on, and
                    // the default store otherwise.
                    val isLoadOffline = when {
                        com.lansano.otpublishers.headless.cmp.g_2.a && isMultiProfileEnabled -> profilePreferences!!.getBoolean(
                            "OTT_LOAD_OFFLINE_DATA",
                            false
                        )

                        isMultiProfileEnabled -> ottProfilePreferences!!.getBoolean("OTT_LOAD_OFFLINE_DATA", false)
                        else -> otDefaultPreferences.getBoolean("OTT_LOAD_OFFLINE_DATA", false)
                    }
                    isLoadOffline
                }
                // In offline mode no network load is attempted. The logo comes only from
                // otConfiguration.pcLogo, and if that is null the image is left as it is.
                if (isOTTPrefNull) {
                    otConfiguration?.let { config ->
                        config.pcLogo?.let {
                            bannerLogo.setImageDrawable(it)
                        }
                    }
                } else {
                    // When Network.e.b returns false the device is treated as connected without
                    // asking ConnectivityManager. When it returns true, connected means an active
                    // network exists and is connected or connecting.
                    val isConnected = if (com.lansano.otpublishers.headless.Internal.Network.e.b(activity)) {
                        val connectivityManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo = connectivityManager.activeNetworkInfo
                        val connected = networkInfo != null && networkInfo.isConnectedOrConnecting
                        com.lansano.otpublishers.headless.Internal.Helper.i.a("isConnected = ", 4, "NWUtils", connected)
                        connected
                    } else {
                        true
                    }
                    if (!isConnected) {
                        otConfiguration?.let { config ->
                            config.pcLogo?.let {
                                bannerLogo.setImageDrawable(it)
                            }
                        }
                    } else {
                        // A logo string that is not a valid URL leaves logoUrl null. The loader
                        // still receives the raw string and the ic_ot drawable as the fallback
                        // image.
                        val defaultLogo = uiProp.n.a()
                        val logoUrl = try {
                            val url = URL(defaultLogo)
                            val bannerLogoProxy = OTProxyType.BannerLogo(url)
                            OTCustomConfigurator.getProxyDomainURLString(bannerLogoProxy)
                        } catch (e: MalformedURLException) {
                            OTLogger.b(6, "TV_BANNER", "Error while fetching Banner Logo using proxy" + e.message)
                            null
                        }
                        com.lansano.otpublishers.headless.UI.extensions.e.a(R.drawable.ic_ot, bannerLogo, logoUrl, defaultLogo, "Banner")
                    }
                }
            }

            // Set background colors
            bannerLayout.setBackgroundColor(Color.parseColor(uiProp.a))
            // The bottom button row takes the banner background too, so moved buttons sit on the
            // same color as the rest of the banner.
            buttonLayoutBottom.setBackgroundColor(Color.parseColor(uiProp.a))

            // Update button styles
            com.lansano.otpublishers.headless.UI.Helper.i.f(uiProp.i, acceptButton)
            com.lansano.otpublishers.headless.UI.Helper.i.f(uiProp.j, rejectButton)
            com.lansano.otpublishers.headless.UI.Helper.i.f(uiProp.k_2, managePrefButton)
            uiProp.s?.let { com.lansano.otpublishers.headless.UI.Helper.i.f(it, vendorListLinkButton) }

            // Close button setup
            val closeConfig = uiProp.h
            // The close icon starts in its unfocused style, built from the accept button property
            // i, which is also the property onFocusChange uses for the icon.
            updateCloseButton(false, uiProp.i)

            // The close frame is shown if any one of three settings asks for it: a visible close
            // text, the flag g, or a visible close icon.
            if (closeConfig.i?.l == View.VISIBLE || closeConfig.g || closeConfig.h.c == View.VISIBLE) {
                closeLayout.visibility = View.VISIBLE
            } else {
                closeLayout.visibility = View.GONE
            }

            closeIconText.text = closeConfig.h.a()
            closeButton.visibility = closeConfig.h.c
            closeIconText.visibility = closeConfig.h.c
            closeButton.contentDescription = closeConfig.h.a()
            // The close text button is shown only when d.p returns false for its text. Flag g
            // switches between the full button style and a style built from the text property c
            // and the banner color a.
            if (!com.lansano.otpublishers.headless.Internal.d.p(closeConfig.i.g)) {
                closeTextButton.text = closeConfig.i.g
                closeTextButton.visibility = View.VISIBLE

                if (!closeConfig.g) {
                    com.lansano.otpublishers.headless.UI.Helper.i.f(closeConfig.i, closeTextButton)
                } else {
                    closeTextButton.apply { com.lansano.otpublishers.headless.UI.Helper.i.c(this, closeConfig.i.c, uiProp.a) }
                }
            }

            // QR Code setup
            try {
                val qrConfig = uiProp.l
                val qrCodeUrl = qrConfig.b
                // The QR code is shown only when all three checks pass: Internal.b.a accepts flag
                // d, d.p returns false for the URL, and the mobile data check for "OT_BANNER"
                // passes. Any exception in this block is logged, and the focus steps after it
                // still run.
                val isQrEnabled = com.lansano.otpublishers.headless.Internal.b.a(qrConfig.d) &&
                    !com.lansano.otpublishers.headless.Internal.d.p(qrCodeUrl) &&
                    com.lansano.otpublishers.headless.UI.mobiledatautils.d.j(getActivity(), "OT_BANNER")
                qrCodeLayout.visibility = if (isQrEnabled) View.VISIBLE else View.GONE

                if (isQrEnabled) {
                    activity?.let { act ->
                        accessibilityHelper?.let {
                            val accessibilityManager = com.lansano.otpublishers.headless.accessibility.a_2.a(act)
                            accessibilityManager?.let {
                                qrCodeLayout.apply {
                                    this.isFocusable = true
                                    this.isFocusableInTouchMode = true
                                    this.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                                }
                            }
                        }
                    }

                    // A visible QR code also makes the side button layout visible, even in bottom
                    // mode, because the QR view lives there.
                    buttonLayoutRight.visibility = View.VISIBLE
                    getActivity()?.let { act ->
                        OTQRCodeUtils.b(
                            qrCodeUrl, act, uiProp.a,
                            uiProp.e.c, qrCodeImage
                        )
                    }

                    qrConfig.let {
                        var text: String? = it.a.e
                        if (text != null) {
                            if (com.lansano.otpublishers.headless.Internal.d.p(text)) {
                                text = null
                            }
                            if (text != null) {
                                qrCodeText.text = text
                            }
                        }

                        var textColor: String? = uiProp.e.c
                        if (textColor != null) {
                            if (com.lansano.otpublishers.headless.Internal.d.p(textColor)) {
                                textColor = null
                            }
                            if (textColor != null) {
                                qrCodeText.setTextColor(Color.parseColor(textColor))
                            }
                        }

                        // The content description replaces "<X>" in property t, ignoring case,
                        // with the displayed QR text. For example, "Scan <X>" and "to manage
                        // choices" give "Scan to manage choices".
                        qrCodeText.text?.toString()?.let { qrCodeDescription ->
                            qrCodeLayout.contentDescription = uiProp.t.replace("<X>", qrCodeDescription, true)
                        }
                    }
                }
            } catch (e: Exception) {
                com.lansano.otpublishers.headless.Internal.Helper.b.a(e, "setQRCodeIfConfigured() : ", "TV_BANNER")
            }

            // Focus runs here inside the property block and again below when an accessibility
            // manager is present, so screen reader users get focus reapplied after the layout
            // changes above.
            if (focusedButton == 0) {
                requestInitialFocus(closeConfig)
            } else {
                focusPendingButton()
            }
        }
        // C0 is posted to the scroll pane so it runs after the current layout pass.
        nestedScrollView.post(C0(this, 0))
        activity?.let { act ->
            accessibilityHelper?.let {
                val accessibilityManager = com.lansano.otpublishers.headless.accessibility.a_2.a(act)

                accessibilityManager?.let {
                    if (focusedButton == 0) {
                        uiProperty?.h?.let { requestInitialFocus(it) }
                    } else {
                        focusPendingButton()
                    }
                    ViewCompat.A(iabTitle, true)
                    ViewCompat.A(titleText, true)

                    titleText.takeIf { it.visibility == View.VISIBLE }?.apply {
                        isFocusableInTouchMode = true
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                }
            }
        }

        managePrefButton.accessibilityDelegate = b(this)
        acceptButton.accessibilityDelegate = c(this)
        rejectButton.accessibilityDelegate = d(this)
        vendorListLinkButton.accessibilityDelegate = e(this)
        closeTextButton.accessibilityDelegate = f(this)
        closeButton.accessibilityDelegate = g_2(this)

        // Left from the title always stays on the title. Right stays on the title only when
        // neither close control is visible; otherwise the layout's default right target applies.
        titleText.nextFocusLeftId = titleText.id
        if(!isCloseVisible()){
            titleText.nextFocusRightId = titleText.id
        }
        // Right presses from any text go to the focus bridge in side mode, or in bottom mode when
        // a close control is visible, or when an accessibility manager exists and the QR code is
        // shown. Otherwise right is blocked by pointing at the view itself.
        focusableViews.forEach {
            if (!buttonsInBottomLayout){
                it.nextFocusRightId = R.id.banner_accessibility_focus_bridge_right
            }else if(isCloseVisible()){
                it.nextFocusRightId = R.id.banner_accessibility_focus_bridge_right
            }else if(accessibilityHelper?.let { _ -> com.lansano.otpublishers.headless.accessibility.a_2.a(activity!!) } != null && isQrCodeVisible()){
                it.nextFocusRightId = R.id.banner_accessibility_focus_bridge_right
            }else{
                it.nextFocusRightId = it.id
            }

        }
        // Left from every text is blocked by pointing each view at itself.
        focusableViews.forEach {
            it.nextFocusLeftId = it.id
        }

        view.accessibilityDelegate = BannerAccessibilityDelegate()

    }

    /**
     * Counts the close control as visible when either the text button or the icon button is
     * VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    fun isCloseVisible(): Boolean {
        return closeTextButton.visibility == View.VISIBLE || closeButton.visibility == View.VISIBLE
    }

    fun isQrCodeVisible(): Boolean {
        return qrCodeLayout.visibility == View.VISIBLE
    }

    /**
     * This mapping differs from focusButton: here 1 sends focus to manage preferences and sets
     * pendingPrefFocus, 2 sends it to the vendor list, and other values do nothing.
     */
    fun focusPendingButton() {
        when {
            focusedButton == 1 -> {
                pendingPrefFocus = true
                managePrefButton.requestFocus()
            }

            focusedButton == 2 -> vendorListLinkButton.requestFocus()
        }
    }

    fun applyTextStyle(view: TextView?, property: com.lansano.otpublishers.headless.UI.UIProperty.C?) {
        property?.let {
            if (it.e.isNullOrEmpty()) {
                view?.visibility = View.GONE
            } else {
                view?.visibility = View.VISIBLE
                // The text color is computed from Color.GRAY and the property's color string c
                // before the text itself is set.
                val finalColor = com.lansano.otpublishers.headless.cmp.ui.b.a(
                    Color.GRAY,
                    it.c
                )
                view?.setTextColor(finalColor)
                activity?.let { activity ->
                    view?.let { com.lansano.otpublishers.headless.UI.Helper.l.w(activity, it, property.e) }
                }
            }
        }
    }

    /**
     * Focus goes to the first visible action in this priority: accept, reject, manage preferences,
     * close icon, close text. Example: if accept is hidden and reject is visible, reject gets
     * focus and closeFocused is left unchanged.
     */
    fun requestInitialFocus(uiProp: com.lansano.otpublishers.headless.UI.UIProperty.d) {
        when {
            uiProperty?.i?.l == View.VISIBLE -> acceptButton.requestFocus()
            uiProperty?.j?.l == View.VISIBLE -> rejectButton.requestFocus()
            uiProperty?.k_2?.l == View.VISIBLE -> managePrefButton.requestFocus()
            uiProp.f == View.VISIBLE -> {
                closeFocused = true
                closeButton.requestFocus()
            }

            uiProp.i.l == View.VISIBLE -> {
                closeFocused = true
                closeTextButton.requestFocus()
            }

            else -> closeFocused = false
        }
    }

    fun updateCloseButton(hasFocus: Boolean, property: com.lansano.otpublishers.headless.UI.UIProperty.c) {
        val uiTitleBackgroundColor = uiProperty?.e?.c
        // When focused, the icon is restyled only if d.p returns false for both property i and j,
        // so a missing focus style keeps the current look. When unfocused, it is always restyled
        // and the icon label takes the color from uiProperty.e.c.
        if (hasFocus) {
            if (!com.lansano.otpublishers.headless.Internal.d.p(property.i)
                && !com.lansano.otpublishers.headless.Internal.d.p(property.j)
            ) {
                com.lansano.otpublishers.headless.UI.Helper.i.k(true, property, closeButton, uiTitleBackgroundColor)
            }
        } else {
            com.lansano.otpublishers.headless.UI.Helper.i.k(false, property, closeButton, uiTitleBackgroundColor)
            closeIconText.setTextColor(Color.parseColor(uiTitleBackgroundColor))
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Each action button records its code only when it gains focus, then restyles itself for
        // the new state from its own property. A null property is passed through unchanged.
        if (v.id == R.id.btn_accept_TV) {
            if (hasFocus) {
                lastFocusedButton = 1
            }
            com.lansano.otpublishers.headless.UI.Helper.i.n(hasFocus, acceptButton, uiProperty?.i)
        }
        if (v.id == R.id.btn_reject_TV) {
            if (hasFocus) {
                lastFocusedButton = 2
            }
            com.lansano.otpublishers.headless.UI.Helper.i.n(hasFocus, rejectButton, uiProperty?.j)
        }

        if (v.id == R.id.btn_mp_TV) {
            if (hasFocus) {
                lastFocusedButton = 3
            }
            com.lansano.otpublishers.headless.UI.Helper.i.n(hasFocus, managePrefButton, uiProperty?.k_2)
        }

        if (v.id == R.id.btn_VL_link_TV) {
            if (hasFocus) {
                lastFocusedButton = 4
            }
            com.lansano.otpublishers.headless.UI.Helper.i.n(hasFocus, vendorListLinkButton, uiProperty?.s)
        }

        if (v.id == R.id.tv_close_banner_text) {
            uiProperty?.h?.i?.let {
                // parseBoolean returns true only for "true" ignoring case, and false for null. So
                // a missing m flag picks the plain button style, and "true" picks the style that
                // also uses the close config a and the banner color.
                if (!java.lang.Boolean.parseBoolean(it.m)) {
                    com.lansano.otpublishers.headless.UI.Helper.i.n(hasFocus, closeTextButton, it)
                } else {
                    com.lansano.otpublishers.headless.UI.Helper.i.j(
                        hasFocus,
                        closeTextButton,
                        it,
                        uiProperty?.h?.a,
                        uiProperty?.a
                    )
                }
            }
        }

        if (v.id == R.id.tv_close_banner) {
            // The local name shadows the field. The icon is styled from the accept button property
            // i, and nothing happens when that property is null.
            val uiProperty = uiProperty?.i
            uiProperty?.let { updateCloseButton(hasFocus, it) }
        }
    }

    /**
     * Only a key that i.a maps to DPAD_LEFT acts here. Accept sends 11, reject 12, close icon 13,
     * vendor list 15 and close text 16, while manage preferences calls s1(true). Only the vendor
     * list consumes the event; the others return false, so the system still moves focus.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (v.id == R.id.btn_accept_TV) {
            if (com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                actionListener?.b(11)
            }
        }
        if (v.id == R.id.btn_reject_TV) {
            if (com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                actionListener?.b(12)
            }
        }
        if (v.id == R.id.btn_mp_TV) {
            if (com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                actionListener?.s1(true)
            }
        }
        if (v.id == R.id.tv_close_banner) {
            if (com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                actionListener?.b(13)
            }
        }
        if (v.id == R.id.tv_close_banner_text) {
            if (com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                actionListener?.b(16)
            }
        }
        if (v.id == R.id.btn_VL_link_TV) {
            if (com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                actionListener?.b(15)
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Keeps horizontal focus on [button] when it is visible; otherwise returns [fallback].
         */
        @JvmStatic
        fun lockHorizontalFocus(button: Button, fallback: Button, leftToOutOfButton: Boolean): Button {
            // Example: for a visible button, right always points at itself, and left goes to the
            // out-of-button view when leftToOutOfButton is true and to itself otherwise. A hidden
            // button is left untouched and fallback is returned, so a chain of calls settles on a
            // visible button.
            var result = button
            if (button.visibility == View.VISIBLE) {
                if (leftToOutOfButton) {
                    button.nextFocusLeftId = R.id.banner_accessibility_out_of_button
                } else {
                    button.nextFocusLeftId = button.id
                }
                button.nextFocusRightId = button.id
            } else {
                result = fallback
            }
            return result
        }

        /**
         * Keeps vertical focus on a visible [button]; locks its left focus once and reports whether that happened.
         */
        @JvmStatic
        fun lockVerticalFocus(button: Button, leftFocusLocked: Boolean): Boolean {
            // For a visible button, up goes to the out-of-button view, and down and forward point
            // at itself. When the returned flag is passed into the next call, only the first
            // visible button in a sequence gets its left focus locked; hidden buttons return the
            // flag unchanged.
            var locked = leftFocusLocked
            if (button.visibility == View.VISIBLE) {
                button.nextFocusUpId = R.id.banner_accessibility_out_of_button
                button.nextFocusDownId = button.id
                button.nextFocusForwardId = button.id
                if (!locked) {
                    button.nextFocusLeftId = button.id
                    locked = true
                }
            }
            return locked
        }
    }
}
