/*
 * Shows the TV detail page for one consent group. It is a Fragment that inflates its layout, fills
 * it from the group JSON and the SDK's stored consent values, and handles D-pad focus and key
 * presses. The host must set pcData, groupDetails, sdk and pcUiProperty before the view is
 * created, because onCreateView calls bindPurposeData, which dereferences them with !!. Key
 * presses on the consent cards and callbacks from the subgroup adapter write consent and
 * legitimate interest through updateGroupConsent, updateConsentState and updateLegIntState. Those
 * methods then read the stored SDK value back into the checkboxes. Moves to other pages go through
 * navigationHost, whose p1 receives either key codes or fixed numbers.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils
import com.dorritor.au.catalogue.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements adapters.c.a_2 so that subgroup rows can call back into a, b and f, which write
 * consent or forward navigation on the rows' behalf.
 */
class TvGroupDetailFragment2 : Fragment(), View.OnKeyListener, View.OnFocusChangeListener,
    com.lansano.otpublishers.headless.cmp.ui.tv.adapters.c.a_2 {
    /**
     * Captured in onCreate. updateGroupConsent and the accessibility block in onViewCreated reach
     * it through safe calls, so they skip that work while it is still null.
     */
    private var context: Context? = null
    lateinit var dsIdLayout: LinearLayout
    lateinit var dsIdTitle:TextView
    lateinit var dsIdText:TextView
    lateinit var timeStampTitle: TextView
    lateinit var timeStampText:TextView
    lateinit var dsIdDescription:TextView
    lateinit var dsIdDivider:View

    lateinit var categoryTitle: TextView
    lateinit var categoryDesc: TextView
    lateinit var subGroupTitle: TextView
    lateinit var subGroupList: RecyclerView
    lateinit var consentOnCard: LinearLayout
    lateinit var consentOnStatus: TextView
    lateinit var alwaysActiveStatus: TextView
    lateinit var consentOffCard: LinearLayout
    lateinit var consentOffStatus: TextView
    lateinit var iabVendorButton: Button
    lateinit var iabVendorArrow: ImageView
    lateinit var partnersButton: Button
    lateinit var policyLinkButton: Button
    lateinit var sdkListButton: Button
    lateinit var qrCodeLayout: LinearLayout
    lateinit var partnersCard: LinearLayout
    lateinit var policyLinkCard: LinearLayout
    lateinit var sdkListCard: LinearLayout
    lateinit var partnersArrow: ImageView
    lateinit var policyLinkArrow: ImageView
    lateinit var sdkListArrow: ImageView
    lateinit var partnersLayout: LinearLayout
    lateinit var groupLayout: LinearLayout
    lateinit var vendorLegalDesc: TextView
    lateinit var legalDescText: TextView
    lateinit var qrCodeDivider: View
    lateinit var qrCodeText: TextView
    lateinit var qrCodeImage: ImageView
    lateinit var groupDivider: View
    lateinit var vendorCountText: TextView
    lateinit var consentCheckBox: CheckBox
    lateinit var consentOnCheckBox: CheckBox
    lateinit var consentOffCheckBox: CheckBox
    lateinit var legIntCheckBox: CheckBox
    /**
     * Assigned only in bindPurposeData. onFocusChange reads it when a consent card loses focus, so
     * a focus change before binding would throw UninitializedPropertyAccessException.
     */
    lateinit var primaryColor: String
    lateinit var googleVendorLayout: LinearLayout
    /**
     * Chooses between two consent widgets. When true, each card has a single checkbox
     * (consentCheckBox, legIntCheckBox) that flips. When false, the ON and OFF cards act as a
     * radio pair through consentOnCheckBox and consentOffCheckBox. bindPurposeData recomputes it,
     * and onKey and updateConsentState branch on it.
     */
    var showConsentToggle = true
    lateinit var googleVendorButton: Button
    lateinit var googleVendorArrow:ImageView
    /**
     * Filled in onCreateView in the same order the views sit on screen. onViewCreated scans it
     * from the end to pick the focus-lock view, and the accessibility block applies its left and
     * right targets to every entry. A new view must be inserted at the position that matches its
     * place on screen.
     */
    val orderedViews = ArrayList<View>()

    var pcData: com.lansano.otpublishers.headless.cmp.ui.datamodels.a_2? = null
    var eventListener: com.lansano.otpublishers.headless.Internal.Event.a_2? = null
    var pcTextProperty: com.lansano.otpublishers.headless.UI.UIProperty.t? = null
    var pcUiProperty: com.lansano.otpublishers.headless.UI.UIProperty.u_2? = null
    var groupDetails: JSONObject? = null

    /**
     * Built in bindPurposeData only when purposeData.e is set and a children array exists.
     * Otherwise it stays null, and the safe calls in f and updateGroupConsent do nothing.
     */
    var subGroupAdapter: com.lansano.otpublishers.headless.cmp.ui.tv.adapters.c? = null
    var purposeData: com.lansano.otpublishers.headless.cmp.ui.datamodels.b? = null
    var sdk: OTPublishersHeadlessSDK? = null
    var navigationHost: com.lansano.otpublishers.headless.cmp.ui.tv.fragments.h? = null
    val logTag = "TVPCDetail"
    /**
     * Used as the log tag for the focus-lock debug messages in onViewCreated, with logTag as the
     * message prefix.
     */
    val focusLockTag = "pcTvDownFocusLockedView"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = super.getContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both branches inflate the same layout. Only the inflater differs: Internal.d.y on the
        // context decides whether a themed inflater from f.e is used instead of the given one.
        val view: View = if (com.lansano.otpublishers.headless.Internal.d.y(requireContext())) {
            com.appsflyer.internal.f.e(requireContext(), R.style.Theme_AppCompat_Light_NoActionBar, inflater)
                .inflate(R.layout.ot_pc_groupdetail_tv, container, false)
        } else {
            inflater.inflate(R.layout.ot_pc_groupdetail_tv, container, false)
        }
        dsIdLayout=view.findViewById(R.id.tv_dsid_layout)
        dsIdTitle=view.findViewById(R.id.tv_dsid_title)
        dsIdText=view.findViewById(R.id.tv_dsid)
        timeStampTitle=view.findViewById(R.id.tv_timestamp_title)
        timeStampText=view.findViewById(R.id.tv_timestamp)
        dsIdDescription=view.findViewById(R.id.tv_dsid_description)
        dsIdDivider=view.findViewById(R.id.tv_dsid_divider)

        groupLayout = view.findViewById(R.id.tv_grp_detail_lyt)
        // groupLayout and the parent layout are added first, so the backward focus-lock scan in
        // onViewCreated reaches them last.
        orderedViews.add(groupLayout)

        // Add the parent layout to the list for focus locking
        val parentLayout = view.findViewById<RelativeLayout>(R.id.ot_tv_pc_detail_parent_lyt)
        orderedViews.add(parentLayout)

        categoryTitle = view.findViewById(R.id.tv_category_title)
        orderedViews.add(categoryTitle)

        vendorCountText = view.findViewById(R.id.tv_vendor_count)
        orderedViews.add(vendorCountText)

        partnersLayout = view.findViewById(R.id.tv_partners_layout)
        orderedViews.add(partnersLayout)

        vendorLegalDesc = view.findViewById(R.id.tv_vl_desc)
        orderedViews.add(vendorLegalDesc)

        iabVendorButton = view.findViewById(R.id.tv_btn_iab_vendor)
        orderedViews.add(iabVendorButton)

        iabVendorArrow = view.findViewById(R.id.ot_iab_vendor_arrow_right)
        orderedViews.add(iabVendorArrow)

        googleVendorLayout = view.findViewById(R.id.ot_google_vendor_layout)
        orderedViews.add(googleVendorLayout)

        googleVendorButton = view.findViewById(R.id.tv_btn_google_vendor)
        orderedViews.add(googleVendorButton)

        googleVendorArrow = view.findViewById(R.id.tv_btn_google_vendor_arrow)
        orderedViews.add(googleVendorArrow)

        consentOnCard = view.findViewById(R.id.tv_sg_card_on)
        orderedViews.add(consentOnCard)

        consentOnStatus = view.findViewById(R.id.group_status_on_tv)
        orderedViews.add(consentOnStatus)

        alwaysActiveStatus = view.findViewById(R.id.always_active_status_iab)
        orderedViews.add(alwaysActiveStatus)

        consentCheckBox = view.findViewById(R.id.tv_consent_cb)
        orderedViews.add(consentCheckBox)

        consentOnCheckBox = view.findViewById(R.id.tv_consent_on_cb)
        orderedViews.add(consentOnCheckBox)

        consentOffCard = view.findViewById(R.id.tv_sg_card_off)
        orderedViews.add(consentOffCard)

        consentOffStatus = view.findViewById(R.id.group_status_off_tv)
        orderedViews.add(consentOffStatus)

        legIntCheckBox = view.findViewById(R.id.tv_li_cb)
        orderedViews.add(legIntCheckBox)

        consentOffCheckBox = view.findViewById(R.id.tv_consent_off_cb)
        orderedViews.add(consentOffCheckBox)

        categoryDesc = view.findViewById(R.id.tv_category_desc)
        orderedViews.add(categoryDesc)

        qrCodeLayout = view.findViewById(R.id.tv_qr_code)
        orderedViews.add(qrCodeLayout)

        qrCodeDivider = view.findViewById(R.id.ot_qr_code_tv_div)
        orderedViews.add(qrCodeDivider)

        qrCodeText = view.findViewById(R.id.tv_qr_code_text)
        orderedViews.add(qrCodeText)

        qrCodeImage = view.findViewById(R.id.qrcode_img_tv)
        orderedViews.add(qrCodeImage)

        partnersCard = view.findViewById(R.id.card_list_of_partners)
        orderedViews.add(partnersCard)

        partnersButton = view.findViewById(R.id.list_of_partners_tv)
        orderedViews.add(partnersButton)

        partnersArrow = view.findViewById(R.id.ot_list_of_partners_arrow)
        orderedViews.add(partnersArrow)

        policyLinkCard = view.findViewById(R.id.card_list_of_policy_link)
        orderedViews.add(policyLinkCard)

        policyLinkButton = view.findViewById(R.id.list_of_policy_link_tv)
        orderedViews.add(policyLinkButton)

        policyLinkArrow = view.findViewById(R.id.ot_list_of_policy_arrow)
        orderedViews.add(policyLinkArrow)

        sdkListCard = view.findViewById(R.id.card_list_of_sdks)
        orderedViews.add(sdkListCard)

        sdkListButton = view.findViewById(R.id.list_of_sdks_tv)
        orderedViews.add(sdkListButton)

        sdkListArrow = view.findViewById(R.id.ot_sdk_list_arrow)
        orderedViews.add(sdkListArrow)

        groupDivider = view.findViewById(R.id.ot_grp_dtl_sg_div)
        orderedViews.add(groupDivider)

        subGroupTitle = view.findViewById(R.id.subgroup_list_title)
        orderedViews.add(subGroupTitle)

        subGroupList = view.findViewById(R.id.tv_subgroup_list)
        orderedViews.add(subGroupList)

        legalDescText = view.findViewById(R.id.ot_iab_legal_desc_tv)
        orderedViews.add(legalDescText)

        // The list uses a vertical LinearLayoutManager, and fixed size lets the RecyclerView skip
        // re-measuring itself when its adapter content changes.
        subGroupList.setHasFixedSize(true)
        subGroupList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // isPressed is true only for user presses, so code that sets isChecked (updateLegIntState,
        // bindPurposeData) does not re-enter this listener. updateLegIntState rewrites the box
        // from the stored SDK value, and the next line then restores what the user pressed. The
        // box therefore shows the press even when the parent write was skipped because a child had
        // legitimate interest at 0.
        legIntCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                updateLegIntState(isChecked)
                legIntCheckBox.isChecked = isChecked
            }
        }

        // Only views registered here reach onKey. The cards and link buttons also get
        // onFocusChange, which swaps their colors.
        consentOnCard.setOnKeyListener(this)
        consentOffCard.setOnKeyListener(this)
        consentOnCard.onFocusChangeListener = this
        consentOffCard.onFocusChangeListener = this

        partnersButton.setOnKeyListener(this)
        partnersButton.onFocusChangeListener = this

        policyLinkButton.setOnKeyListener(this)
        policyLinkButton.onFocusChangeListener = this

        sdkListButton.setOnKeyListener(this)
        sdkListButton.onFocusChangeListener = this

        // legalDescText, categoryDesc, groupLayout, qrCodeLayout and vendorCountText get key
        // handling but no focus listener, so their colors never change on focus.
        legalDescText.setOnKeyListener(this)

        categoryDesc.setOnKeyListener(this)

        categoryTitle.setOnKeyListener(this)
        categoryTitle.onFocusChangeListener = this

        iabVendorButton.setOnKeyListener(this)
        iabVendorButton.onFocusChangeListener = this

        googleVendorButton.onFocusChangeListener = this
        googleVendorButton.setOnKeyListener(this)

        vendorLegalDesc.setOnKeyListener(this)
        groupLayout.setOnKeyListener(this)
        vendorLegalDesc.onFocusChangeListener = this
        qrCodeLayout.setOnKeyListener(this)
        vendorCountText.setOnKeyListener(this)

        // Configure nextFocus for accessibility
        if (com.lansano.otpublishers.headless.accessibility.a_2.h(requireContext())) {
            for (it in orderedViews) {
                it.nextFocusRightId = R.id.tv_btn_confirm
            }
            for (it in orderedViews) {
                it.nextFocusLeftId = R.id.pc_focus_redirector
            }

            dsIdLayout.nextFocusRightId=R.id.tv_btn_confirm
            dsIdLayout.nextFocusLeftId = R.id.pc_focus_redirector

            dsIdTitle.nextFocusRightId=R.id.tv_btn_confirm
            dsIdTitle.nextFocusLeftId = R.id.pc_focus_redirector

            dsIdText.nextFocusRightId=R.id.tv_btn_confirm
            dsIdText.nextFocusLeftId = R.id.pc_focus_redirector

            timeStampTitle.nextFocusRightId=R.id.tv_btn_confirm
            timeStampTitle.nextFocusLeftId = R.id.pc_focus_redirector

            timeStampText.nextFocusRightId=R.id.tv_btn_confirm
            timeStampText.nextFocusLeftId = R.id.pc_focus_redirector

            dsIdDivider.nextFocusRightId=R.id.tv_btn_confirm
            dsIdDivider.nextFocusLeftId = R.id.pc_focus_redirector

            dsIdDescription.nextFocusRightId=R.id.tv_btn_confirm
            dsIdDescription.nextFocusLeftId = R.id.pc_focus_redirector
        }
        // Must run after every findViewById above, since it writes into those views. It must also
        // run before the focus rule below, which reads pcData.
        bindPurposeData()

        // Keep the upward focus on the category title for this layout configuration
        val focusProperty = pcData?.k?.O
        if (focusProperty != null &&
                focusProperty.f == View.GONE &&
                !focusProperty.g &&
                focusProperty.h.c == View.GONE
                ){
            categoryTitle.nextFocusUpId = R.id.tv_category_title
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // FocusLocking to the last available visible item
        for (i in orderedViews.size downTo 1) {
            val viewItem = orderedViews[i - 1]
            if (viewItem.visibility == View.VISIBLE && viewItem.isFocusable) {
                OTLogger.b(
                    Log.DEBUG,
                    focusLockTag,
                    "${logTag}Locking the Focus to the last visible item $i"
                )
                OTLogger.b(
                    Log.DEBUG,
                    focusLockTag,
                    "${logTag}Locking the Focus to the last visible item ${viewItem::class.java.name}"
                )


                // A RecyclerView ends the scan without a lock, so D-pad down can still move into
                // its rows.
                if(viewItem is RecyclerView){
                    break
                }

                val parent = viewItem.parent
                // A view that is visible itself but sits in a hidden parent cannot be shown, so
                // the scan skips it and keeps looking at earlier entries.
                if (parent is ViewGroup && parent.visibility != View.VISIBLE) {
                    continue  // Skip views whose parent is not visible
                }

                OTLogger.b(
                    Log.DEBUG,
                    focusLockTag,
                    "${logTag}Locked the Focus to the last visible item confirmed , view : ${viewItem::class.java.name}"
                )

                // Pointing the next-down and next-forward ids at the view's own id keeps focus in
                // place on D-pad down instead of letting it leave the page.
                viewItem.nextFocusDownId = viewItem.id
                viewItem.nextFocusForwardId = viewItem.id
                break
            }
        }

        // For Accessibility : Popups TEXT for TV Preference Center Group Detail Page For Talkback
        val isAccessibilityEnabled =
            (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
        if (isAccessibilityEnabled) {
            ViewCompat.A(categoryTitle, true)
            ViewCompat.A(subGroupTitle, true)

            ViewCompat.A(dsIdTitle, true)

            ViewCompat.A(timeStampTitle, true)
            // Each delegate object receives this fragment. The OFF-status delegate is installed
            // only if the OFF card is visible at this point, after bindPurposeData has set its
            // visibility.
            ViewCompat.setAccessibilityDelegate(
                consentOnStatus, com.lansano.otpublishers.headless.cmp.ui.tv.fragments.q_2(this)
            )
            policyLinkButton.accessibilityDelegate =
                com.lansano.otpublishers.headless.cmp.ui.tv.fragments.r(this)

            if (consentOffCard.visibility == View.VISIBLE) {
                ViewCompat.setAccessibilityDelegate(
                    consentOffStatus, com.lansano.otpublishers.headless.cmp.ui.tv.fragments.s_2(this)
                )
            }
            partnersButton.accessibilityDelegate = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.t(this)
            sdkListButton.accessibilityDelegate = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.u_2(this)
            iabVendorButton.accessibilityDelegate = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m_2(this)
            googleVendorButton.accessibilityDelegate = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.n(this)
            consentOnCard.accessibilityDelegate = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.o_2(this)
            consentOffCard.accessibilityDelegate = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.p(this)

            // Runs only when the context field was set in onCreate. It makes the DSID, timestamp,
            // always-active, legal and title texts focusable so a screen reader can land on them,
            // and makes D-pad up from the title stay on the title.
            context?.let { ctx ->
                // The result of this check is not used
                isAmazonDevice(ctx)
                val focusableViews = listOf(
                    dsIdTitle,
                    dsIdText,
                    timeStampTitle,
                    timeStampText,
                    dsIdDescription,
                    alwaysActiveStatus,
                    legalDescText,
                    categoryTitle,
                    vendorLegalDesc
                )
                focusableViews.forEach { view ->
                    view.isFocusableInTouchMode = true
                    view.isFocusable = true
                }

                alwaysActiveStatus.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                categoryTitle.nextFocusUpId = categoryTitle.id
            }
        }
    }

    // True when accessibility is enabled on an Amazon TV device
    private fun isAmazonDevice(context: Context): Boolean {
        // The && chain short-circuits, so the UI mode service is not queried when accessibility is
        // off. Because accessibility is required, this returns false on any device while it is
        // off, so requestInitialFocus and bindPurposeData then always set their up-focus locks.
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return accessibilityManager.isEnabled &&
            (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION &&
            Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
    }

    /**
     * Adapter callback that forwards 24 to navigationHost.p1, the same value onKey sends for key
     * 24 and for Back.
     */
    override fun a() {
        navigationHost?.p1(24)
    }

    /**
     * The row position is ignored. Any row forwards D-pad right to the host exactly as onKey does
     * for the page's own views.
     */
    override fun b(position: Int) {
        navigationHost?.p1(KeyEvent.KEYCODE_DPAD_RIGHT)
    }

    /**
     * type 1 writes group consent from newValue, type 2 writes legitimate interest from
     * isSubGrpLI, and type 3 does both. After a consent write, the adapter's i is called with the
     * current length of its d_3 array. Any other type value does nothing.
     */
    override fun f(type: Int, newValue: Boolean, isSubGrpLI: Boolean) {
        when (type) {
            1 -> {
                updateConsentState(newValue)
                subGroupAdapter?.let {
                    val oldSize = it.d_3.length()
                    subGroupAdapter?.i(oldSize)
                }
            }

            2 -> {
                updateLegIntState(isSubGrpLI)
            }

            3 -> {
                updateConsentState(newValue)
                updateLegIntState(isSubGrpLI)
                subGroupAdapter?.let {
                    val oldSize = it.d_3.length()
                    subGroupAdapter?.i(oldSize)
                }
            }
        }
    }

    /**
     * Visibility is reset to GONE first, so the view shows only when textProperty.f is exactly
     * VISIBLE; INVISIBLE also ends up GONE. The text color falls back to #696969 when A.c is null
     * or empty.
     */
    fun applyTextProperty(view: TextView, textProperty: com.lansano.otpublishers.headless.UI.UIProperty.C) {
        view.text = textProperty.e
        val textColor = pcUiProperty?.A?.c?.ifEmpty { "#696969" } ?: "#696969"
        view.setTextColor(Color.parseColor(textColor))
        view.visibility = View.GONE
        if (textProperty.f == View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * The same color is used for both state entries, so the tint does not change with the checked
     * state. The empty state set matches every state other than checked. Color.parseColor throws
     * IllegalArgumentException on a malformed color string.
     */
    fun applyConsentColors(textColor: String, backgroundColor: String) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(Color.parseColor(textColor), Color.parseColor(textColor))
        CompoundButtonCompat.setButtonTintList(consentCheckBox, ColorStateList(states, colors))
        CompoundButtonCompat.setButtonTintList(consentOnCheckBox, ColorStateList(states, colors))
        alwaysActiveStatus.setTextColor(Color.parseColor(textColor))
        consentOnStatus.setTextColor(Color.parseColor(textColor))
        consentOnCard.setBackgroundColor(Color.parseColor(backgroundColor))
        com.lansano.otpublishers.headless.UI.Helper.i.d(consentOnStatus, textColor)
    }

    /**
     * Mirrors applyConsentColors for the OFF card, tinting legIntCheckBox and consentOffCheckBox
     * and coloring the OFF status and card.
     */
    fun applyLegIntColors(textColor: String, backgroundColor: String) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(Color.parseColor(textColor), Color.parseColor(textColor))
        CompoundButtonCompat.setButtonTintList(legIntCheckBox, ColorStateList(states, colors))
        CompoundButtonCompat.setButtonTintList(consentOffCheckBox, ColorStateList(states, colors))
        consentOffStatus.setTextColor(Color.parseColor(textColor))
        consentOffCard.setBackgroundColor(Color.parseColor(backgroundColor))
        com.lansano.otpublishers.headless.UI.Helper.i.d(consentOffStatus, textColor)
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {

        // Uses the same fallback as applyTextProperty. It is applied to a consent card when that
        // card loses focus.
        val defaultTextColor =
            pcUiProperty?.A?.c?.ifEmpty { "#696969" } ?: "#696969"

        // While a card has focus, its checkboxes are exposed to accessibility and painted with N.j
        // over N.i; both must be non-null, or the !! throws. On blur, the checkboxes are hidden
        // from accessibility and the card returns to the text color and primaryColor set in
        // bindPurposeData.
        if (view.id == R.id.tv_sg_card_on) {
            if (hasFocus) {
                consentOnCheckBox.importantForAccessibility = ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_YES
                consentCheckBox.importantForAccessibility = ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_YES
                val color = pcUiProperty?.N?.j
                val bgColor = pcUiProperty?.N?.i
                applyConsentColors(color!!, bgColor!!)
            } else {
                consentOnCheckBox.importantForAccessibility =
                    ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_NO
                consentCheckBox.importantForAccessibility = ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_NO
                applyConsentColors(
                    defaultTextColor,
                    primaryColor
                )
            }
        }

        if (view.id == R.id.tv_sg_card_off) {
            if (hasFocus) {
                consentOffCheckBox.importantForAccessibility = ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_YES
                legIntCheckBox.importantForAccessibility = ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_YES
                val color = pcUiProperty?.N?.j
                val bgColor = pcUiProperty?.N?.i
                applyLegIntColors(color!!, bgColor!!)
            } else {
                consentOffCheckBox.importantForAccessibility = ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_NO
                legIntCheckBox.importantForAccessibility = ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_NO
                applyLegIntColors(
                    defaultTextColor,
                    primaryColor
                )
            }
        }

        // The link buttons pass hasFocus to i.n along with N. The Google and IAB vendor buttons
        // use !!, so N must be non-null whenever they take focus; the other buttons pass it as
        // nullable.
        if (view.id == R.id.list_of_partners_tv) {
            com.lansano.otpublishers.headless.UI.Helper.i.n(
                hasFocus,
                partnersButton,
                pcUiProperty?.N
            )
        }

        if (view.id == R.id.list_of_policy_link_tv) {
            com.lansano.otpublishers.headless.UI.Helper.i.n(
                hasFocus,
                policyLinkButton,
                pcUiProperty?.N
            )
        }

        if (view.id == R.id.list_of_sdks_tv) {
            com.lansano.otpublishers.headless.UI.Helper.i.n(
                hasFocus,
                sdkListButton,
                pcUiProperty?.N
            )
        }

        if (view.id == R.id.tv_btn_google_vendor) {
            com.lansano.otpublishers.headless.UI.Helper.i.n(
                hasFocus,
                googleVendorButton,
                pcUiProperty?.N!!
            )
        }

        if (view.id == R.id.tv_btn_iab_vendor) {
            com.lansano.otpublishers.headless.UI.Helper.i.n(
                hasFocus,
                iabVendorButton,
                pcUiProperty?.N!!
            )
        }
    }


    /**
     * D-pad right and key 24 are consumed first, for every registered view, so no view-specific
     * branch below sees them. The consent branches do not return; they fall through to the later
     * checks, and the method ends with false, which leaves the event to default handling.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            navigationHost?.p1(KeyEvent.KEYCODE_DPAD_RIGHT)
            return true
        }

        if (com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == 24) {
            navigationHost?.p1(24)
            return true
        }
        // Radio-pair mode: D-pad left on a card selects that card if it is not already selected.
        // For example, with ON checked, left on the OFF card calls updateGroupConsent(false),
        // unchecks ON and checks OFF. Left on an already selected card writes nothing.
        if (!showConsentToggle) {
            if (view.id == R.id.tv_sg_card_on && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!consentOnCheckBox.isChecked) {
                    updateGroupConsent(true)
                    consentOnCheckBox.isChecked = true
                    consentOffCheckBox.isChecked = false
                }
            } else if (view.id == R.id.tv_sg_card_off && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!consentOffCheckBox.isChecked) {
                    updateGroupConsent(false)
                    consentOnCheckBox.isChecked = false
                    consentOffCheckBox.isChecked = true
                }
            }
            // These delegate swaps and the content-changed event run for every key that reaches
            // this point on any registered view, not only on the cards.
            ViewCompat.setAccessibilityDelegate(
                consentOnStatus,
                com.lansano.otpublishers.headless.cmp.ui.tv.fragments.x(this)
            )
            ViewCompat.setAccessibilityDelegate(
                consentOffStatus,
                com.lansano.otpublishers.headless.cmp.ui.tv.fragments.y_2(this)
            )
            consentOnStatus.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        } else {
            // Toggle mode: D-pad left on the ON card flips consentCheckBox, writes the new value,
            // and passes it to delegate v so the announced state matches.
            if (view.id == R.id.tv_sg_card_on && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                val checked = !consentCheckBox.isChecked
                consentCheckBox.isChecked = checked
                updateGroupConsent(checked)
                ViewCompat.setAccessibilityDelegate(
                    consentOnStatus,
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.v(checked)
                )
            } else if (view.id == R.id.tv_sg_card_off && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Flips the checkbox and writes the same value as legitimate interest to the SDK.
                val legIntChecked = !legIntCheckBox.isChecked
                legIntCheckBox.isChecked = legIntChecked
                updateLegIntState(legIntChecked)
                ViewCompat.setAccessibilityDelegate(
                    consentOffStatus,
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.w(this)
                )
            }
            consentOnStatus.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        }

        if (view.id == R.id.list_of_partners_tv && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            openPartnersList()
        }

        // At most one illustration dialog lives under this tag. A new one is created when none
        // exists or when the existing one's w0 is false. q1 is called only if the new fragment
        // already held a G0 value before groupDetails was assigned. The key is consumed either
        // way.
        if (view.id == R.id.list_of_policy_link_tv && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            val manager = childFragmentManager
            val illustrationFragment =
                manager.findFragmentByTag("OT_IAB_ILLUSTRATION_DETAILS_TAG")
            if (illustrationFragment == null || !illustrationFragment.w0()) {
                val fragment = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.l()
                fragment.H0 = pcData
                groupDetails?.let {
                    val hadGroupDetails = fragment.G0 != null
                    fragment.G0 = it
                    if (hadGroupDetails) {
                        fragment.q1()
                    }
                }
                fragment.n1(manager, "OT_IAB_ILLUSTRATION_DETAILS_TAG")
            }
            return true
        }

        // Back is acted on only on release (ACTION_UP), unless i.a already mapped the key to 24
        // earlier.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            navigationHost?.p1(24)
            return true
        }

        if (com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == 24) {
            navigationHost?.p1(24)
            return true
        }
        if (view.id == R.id.ot_iab_legal_desc_tv && com.lansano.otpublishers.headless.UI.Helper.i.a(
                keyCode,
                event
            ) == 24) {
            navigationHost?.p1(24)
        }
        if (view.id == R.id.tv_category_desc && com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == 24) {
            navigationHost?.p1(24)
            return true
        }
        if (view.id == R.id.tv_category_title && com.lansano.otpublishers.headless.UI.Helper.i.a(
                keyCode,
                event
            ) == 24) {
            navigationHost?.p1(24)
        }
        // D-pad left on the Google vendor button sends 18 and on the IAB vendor button sends 17 to
        // p1. The method still returns false afterwards.
        if (view.id == R.id.tv_btn_google_vendor && com.lansano.otpublishers.headless.UI.Helper.i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            navigationHost?.p1(18)
        }
        if (view.id == R.id.tv_btn_iab_vendor && com.lansano.otpublishers.headless.UI.Helper.i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            navigationHost?.p1(17)
        }

        if (view.id == R.id.list_of_sdks_tv && com.lansano.otpublishers.headless.UI.Helper.i.a(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT) {
            openSdkList()
        }
        return false
    }

    /**
     * optString returns an empty string, never null, for a missing groupId, so this block runs
     * whenever groupDetails is set. The steps run in order: the parent's consent is written, event
     * b(7) is sent with the id in b and 1 or 0 in c, non-IAB groups are also written through
     * Helper.M, then the children are written, and finally the adapter is notified.
     */
    fun updateGroupConsent(isConsentGiven: Boolean) {
        groupDetails?.optString("groupId")?.let { groupId ->
            sdk?.updatePurposeConsent(groupId, isConsentGiven)
            (com.lansano.otpublishers.headless.Internal.Event.b(7).apply {
                b = groupId
                c = if (isConsentGiven) 1 else 0
            }).also {
                // If no listener is set, the event is dropped and an error is logged instead.
                eventListener?.a(it) ?: OTLogger.b(
                    Log.ERROR,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }

            // Only non-IAB groups go through M(context).d. For children, the parent's isIabPurpose
            // flag decides, not the child's own flag.
            if (groupDetails?.optBoolean("isIabPurpose") != true) {
                context?.let { context ->
                    sdk?.run {
                        com.lansano.otpublishers.headless.Internal.Helper.M(context).d(groupId, this, isConsentGiven)
                    }
                }
            }

            // groupDetails!! and sdk!! here mean a group with children requires sdk to be set.
            // Each child gets the parent's value. An exception stops the loop at the failing
            // child, and the writes already made to earlier children stay in place.
            if ((groupDetails!!.has("children"))) {
                sdk!!.let { it1 ->
                    groupDetails!!.let {
                        try {
                            val jsonObj = it.getJSONArray("children")
                            for (i in 0 until jsonObj.length()) {
                                // storing each json item in variable
                                val subgroup: JSONObject = jsonObj.getJSONObject(i)
                                val subgroupId = subgroup.optString("groupId")
                                it1.updatePurposeConsent(subgroupId, isConsentGiven)

                                if (groupDetails?.optBoolean("isIabPurpose") != true) {
                                    context?.let { context ->
                                        sdk?.let { it1 ->
                                            com.lansano.otpublishers.headless.Internal.Helper.M(context).d(
                                                subgroupId,
                                                it1,
                                                isConsentGiven
                                            )
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            com.lansano.otpublishers.headless.Internal.Helper.c.a(
                                ex,
                                StringBuilder("error while updating subgroup status on TV, err : "),
                                Log.ERROR,
                                logTag
                            )
                        }
                    }
                }
            }
            // Called after all the writes, so the subgroup rows are refreshed from the updated SDK
            // state.
            subGroupAdapter?.g()
        }
    }

    /**
     * Checks the stored value of each child for either consent or legitimate interest. Any child
     * whose value is 0 gives false; null values (no sdk) are skipped. For example, children at [1,
     * 1] give true and [1, 0] give false. An empty array gives true, but a missing children array
     * gives false. getJSONObject and getString throw JSONException on a malformed child.
     */
    @Throws(JSONException::class)
    fun areChildrenConsented(isLegInt: Boolean): Boolean {
        val array: JSONArray? = groupDetails?.optJSONArray("children")
        if (array != null) {
            for (i in 0 until array.length()) {

                val groupId = array.getJSONObject(i).getString("groupId")

                val consent: Int? = if (isLegInt) {
                    sdk?.getPurposeLegitInterestLocal(groupId)
                } else {
                    sdk?.getPurposeConsentLocal(groupId)
                }
                if (consent != null) {
                    if (consent == 0) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * The d.p check on the group id guards the write. A false value is always written. A true
     * value is written only when areChildrenConsented(false) holds; for example, a request for
     * true with one child at 0 writes nothing. Afterwards the checkboxes show the stored SDK
     * value, not the requested one.
     */
    fun updateConsentState(isConsentGiven: Boolean) {

        if (!com.lansano.otpublishers.headless.Internal.d.p(groupDetails?.optString("groupId"))) {
            val id = groupDetails!!.optString("groupId")
            if (!isConsentGiven) {
                sdk?.updatePurposeConsent(id, false)
            } else {
                try {
                    if (areChildrenConsented(false)) {
                        sdk?.updatePurposeConsent(id, true)
                    }
                } catch (ex: JSONException) {
                    com.lansano.otpublishers.headless.Internal.Helper.m_2.a(
                        ex,
                        StringBuilder("error while updating parent category status on TV, err: "),
                        Log.ERROR,
                        logTag
                    )
                }
            }

            if (showConsentToggle) {
                consentCheckBox.isChecked = sdk?.getPurposeConsentLocal(id) == 1
            } else {
                if (sdk!!.getPurposeConsentLocal(groupDetails!!.optString("groupId")) == 1) {
                    consentOnCheckBox.isChecked = true
                    consentOffCheckBox.isChecked = false
                } else {
                    consentOffCheckBox.isChecked = true
                    consentOnCheckBox.isChecked = false

                }
            }
        }
    }

    /**
     * Same pattern as updateConsentState, applied to legitimate interest. A true write needs every
     * child's legitimate interest to be non-zero and uses sdk!!, so that path requires sdk to be
     * set. The checkbox is then set from the stored value.
     */
    fun updateLegIntState(isLegIntGiven: Boolean) {
        if (!com.lansano.otpublishers.headless.Internal.d.p(groupDetails?.optString("groupId"))) {
            val id = groupDetails!!.optString("groupId")
            if (!isLegIntGiven) {
                sdk?.updatePurposeLegitInterest(id, false)
            } else {
                try {
                    if (areChildrenConsented(true)) {
                        sdk!!.updatePurposeLegitInterest(id, true)
                    }
                } catch (ex: JSONException) {
                    com.lansano.otpublishers.headless.Internal.Helper.m_2.a(
                        ex,
                        StringBuilder("error while updating parent LI status on TV, err: "),
                        Log.ERROR,
                        logTag
                    )
                }
            }
            legIntCheckBox.isChecked = sdk?.getPurposeLegitInterestLocal(id) == 1
        }
    }

    /**
     * Fills every view from groupDetails, pcData, pcUiProperty and the SDK. It first resolves the
     * preferences, then the texts and descriptions, then the colors, then one of three layouts
     * (partners link, alert notice, regular), then the always-active override, and finally the
     * subgroup list. Later visibility assignments win over earlier ones.
     */
    fun bindPurposeData() {
        com.lansano.otpublishers.headless.cmp.ui.tv.a_2.b(requireContext())
        val prefContext = requireContext()
        val groupJson = groupDetails!!
        val data = pcData!!

        // Resolve the preferences of the active profile when multi-profile is enabled
        var sharedPreferences: SharedPreferences = prefContext.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )
        // g_2.a selects which preference name is passed to Preferences.e.
        val isCmp = com.lansano.otpublishers.headless.cmp.g_2.a
        val defaultUserPreferences = (if (isCmp) {
            com.lansano.otpublishers.headless.Internal.Preferences.e(0, prefContext, ".OT_CMP_DEFAULT_USER")
        } else {
            com.lansano.otpublishers.headless.Internal.Preferences.e(0, prefContext, "OTT_DEFAULT_USER")
        }).b()
        // When the multi-profile flag is set, the active profile id is read from the default file,
        // with an empty string as fallback. The preferences are then replaced with that profile's
        // preferences through a_2 or h.
        if (com.appsflyer.internal.f.x(false, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE")) {
            val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            if (isCmp) {
                OTLogger.b(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                    prefContext, sharedPreferences, activeProfileId
                )
            } else {
                sharedPreferences = com.lansano.otpublishers.headless.Internal.Preferences.h(
                    prefContext, sharedPreferences, activeProfileId
                )
            }
        }
        // If OT_CMP_PC_DATA is missing or empty, pcTextProperty stays null, so every text read
        // from it below through a safe call stays null.
        val pcDataJson = sharedPreferences.getString("OT_CMP_PC_DATA", "")

        pcTextProperty = if (!pcDataJson.isNullOrEmpty()) {
            com.lansano.otpublishers.headless.cmp.e(prefContext, 22).h(JSONObject(pcDataJson), groupJson, data, false)
            data.l
        } else {
            null
        }

        // Derived from groupDetails by cmp.f.a. Its boolean flags a, c, d, e, f, i, l and m steer
        // the visibility rules below through !!.
        purposeData = groupDetails?.let { com.lansano.otpublishers.headless.cmp.f.a(it) }

        // For example, pcData.b false with an empty pcData.l.h gives false, which selects
        // radio-pair mode; pcData.b true always gives toggle mode.
        showConsentToggle =
            if (pcData?.b == true) true else pcData?.l?.h?.isNotEmpty() == true

        // Category Info
        com.lansano.otpublishers.headless.UI.Helper.l.w(
            requireContext(),
            categoryTitle,
            groupDetails!!.optString("groupName")
        )
        // Only JSONException is caught here.
        try {
            val vendorCounts = groupDetails?.optString("vendorsLinkedInfo")
            if (!com.lansano.otpublishers.headless.Internal.d.p(vendorCounts)) {
                com.lansano.otpublishers.headless.UI.Helper.l.w(
                    requireContext(),
                    vendorCountText,
                    vendorCounts
                )
                vendorCountText.visibility = View.VISIBLE
                val vendorCountTextColor = pcTextProperty?.m?.c
                vendorCountText.setTextColor(Color.parseColor(vendorCountTextColor))
            } else {
                vendorCountText.visibility = View.GONE
            }
        } catch (ex: JSONException) {
            com.appsflyer.internal.f.t(
                "json exception on vendor count calculation",
                ex,
                Log.ERROR,
                logTag
            )
        }


        // These come from pcTextProperty; toggle mode overwrites both status texts further down.
        consentOnStatus.text = pcTextProperty?.j
        consentOffStatus.text = pcTextProperty?.i
        // Exactly one description is made visible. The legal text is shown when purposeData.f is
        // set and d.p accepts descriptionLegal; otherwise groupDescription is shown. The
        // partners-link branch later hides categoryDesc again.
        legalDescText.visibility = View.GONE
        categoryDesc.visibility = View.GONE
        if (purposeData!!.f && !com.lansano.otpublishers.headless.Internal.d.p(groupDetails!!.optString("descriptionLegal"))) {
            legalDescText.visibility = View.VISIBLE
            com.lansano.otpublishers.headless.UI.Helper.l.w(
                requireContext(),
                legalDescText,
                groupDetails?.optString("descriptionLegal")
            )
        } else {
            categoryDesc.visibility = View.VISIBLE
            com.lansano.otpublishers.headless.UI.Helper.l.w(
                requireContext(),
                categoryDesc,
                groupDetails?.optString("groupDescription")
            )

        }

        partnersButton.text = pcTextProperty?.r?.a?.e
        policyLinkButton.text = pcTextProperty?.s?.a?.e

        // Both cards are hidden first and shown again only when their flag is set and their button
        // text is non-empty.
        partnersCard.visibility = View.GONE
        policyLinkCard.visibility = View.GONE

        if (purposeData!!.f && !pcTextProperty?.r?.a?.e.isNullOrEmpty()) {
            partnersCard.visibility = View.VISIBLE
        }
        if (purposeData!!.l && !pcTextProperty?.s?.a?.e.isNullOrEmpty()) {
            policyLinkCard.visibility = View.VISIBLE
        }

        // UI Customization
        val colors = pcUiProperty
        // primaryColor is stored for the blur colors in onFocusChange. colors!! and colors.a!!
        // require pcUiProperty and its a to be set.
        primaryColor = com.lansano.otpublishers.headless.UI.Helper.i.l(colors!!.a!!)
        val textColor = colors.A.c?.ifEmpty { "#696969" } ?: "#696969"
        categoryDesc.setTextColor(Color.parseColor(textColor))
        categoryTitle.setTextColor(Color.parseColor(textColor))
        groupLayout.setBackgroundColor(Color.parseColor(primaryColor))

        groupDivider.setBackgroundColor(Color.parseColor(textColor))
        subGroupTitle.setTextColor(
            Color.parseColor(
                textColor
            )
        )
        legalDescText.setTextColor(Color.parseColor(textColor))

        // The link buttons start in their unfocused style; onFocusChange switches it later.
        com.lansano.otpublishers.headless.UI.Helper.i.n(false, partnersButton, colors.N)
        com.lansano.otpublishers.headless.UI.Helper.i.n(false, policyLinkButton, colors.N)
        com.lansano.otpublishers.headless.UI.Helper.i.n(false, sdkListButton, colors.N)
        applyConsentColors(
            textColor,
            primaryColor
        )
        applyLegIntColors(textColor, primaryColor)
        // The radio checkboxes are always seeded from the SDK, even in toggle mode, where they are
        // hidden further down.
        if (sdk!!.getPurposeConsentLocal(groupDetails!!.optString("groupId")) == 1) {
            consentOnCheckBox.isChecked = true
            consentOffCheckBox.isChecked = false
        } else {
            consentOffCheckBox.isChecked = true
            consentOnCheckBox.isChecked = false
        }

        if(purposeData!!.e){
            groupDetails?.optJSONArray("children")
        }
        // initialize with default color
        var contentDescColor = pcUiProperty?.A?.c?.ifEmpty {
            "#E8E8E8"
        } ?: "#E8E8E8"

        // The three branches are exclusive. The always-active block and the subgroup block that
        // follow apply to every branch.
        if(groupDetails != null && groupDetails!!.optBoolean("IS_PARTNERS_LINK")){
            consentOnCard.visibility = View.GONE
            consentOffCard.visibility = View.GONE
            dsIdLayout.visibility = View.GONE
            partnersLayout.visibility = View.VISIBLE
            iabVendorButton.text=pcUiProperty?.p

            vendorCountText.visibility=View.GONE

            qrCodeLayout.visibility=View.GONE
            categoryDesc.visibility=View.GONE

             vendorLegalDesc.setTextColor(Color.parseColor(contentDescColor))

            iabVendorArrow.drawable.setTint(Color.parseColor(contentDescColor))
            googleVendorArrow.drawable.setTint(Color.parseColor(contentDescColor))

            // The Google vendor row appears only when pcUiProperty.o is non-empty.
            if(!pcUiProperty?.o.isNullOrEmpty()) {
                googleVendorButton.visibility=View.VISIBLE
                googleVendorButton.text=pcUiProperty?.o
                googleVendorLayout.visibility = View.VISIBLE
            }else{
                googleVendorLayout.visibility = View.GONE
                googleVendorButton.visibility=View.GONE
            }

            policyLinkCard.visibility=View.GONE
            sdkListCard.visibility=View.GONE

            // Styles both vendor buttons from N, which must be non-null here.
            com.lansano.otpublishers.headless.UI.Helper.i.m(pcUiProperty?.N!!, iabVendorButton)
            com.lansano.otpublishers.headless.UI.Helper.i.m(pcUiProperty?.N!!, googleVendorButton)

            // This method never sets vendorLegalDesc's text, so this check depends on the text the
            // layout already holds.
            if(vendorLegalDesc.text.isNullOrEmpty()){
                vendorLegalDesc.visibility = View.GONE
            }
        }else if (groupDetails!!.optBoolean("isAlertNotice")) {

            consentOnCard.visibility = View.GONE
            consentOffCard.visibility = View.GONE
            vendorCountText.visibility = View.GONE
            sdkListCard.visibility = View.GONE

            contentDescColor =
                contentDescColor.ifEmpty {
                    "#696969"
                }
            val property= pcUiProperty!!
            // Each DSID row comes from B through G through applyTextProperty, so each row hides
            // itself unless its f is VISIBLE.
            if (property.X.toBoolean()) {

                applyTextProperty(dsIdTitle,pcUiProperty!!.B)
                applyTextProperty(dsIdText,pcUiProperty!!.C)
                applyTextProperty(timeStampTitle,pcUiProperty!!.D)
                applyTextProperty(timeStampText,pcUiProperty!!.E)
                applyTextProperty(dsIdDescription,pcUiProperty!!.G)
                dsIdDivider.setBackgroundColor(Color.parseColor(contentDescColor))
            }else{
                dsIdLayout.visibility = View.GONE
            }

            // The QR code shows only when Internal.b.a accepts qrPrefs.d, d.p accepts the URL, and
            // mobiledatautils.d.j accepts m0() with OT_PC_DETAILS. A rendering failure is logged
            // and the layout stays visible. The content description replaces <X> in v with the QR
            // text.
            val qrPrefs= pcUiProperty!!.S
            val qrCodeUrl = qrPrefs.b
            val qrCodeDescriptionText = qrPrefs.a.e
            val showQRCode = com.lansano.otpublishers.headless.Internal.b.a(qrPrefs.d)
            if (showQRCode && !com.lansano.otpublishers.headless.Internal.d.p(qrCodeUrl) &&
                com.lansano.otpublishers.headless.UI.mobiledatautils.d.j(m0(), "OT_PC_DETAILS")
            ) {
                qrCodeLayout.visibility=View.VISIBLE
                try {
                    OTQRCodeUtils.b(
                        qrCodeUrl!!, W0(), pcTextProperty?.a, contentDescColor, qrCodeImage)

                    qrCodeText.apply {
                        text = qrCodeDescriptionText
                        setTextColor(Color.parseColor(contentDescColor))
                    }
                    qrCodeDivider.setBackgroundColor(Color.parseColor(contentDescColor))
                    qrCodeLayout.contentDescription = pcUiProperty?.v?.replace("<X>","${qrCodeText.text}")
                } catch (e: java.lang.Exception) {
                    com.lansano.otpublishers.headless.Internal.Helper.b.a(
                        e, "Exception while rendering QR code,", logTag
                    )
                }
            } else {
                qrCodeLayout.visibility=View.GONE

                // if floating buttons are visible, then the nextFocusdown of description is changed to accept button, otherwise to confirm button
                if (pcUiProperty!!.L.l== View.VISIBLE) {
                    categoryDesc.nextFocusDownId = R.id.tv_btn_accept_pc
                } else if(pcUiProperty!!.M.l == View.VISIBLE) {
                    categoryDesc.nextFocusDownId = R.id.tv_btn_reject_pc
                } else {
                    categoryDesc.nextFocusDownId = R.id.tv_btn_confirm
                }

                // D-pad up from the description stays on it, except on devices matched by
                // isAmazonDevice.
                if (!isAmazonDevice(requireContext())) {
                    categoryDesc.nextFocusUpId=R.id.tv_category_desc
                }
            }

        }else{
            dsIdLayout.visibility = View.GONE

            // optInt returns 0 for a missing key, so a missing status gives VISIBLE; only -1 gives
            // GONE. The result is applied only in radio-pair mode for groups that are not always
            // active.
            val status = if (groupDetails?.optInt("consentToggleStatus") == -1) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (!showConsentToggle && !purposeData!!.a) {
                consentOnCard.visibility = status
                consentOffCard.visibility = status
            }

            // These rules override the status above. purposeData.a or purposeData.d forces the ON
            // card visible, and with purposeData.f, purposeData.c forces the OFF card visible. For
            // example, a GONE status with d set leaves ON visible and OFF hidden.
            if (purposeData!!.a || purposeData!!.d) {
                consentOnCard.visibility = View.VISIBLE
            }
            if (purposeData!!.f) {
                if (purposeData!!.d) {
                    consentOnCard.visibility = View.VISIBLE
                }
                if (purposeData!!.c) {
                    consentOffCard.visibility = View.VISIBLE
                }
            }

            // The SDK list card needs both purposeData.i and purposeData.m.
            val sdkListVisibility =
                if (purposeData!!.i && purposeData!!.m) View.VISIBLE else View.GONE
            sdkListCard.visibility = sdkListVisibility
            sdkListButton.text = pcTextProperty!!.q.a.e

            vendorCountText.visibility = if (!groupDetails!!.optBoolean("isIabPurpose")) {
                // The vendor count is shown only for IAB purposes
                    View.GONE
                } else {
                    View.VISIBLE
                }

            partnersArrow.drawable.setTint(Color.parseColor(contentDescColor))
            sdkListArrow.drawable.setTint(Color.parseColor(contentDescColor))
            policyLinkArrow.drawable.setTint(Color.parseColor(contentDescColor))
        }


        // Runs after the three branches, so an always-active group loses both consent cards in
        // every branch, including the partners link. The status text shows only when d.p accepts
        // J.e.
        if (purposeData!!.a) {
            consentOnCard.visibility = View.GONE
            consentOffCard.visibility = View.GONE
            val alwaysActiveStatusText= pcUiProperty!!.J.e
            if (!com.lansano.otpublishers.headless.Internal.d.p(alwaysActiveStatusText)) {
                alwaysActiveStatus.visibility=View.VISIBLE
                alwaysActiveStatus.text = alwaysActiveStatusText
                alwaysActiveStatus.setTextColor(Color.parseColor(pcTextProperty?.m?.c))

                alwaysActiveStatus.apply{
                    isFocusableInTouchMode = true
                    isFocusable = true
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            }
        } else {
            val isAlertNotice = groupDetails?.optBoolean("isAlertNotice") ?: false
            // Toggle mode, skipped for alert notices: the radio checkboxes are hidden and the
            // single checkboxes are used instead.
            if (showConsentToggle && !isAlertNotice) {
                OTLogger.b(Log.DEBUG, logTag, "Showing Consent Toggle UI")
                consentOnCheckBox.visibility = View.GONE
                consentOffCheckBox.visibility = View.GONE
                consentOnStatus.text = when (pcData?.b) {
                    true -> pcData?.c
                    else -> pcData?.l?.h
                }
                consentOffStatus.text = pcData?.d
                val id = groupDetails?.optString("groupId") ?: ""
                val legIntConsent = sdk?.getPurposeLegitInterestLocal(id)
                // The OFF card and legitimate-interest box show only when legIntStatus is present
                // and above -1. For example, 0 gives VISIBLE, while -1 or a missing key gives
                // GONE.
                val status =
                    groupDetails?.run { if (has("legIntStatus") && optInt("legIntStatus", -1) > -1) View.VISIBLE else View.GONE }
                    ?: View.GONE
                consentOffCard.visibility = status
                legIntCheckBox.visibility = status

                consentCheckBox.visibility = View.VISIBLE

                // When sdk is null, both checkboxes keep their current state.
                if (legIntConsent != null) {
                    if (status == View.VISIBLE) {
                        legIntCheckBox.isChecked = legIntConsent == 1
                    }
                    groupDetails?.optString("groupId")
                        ?.let {
                            sdk?.getPurposeConsentLocal(it)?.let { it1 -> consentCheckBox.isChecked = it1 == 1 }
                        }
                }
            }
        }

        // The divider first copies partnersCard's visibility, then the subgroup branch below
        // overrides it.
        subGroupTitle.visibility = View.GONE
        groupDivider.visibility = partnersCard.visibility
        if (purposeData!!.e) {
            // The adapter gets the children array, the sdk, this fragment as its callback, and
            // pcData. If the children array is missing, the adapter is null while the title and
            // divider are still shown.
            subGroupAdapter = groupDetails!!.optJSONArray("children")?.let {
                com.lansano.otpublishers.headless.cmp.ui.tv.adapters.c(
                    it,
                    requireContext(),
                    sdk!!,
                    this,
                    pcData!!
                )
            }
            subGroupList.adapter = subGroupAdapter
            subGroupTitle.text = pcData?.l?.g
            // Group visibility changed to visible
            subGroupTitle.visibility = View.VISIBLE
            groupDivider.visibility = View.VISIBLE
        } else {
            groupDivider.visibility = View.GONE
            subGroupList.visibility = View.GONE
        }


    }

    /**
     * Collects the group ids whose SDK lists should be shown, then opens the SDK list fragment on
     * the host's main fragment.
     */
    fun openSdkList() {
        val list = ArrayList<String>()
        // The parent's id is added unless Internal.a_2.c accepts its firstPartyCookies array.
        if (!com.lansano.otpublishers.headless.Internal.a_2.c(groupDetails!!.optJSONArray("firstPartyCookies"))) {
            list.add(groupDetails!!.optString("groupId"))
        }
        // takeIf turns an empty children array into null, so the loop is skipped.
        val jsonArray = groupDetails?.optJSONArray("children")
            ?.takeIf { it.length() > 0 }

        jsonArray?.let { array ->
            for (i in 0 until array.length()) {
                val jsonObject = array.optJSONObject(i)
                // A child is listed only when it is not an IAB purpose and has showSDKListLink
                // set. For example, children A (non-IAB, link set) and B (IAB) add only A.
                if (!jsonObject.optBoolean("isIabPurpose") &&
                    jsonObject.optBoolean("showSDKListLink")
                ) {
                    list.add(jsonObject.optString("groupId"))
                }
            }
        }

        // Does nothing when navigationHost or its n0 is null. The main fragment gets J0 = 6 and
        // t1(1). Event b(25) is sent only when I0 is set.
        navigationHost?.n0?.let { mainFragment ->
            mainFragment.J0 = 6
            mainFragment.t1(1)
            if (mainFragment.I0 != null) {
                com.lansano.otpublishers.headless.UI.Helper.l.s(
                    com.lansano.otpublishers.headless.Internal.Event.b(25),
                    mainFragment.G0
                )
            }

            val hostSdk = mainFragment.F0
            var sdkList: com.lansano.otpublishers.headless.cmp.ui.tv.fragments.c0? = null
            // c0 is created only when F0 is non-null; otherwise n1 is never called. c0.i1, a
            // static field, is assigned in both cases.
            if (hostSdk != null) {
                val listener = mainFragment.G0
                sdkList = com.lansano.otpublishers.headless.cmp.ui.tv.fragments.c0()
                val bundle = Bundle()
                bundle.putString("TV_PC_CONTENT", "OT_SDK_LIST")
                sdkList.c1(bundle)
                sdkList.C0 = mainFragment
                sdkList.H0 = list
                sdkList.V0 = hostSdk
                sdkList.W0 = listener
            }
            com.lansano.otpublishers.headless.cmp.ui.tv.fragments.c0.i1 =
                mainFragment.E0?.let { com.lansano.otpublishers.headless.cmp.ui.tv.a_2.a(it)?.k }
            sdkList?.n1(mainFragment.n0(), "OT_SDK_LIST")
        }
    }

    /**
     * Builds a map from group id to type and hands it to the main fragment's r1 to open the
     * partners list.
     */
    fun openPartnersList(){
        val map = HashMap<String,String>()
        // The parent is included unless its type is IAB2_STACK or IAB2V2_STACK. For example, a
        // parent of type IAB2_STACK with IAB children X and Y gives {X, Y}.
        if (!(groupDetails?.optString("type").equals("IAB2_STACK") || groupDetails?.optString("type").equals("IAB2V2_STACK"))) {
            map.put(groupDetails!!.optString("groupId"), groupDetails!!.optString("type"))
        }

        val jsonArray = groupDetails?.optJSONArray("children")
            ?.takeIf { it.length() > 0 }
        jsonArray?.let { array ->
            for (i in 0 until array.length()) {
                val jsonObject = array.optJSONObject(i)
                // Only IAB children are added. Because it is a HashMap, a repeated group id keeps
                // the last type written.
                if (jsonObject.optBoolean("isIabPurpose")) {
                    map.put(jsonObject.optString("groupId"), jsonObject.optString("type"))
                }
            }
        }

        // Does nothing when navigationHost or n0 is null. Otherwise it sets J0 = 4, calls t1(1),
        // and then calls r1 with the map, true and false.
        navigationHost?.n0?.let { mainFragment ->
            mainFragment.J0 = 4
            mainFragment.t1(1)
            mainFragment.r1(map, true, false)
        }


    }

    // Moves the focus to the first visible element of the detail page
    fun requestInitialFocus() {
        // Focus priority is the IAB vendor button on a partners link, then the ON card, then the
        // OFF card, then categoryDesc. If none of these is visible, no focus is requested.
        // groupDetails!! requires groupDetails to be set.
        if (groupDetails!!.optBoolean("IS_PARTNERS_LINK")) {
            if (!isAmazonDevice(requireContext())) {
                iabVendorButton.nextFocusUpId = iabVendorButton.id
            }
            iabVendorButton.requestFocus()
            return
        }
        if (consentOnCard.visibility == View.VISIBLE) {
            if (!isAmazonDevice(requireContext())) {
                consentOnCard.nextFocusUpId = consentOnCard.id
            }
            consentOnCard.requestFocus()
        } else if (consentOffCard.visibility == View.VISIBLE) {
            if (!isAmazonDevice(requireContext())) {
                consentOffCard.nextFocusUpId = consentOffCard.id
            }
            consentOffCard.requestFocus()
        } else if (categoryDesc.visibility == View.VISIBLE) {
            if (!isAmazonDevice(requireContext())) {
                categoryDesc.nextFocusUpId = categoryDesc.id
            }
            categoryDesc.requestFocus()
        }
    }

}
