/*
 * Shows one consent group as a right-docked TV dialog. populateViews fills the titles,
 * descriptions, link cards, consent cards and an optional subgroup list from the group JSON and
 * the PC model, and focus and key listeners drive D-pad use. The host must assign sdk, groupData,
 * groupModel and subgroupHolder before the view is created or closed, since they are
 * force-unwrapped. Two layouts share the cards: the legacy toggle layout uses singleConsentBox and
 * legIntBox, the other uses consentOnBox and consentOffBox as an on/off pair. Each choice is
 * written straight to the SDK, and closeGroupDetail reads the stored values back to report them to
 * the parent adapter's callback.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.ConsentUpdater
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.TextViewHelper
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.TVUI.fragments.BottomSheetShowListener
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogKeyListener
import com.lansano.otpublishers.headless.cmp.toDataModel
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SubgroupAdapter
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SubgroupAdapter.SubgroupAdapterHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SubgroupAdapter.SubgroupCallback
import com.dorritor.au.catalogue.R
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

/**
 * Acts as its own SubgroupCallback, key listener and focus listener, so one onKey and one
 * onFocusChange dispatch on view id for all the views they are registered on.
 */
class TvGroupDetailFragment : BottomSheetDialogFragment(), SubgroupCallback, View.OnKeyListener,
    View.OnFocusChangeListener {

    var legIntBox : CheckBox? = null
    var fragmentContext: Context? = null
    lateinit var iabLegalDesc: TextView
    /**
     * Headless SDK used for every consent read and write; it is force-unwrapped where used, so it
     * must be set before the view is created.
     */
    var sdk: OTPublishersHeadlessSDK? = null

    /**
     * Raw JSON of the group; its "groupId" is the key for every SDK read and write here, and its
     * "children" array feeds the subgroup list.
     */
    var groupData: JSONObject? = null
    var groupDetailLayout : LinearLayout? = null
    lateinit var categoryTitle: TextView
    lateinit var categoryDesc: TextView
    var subgroupTitle: TextView? = null
    lateinit var subgroupList: RecyclerView
    /**
     * Holder in the parent list that opened this dialog; closeGroupDetail reports through its
     * parent's callback, so it must be set before closing.
     */
    var subgroupHolder: SubgroupAdapterHolder? = null
    var subgroupAdapter : SubgroupAdapter? = null
    var divider: View? = null
    var cardOn: LinearLayout? = null
    var cardOff: LinearLayout? = null
    var consentOnBox: CheckBox? = null
    var consentOffBox: CheckBox? = null
    /**
     * Reported to the parent on close: 0 until a card is chosen, then 1, or 3 when
     * onCardOnSelected runs while it is already above 1.
     */
    var selectionState : Int = 0
    var partnersCard: LinearLayout? = null
    var policyLinkCard: LinearLayout? = null
    var policyLinkButton: Button? = null
    var partnersButton: Button? = null
    var sdksCard: LinearLayout? = null
    var sdksButton: Button? = null
    lateinit var backButton : ImageButton


    /**
     * Resolved in populateViews from the UI property; it is lateinit, so reading it before then
     * throws.
     */
    lateinit var backgroundColor: String
    /**
     * Used as the card background while a card is unfocused, so the panel colour shows through.
     */
    val transparentColor: String = "#00FFFFFF"
    var vendorCountText: TextView ? = null

    // Card elements
    lateinit var statusOnText : TextView
    lateinit var statusOffText : TextView
    lateinit var alwaysActiveStatus : TextView
    lateinit var singleConsentBox : CheckBox

    var partnersArrow: ImageView ? = null
    var sdksArrow: ImageView ? = null
    var policyArrow: ImageView ? = null
    /**
     * When true, populateViews skips building the subgroup adapter and hides the divider.
     */
    var subgroupsShown = false
    /**
     * PC model supplying texts, colours and layout flags; populateViews, onStart and onFocusChange
     * all need it set.
     */
    var groupModel: PCData ? = null
    var purposeData : PurposeData ? = null

    /**
     * Recomputed in populateViews; it picks which checkbox pair the cards drive and which branch
     * onResume, onKey and the card handlers take.
     */
    var legacyLayout = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l1(R.style.OTRightSlideSheetStyle)
        fragmentContext = getContext()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val viewContext: Context = requireContext()
        // Clones the inflater under an AppCompat theme when CommonUtils asks for it, so the
        // layout's widgets inflate against that theme; otherwise the given inflater is used as is.
        val localInflater = if (CommonUtils.shouldUseAppCompatTheme(viewContext)) {
            inflater.cloneInContext(ContextThemeWrapper(viewContext, R.style.Theme_AppCompat_Light_NoActionBar))
        } else {
            inflater
        }
        // The layout must contain every id looked up below, because the results go into lateinit
        // fields or are force-unwrapped later.
        val view: View = localInflater.inflate(R.layout.ot_pc_subgroupdetail_tv, container, false)

        categoryTitle = view.findViewById(R.id.tv_category_title)
        categoryDesc = view.findViewById(R.id.tv_category_desc)
        subgroupList = view.findViewById(R.id.tv_subgroup_list)
        subgroupTitle = view.findViewById(R.id.subgroup_list_title)
        divider = view.findViewById(R.id.ot_grp_dtl_sg_div)
        groupDetailLayout = view.findViewById(R.id.tv_grp_detail_lyt)
        cardOn = view.findViewById(R.id.tv_sg_card_on)
        cardOff = view.findViewById(R.id.tv_sg_card_off)
        consentOnBox = view.findViewById(R.id.tv_consent_on_sg_cb)
        consentOffBox = view.findViewById(R.id.tv_consent_off_sg_cb)
        statusOnText = view.findViewById(R.id.group_status_on_tv)
        statusOffText = view.findViewById(R.id.group_status_off_tv)
        iabLegalDesc = view.findViewById(R.id.ot_iab_legal_desc_tv)
        alwaysActiveStatus = view.findViewById(R.id.always_active_status_iab)
        singleConsentBox = view.findViewById(R.id.tv_consent_cb)
        legIntBox = view.findViewById(R.id.tv_li_cb)
        backButton = view.findViewById(R.id.tv_sub_grp_back)
        vendorCountText = view.findViewById(R.id.sg_tv_vendor_count)

        subgroupList.setHasFixedSize(true)
        subgroupList.layoutManager = LinearLayoutManager(context)

        // The cards get only focus styling from onFocusChange; their keys are handled by the
        // dedicated listeners below, not by onKey.
        cardOn!!.onFocusChangeListener = this
        cardOff!!.onFocusChangeListener = this
        backButton.setOnKeyListener(this)
        iabLegalDesc.setOnKeyListener(this)
        backButton.onFocusChangeListener = this

        sdksCard = view.findViewById(R.id.card_list_of_sdks_sg)
        sdksButton = view.findViewById(R.id.list_of_sdks_sg_tv)
        partnersArrow = view.findViewById(R.id.ot_list_of_partners_arrow)
        policyArrow = view.findViewById(R.id.ot_list_of_policy_arrow)
        sdksArrow = view.findViewById(R.id.ot_sdk_list_arrow)
        // Every change of checked state is written to the SDK, including the programmatic ones in
        // refreshToggleStates, onKey and onCardOffSelected, so setting isChecked on this box
        // always persists.
        legIntBox!!.setOnCheckedChangeListener { _, isChecked ->
            // Persist the legitimate interest choice for this group
            sdk!!.updatePurposeLegitInterest(groupData!!.optString("groupId"), isChecked)
        }

        partnersCard = view.findViewById(R.id.card_list_of_partners)
        partnersButton = view.findViewById(R.id.list_of_partners_tv)
        policyLinkCard = view.findViewById(R.id.card_list_of_policy_link)
        policyLinkButton = view.findViewById(R.id.list_of_policy_link_tv)

        partnersButton!!.setOnKeyListener(this)
        partnersButton!!.onFocusChangeListener = this
        policyLinkButton!!.setOnKeyListener(this)
        policyLinkButton!!.onFocusChangeListener = this
        sdksButton!!.setOnKeyListener(this)
        sdksButton!!.onFocusChangeListener = this

        // D-pad LEFT, after UiHelper.resolveKeyCode, acts as the select key on the cards and the
        // link buttons; returning true consumes it, while any other key falls through to default
        // focus handling.
        cardOn!!.setOnKeyListener { _, keyCode, event ->
            if (UiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                onCardOnSelected()
                true
            } else
                false
        }
        cardOff!!.setOnKeyListener { _, keyCode, event ->
            if (UiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                onCardOffSelected()
                true
            } else {
                false
            }
        }
        backButton.setOnClickListener {
            closeGroupDetail()

        }
        // Must run after all the lookups above, since populateViews writes to those views.
        populateViews()
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Accessibility wiring is added only when a service is enabled; the back button
        // description is force-unwrapped, so the model must supply it in that case.
        if (accessibilityManager.isEnabled) {
            ViewCompat.A(categoryTitle, true)
            ViewCompat.A(subgroupTitle!!, true)
            backButton.contentDescription =
                groupModel?.uiProperty?.backButtonProperty?.getDescription()!!
            ViewCompat.z(cardOn!!, CardOnAccessibilityDelegate(this))
            cardOff!!.accessibilityDelegate = CheckBoxAccessibilityDelegate(this)
            policyLinkButton!!.accessibilityDelegate = ClickAccessibilityDelegate(this)
            partnersButton!!.accessibilityDelegate = BannerAccessibilityDelegate(this)
            sdksButton!!.accessibilityDelegate = FragmentAccessibilityDelegate(this)
        }
        return view
    }

    override fun onResume() {
        super.onResume()

        // Re-reads the stored choices each time the dialog resumes, so the checkboxes show the
        // SDK's values and not leftover view state.
        val purposeLegIntAllowed = sdk!!.getPurposeLegitInterestLocal(groupData!!.optString("groupId"))
        // Here only the presence of "legIntStatus" decides this value; refreshToggleStates uses it
        // solely to decide whether to set legIntBox.
        val legIntVisibility = if (groupData!!.has("legIntStatus")) View.VISIBLE else View.GONE
        if (legacyLayout) {
            refreshToggleStates(legIntVisibility, purposeLegIntAllowed)
        } else {
            // In the on/off layout a stored consent of 1 checks the On box and any other value
            // checks Off, so exactly one of the pair is checked.
            val consentOn = sdk!!.getPurposeConsentLocal(groupData!!.optString("groupId")) == 1
            consentOnBox!!.isChecked = consentOn
            consentOffBox!!.isChecked = !consentOn
        }
    }

    override fun onStart() {
        super.onStart()
        // Docks the dialog window to the end edge at the configured width and full height, with a
        // slide animation and the model's background colour; groupModel must be set by now.
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                gravity = Gravity.END
                width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            window.setWindowAnimations(R.style.OTRightDialogAnimation)
            window.decorView.setBackgroundColor(
                Color.parseColor(UiHelper.resolveColor(groupModel?.uiProperty?.backgroundColor!!)))
        }
    }

    /**
     * The subgroup adapter receives this fragment as its callback, but these overrides have empty
     * bodies, so those events change nothing here.
     */
    override fun onNavigateBack() {}

    override fun onItemFocused(position: Int) {}

    override fun onGroupStatusChanged(selectionState: Int, consent: Boolean, legitInterest: Boolean) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both listeners are attached before the dialog is returned, so they are in place for the
        // first show.
        dialog.setOnShowListener(BottomSheetShowListener(this, 27))
        dialog.setOnKeyListener(TvDialogKeyListener(this, 26))
        return dialog
    }

    /**
     * Focused cards take the button focus text and background colours; on blur they return to the
     * title text colour on a transparent background. Example: a title colour of "#333333" is used
     * as is, while a null or empty title colour falls back to "#696969".
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val otPcUIProperty = groupModel!!.uiProperty!!
        val backgroundDivider = otPcUIProperty.titleTextProperty.textColor.let {
            if (it != null && it.isNotEmpty())
                otPcUIProperty.titleTextProperty.textColor!!
            else "#696969" // Default value
        }
        if (v.id == R.id.tv_sg_card_on) {
            if (hasFocus) updateCardOnColors(
                otPcUIProperty.buttonProperty.focusTextColor!!,
                otPcUIProperty.buttonProperty.focusBackgroundColor!!)
            else updateCardOnColors(backgroundDivider, transparentColor)
        }
        if (v.id == R.id.tv_sg_card_off) {
            if (hasFocus) updateCardOffColors(
                otPcUIProperty.buttonProperty.focusTextColor!!,
                otPcUIProperty.buttonProperty.focusBackgroundColor!!)
            else updateCardOffColors(backgroundDivider, transparentColor)
        }
        // The link buttons and the back button hand their focused and unfocused styling to
        // UiHelper.
        if (v.id == R.id.list_of_partners_tv) UiHelper.applyButtonStyle(
            hasFocus, partnersButton, otPcUIProperty.buttonProperty)
        if (v.id == R.id.list_of_policy_link_tv) UiHelper.applyButtonStyle(
            hasFocus, policyLinkButton, otPcUIProperty.buttonProperty)
        if (v.id == R.id.list_of_sdks_sg_tv) UiHelper.applyButtonStyle(
            hasFocus, sdksButton, otPcUIProperty.buttonProperty)
        if (v.id == R.id.tv_sub_grp_back) {
            val secondaryColor = otPcUIProperty.titleTextProperty.textColor.let {
                if (it != null && it.isNotEmpty())
                    otPcUIProperty.titleTextProperty.textColor!!
                else "#696969" // Default value
            }
            UiHelper.applyBackButtonStyle(hasFocus, otPcUIProperty.buttonProperty,
                backButton , secondaryColor)
        }
    }

    /**
     * Handles keys for the back button, the IAB legal text and the three link buttons registered
     * in onCreateView, and card ids if called with them; it returns true only for link actions and
     * the blocked DOWN key, so other keys keep their default navigation.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (!legacyLayout) {
            // On/off layout: selecting a card that is not yet checked writes the consent, flips
            // the pair and records a selection; selecting the checked card again does nothing.
            if (v.id == R.id.tv_sg_card_on && UiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!consentOnBox!!.isChecked) {
                    updateConsent(true)
                    consentOnBox!!.isChecked = true
                    consentOffBox!!.isChecked = false
                    selectionState = 1
                }
            } else if (v.id == R.id.tv_sg_card_off && UiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!consentOffBox!!.isChecked) {
                    updateConsent(false)
                    consentOnBox!!.isChecked = false
                    consentOffBox!!.isChecked = true
                    selectionState = 1
                }
            }

            // On every key event in this layout the status labels get new accessibility delegates,
            // and a window-content-changed event is sent from the On label.
            statusOnText.let { ViewCompat.z(it, StatusOnAccessibilityDelegate(this)) }
            statusOffText.let { ViewCompat.z(it, StatusOffAccessibilityDelegate(this)) }
            statusOnText.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        } else if (v.id == R.id.tv_sg_card_on && UiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Legacy layout: the consent box toggles and the new value is saved, while the
            // legitimate interest box saves itself through its change listener.
            singleConsentBox.isChecked = !singleConsentBox.isChecked
            updateConsent(singleConsentBox.isChecked)
        } else if (v.id == R.id.tv_sg_card_off && UiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            legIntBox!!.isChecked = !legIntBox!!.isChecked
        }
        if (v.id == R.id.list_of_partners_tv && UiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            showVendorList()
            return true
        }
        if (v.id == R.id.list_of_policy_link_tv && UiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            showPolicyLinkDetail()
            return true
        }

        if (v.id == R.id.tv_sub_grp_back && UiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            closeGroupDetail()
        }

        // back button press
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            closeGroupDetail()
        }

        // Block downward navigation from the IAB legal description
        if (v.id == R.id.ot_iab_legal_desc_tv && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            return true
        }
        if (v.id == R.id.list_of_sdks_sg_tv && UiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            showSdkList()
            return true
        }
        return false
    }

    /**
     * Sets the legacy checkboxes from the SDK's local values, where 1 means allowed. The
     * legitimate interest box is touched only when it is shown, and its listener writes the same
     * value back. A null sdk makes purposeStatus null, which leaves the consent box unchecked.
     */
    fun refreshToggleStates(legIntVisibility: Int, purposeLegIntAllowed: Int) {
        if (legIntVisibility == View.VISIBLE) {
            legIntBox!!.isChecked = purposeLegIntAllowed == 1
        }
        val purposeStatus = sdk?.getPurposeConsentLocal(
            groupData!!.optString("groupId"))
        singleConsentBox.isChecked = purposeStatus == 1
    }

    fun updateCardOnColors(primColor: String, secondaryColor: String) {
        // The checked state and the default state map to the same colour, so the box tint does not
        // change when it is checked.
        val colorState = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val color = intArrayOf(Color.parseColor(primColor), Color.parseColor(primColor))
        // Both consent boxes are tinted because either layout may be in use; the hidden one simply
        // is not seen.
        singleConsentBox.let { CompoundButtonCompat.setButtonTintList(it, ColorStateList(colorState, color)) }
        consentOnBox!!.let { CompoundButtonCompat.setButtonTintList(it, ColorStateList(colorState, color)) }
        alwaysActiveStatus.setTextColor(Color.parseColor(primColor))
        statusOnText.setTextColor(Color.parseColor(primColor))
        cardOn!!.setBackgroundColor(Color.parseColor(secondaryColor))
        statusOnText.let { UiHelper.applyTextViewColor(it, primColor) }
    }

    /**
     * Writes the group's consent to the SDK; for non-IAB groups ConsentUpdater also applies it to
     * the subgroups, while IAB purposes are updated alone.
     */
    fun updateConsent(consent: Boolean) {
        val subGroupId = groupData!!.optString("groupId")
        OTLogger.log(6, "OneTrust",
            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
        sdk!!.updatePurposeConsent(subGroupId, consent)
        if (!groupData!!.optBoolean("isIabPurpose")) {
            ConsentUpdater(requireContext()).updateSubGroupConsent(
                subGroupId, sdk!!, consent)
        }
    }

    /**
     * Same scheme as updateCardOnColors, applied to the legitimate interest card: one tint for
     * every checkbox state, the text colour from primColor and the card background from
     * secondaryColor.
     */
    fun updateCardOffColors(primColor: String, secondaryColor: String) {
        val colorState = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val color = intArrayOf(Color.parseColor(primColor), Color.parseColor(primColor))
        legIntBox!!.let { CompoundButtonCompat.setButtonTintList(it, ColorStateList(colorState, color)) }
        consentOffBox!!.let { CompoundButtonCompat.setButtonTintList(it, ColorStateList(colorState, color)) }
        statusOffText.setTextColor(Color.parseColor(primColor))
        cardOff!!.setBackgroundColor(Color.parseColor(secondaryColor))
        statusOffText.let { UiHelper.applyTextViewColor(it, primColor) }
    }

    /**
     * Reports the group's consent state to the parent callback and closes the dialog.
     */
    fun closeGroupDetail() {
        // Status is re-read from the SDK, not from the checkboxes, so the parent gets the stored
        // values; 1 is the allowed value for both.
        val consent = sdk!!.getPurposeConsentLocal(
            groupData!!.optString("groupId")) == 1 // 1- Consent allowed
        // The parent adapter's callback must implement SubgroupCallback or the cast throws; it
        // receives selectionState and both flags before h1() is called.
        val legInt = sdk!!.getPurposeLegitInterestLocal(
            groupData!!.optString("groupId")) == 1 // 1- LI allowed
        (subgroupHolder!!.parent.callback as SubgroupCallback)
            .onGroupStatusChanged(selectionState, consent, legInt)
        h1()
    }

    /**
     * Populates all the views from the group data and the PC data.
     */
    fun populateViews() {
        // groupData is converted to PurposeData here; the purposeData!! uses below mean groupData
        // must be non-null before this runs.
        purposeData = groupData?.let {
            it.toDataModel()
        }

        // The toggle layout applies when the model asks for it or when a toggle status text
        // exists. Example: useToggleLayout false with toggleStatusText "Active" gives true, and
        // false with a null or empty text gives false.
        legacyLayout = groupModel?.useToggleLayout == true ||
            !groupModel?.textProperty?.toggleStatusText.isNullOrEmpty()
        TextViewHelper.setContentFromJSON(requireContext(), categoryTitle, groupData?.optString("groupName"))
        statusOnText.text = groupModel?.textProperty?.statusOnText
        statusOffText.text = groupModel?.textProperty?.statusOffText
        iabLegalDesc.visibility = View.GONE
        categoryDesc.visibility = View.GONE
        // IAB purposes that have legal text show that text in place of the general description,
        // and every other group shows "groupDescription"; both start hidden, so only one is
        // visible.
        if (purposeData!!.isIabPurpose &&
            !CommonUtils.isNullOrEmpty(groupData!!.optString("descriptionLegal"))) {
            iabLegalDesc.visibility = View.VISIBLE
            TextViewHelper.setContentFromJSON(
                requireContext(),
                iabLegalDesc,
                groupData?.optString("descriptionLegal")
            )
        } else {
            categoryDesc.visibility = View.VISIBLE
            TextViewHelper.setContentFromJSON(
                requireContext(),
                categoryDesc,
                groupData?.optString("groupDescription")
            )
        }

        partnersButton!!.text = groupModel?.textProperty?.partnersLink?.linkText?.text
        policyLinkButton!!.text = groupModel?.textProperty?.policyLink?.linkText?.text
        // Link cards start hidden and are shown only when their condition holds and the link has
        // text.
        partnersCard!!.visibility = View.GONE
        policyLinkCard!!.visibility = View.GONE

        if (purposeData!!.isIabPurpose &&
            !groupModel?.textProperty?.partnersLink?.linkText?.text.isNullOrEmpty()) partnersCard!!.visibility = View.VISIBLE
        if (purposeData!!.showPolicyLink &&
            !groupModel?.textProperty?.policyLink?.linkText?.text.isNullOrEmpty()) policyLinkCard!!.visibility = View.VISIBLE

        backButton.visibility = View.VISIBLE


        try {
            // The vendor count line is shown only when "vendorsLinkedInfo" has content, and it is
            // coloured with the vendor count text colour, which must then be set.
            val vendorsLinkedInfo = groupData?.optString("vendorsLinkedInfo")
            if (!CommonUtils.isNullOrEmpty(vendorsLinkedInfo)) {
                TextViewHelper.setContentFromJSON(requireContext(), vendorCountText!!, vendorsLinkedInfo)
                vendorCountText!!.visibility = View.VISIBLE
                vendorCountText!!.setTextColor(Color.parseColor(
                    groupModel?.textProperty?.vendorCountProperty?.textColor!!))
            } else {
                vendorCountText!!.visibility = View.GONE
            }
        } catch (e: JSONException) {
            OTLogger.log(6, "TVPCDetail", "json exception on vendor count calculation ${e.message}")
        }

        // Unfocused colours: the title text colour, or "#696969" when it is null or empty, is used
        // for the text, the divider, the arrows and the card content, over backgroundColor.
        val otPcUIProperty = groupModel?.uiProperty!!
        backgroundColor = UiHelper.resolveColor(otPcUIProperty.backgroundColor!!)
        val backgroundDivider = otPcUIProperty.titleTextProperty.textColor.let {
            if (it != null && it.isNotEmpty())
                otPcUIProperty.titleTextProperty.textColor!!
            else "#696969" // Default value
        }
        categoryDesc.setTextColor(Color.parseColor(backgroundDivider))
        categoryTitle.setTextColor(Color.parseColor(backgroundDivider))
        groupDetailLayout!!.setBackgroundColor(Color.parseColor(backgroundColor))
        divider!!.setBackgroundColor(Color.parseColor(backgroundDivider))
        subgroupTitle!!.setTextColor(Color.parseColor(backgroundDivider))
        iabLegalDesc.setTextColor(Color.parseColor(backgroundDivider))

        UiHelper.applyButtonStyle(false, partnersButton, otPcUIProperty.buttonProperty)
        UiHelper.applyButtonStyle(false, policyLinkButton, otPcUIProperty.buttonProperty)
        UiHelper.applyButtonStyle(false, sdksButton, otPcUIProperty.buttonProperty)

        // Gives both cards their unfocused look until onFocusChange reports focus.
        updateCardOnColors(backgroundDivider, transparentColor)
        updateCardOffColors(backgroundDivider, transparentColor)

        partnersArrow!!.drawable.setTint(Color.parseColor(backgroundDivider))
        sdksArrow!!.drawable.setTint(Color.parseColor(backgroundDivider))
        policyArrow!!.drawable.setTint(Color.parseColor(backgroundDivider))

        val secondaryColor = otPcUIProperty.titleTextProperty.textColor.let {
            if (it != null && it.isNotEmpty())
                otPcUIProperty.titleTextProperty.textColor!!
            else "#696969" // Default value
        }
        UiHelper.applyBackButtonStyle(false, otPcUIProperty.buttonProperty, backButton, secondaryColor)

        val view = this.purposeData!!
        // The On card shows for always-active or consent-bearing groups, and the Off card only for
        // IAB purposes with legitimate interest. Example: an IAB purpose with hasConsent true and
        // hasLegitInterest false shows only the On card.
        cardOn!!.visibility = View.GONE
        cardOff!!.visibility = View.GONE

        if (view.isAlwaysActive || view.hasConsent) cardOn!!.visibility = View.VISIBLE
        if (view.isIabPurpose) {
            if (view.hasConsent) cardOn!!.visibility = View.VISIBLE
            if (view.hasLegitInterest) cardOff!!.visibility = View.VISIBLE
        }

        // Moving down from the back button goes to the On card when it is visible, otherwise to
        // the description.
        if (cardOn!!.visibility == View.VISIBLE) backButton.nextFocusDownId = R.id.tv_sg_card_on
        else backButton.nextFocusDownId = R.id.tv_category_desc


        if (this.purposeData!!.isIabPurpose &&
            !groupModel?.textProperty?.partnersLink?.linkText?.text.isNullOrEmpty()
        ) partnersCard!!.visibility = View.VISIBLE
        if (this.purposeData!!.showPolicyLink) policyLinkCard!!.visibility = View.VISIBLE

        // The SDK list card needs both isSdkListEnabled and hasSdks.
        sdksCard!!.visibility = if (this.purposeData!!.isSdkListEnabled && this.purposeData!!.hasSdks)
            View.VISIBLE
        else
            View.GONE

        sdksButton!!.text = groupModel?.textProperty?.sdkListLink?.linkText?.text

        // Always-active groups show a fixed status text, coloured with the title colour or gray
        // when that is missing, and the toggle setup in the else branch is skipped.
        if (purposeData?.isAlwaysActive == true) {
            val otPcUIProperty = groupModel?.uiProperty!!
            val alwaysActiveText = otPcUIProperty.alwaysActiveProperty.text
            if (!CommonUtils.isNullOrEmpty(alwaysActiveText)) {
                alwaysActiveStatus.visibility = View.VISIBLE
                alwaysActiveStatus.text = alwaysActiveText
                alwaysActiveStatus.setTextColor(
                    ColorUtils.colorOrDefault(
                        Color.GRAY,
                        otPcUIProperty.titleTextProperty.textColor
                    )
                )
            }
        } else {
            // The legacy layout replaces the On/Off pair with one consent box and a legitimate
            // interest box. Example: a group with hasLegitInterest true but no "legIntStatus" key
            // gets GONE, which hides the Off card even if the IAB branch above showed it.
            if (legacyLayout) {
                consentOnBox!!.visibility = View.GONE
                consentOffBox!!.visibility = View.GONE
                // IAB purposes label the On card with the consent label, and other groups with the
                // toggle status text.
                statusOnText.text =
                    if (view.isIabPurpose) groupModel?.consentLabel
                    else groupModel?.textProperty?.toggleStatusText
                statusOffText.text = groupModel!!.legitInterestLabel
                val purposeLegIntAllowed =
                    sdk!!.getPurposeLegitInterestLocal(groupData!!.optString("groupId"))

                val legIntVisibility =
                    if (view.hasLegitInterest && groupData!!.has("legIntStatus")) View.VISIBLE
                    else View.GONE

                cardOff!!.visibility = legIntVisibility
                legIntBox!!.visibility = legIntVisibility
                singleConsentBox.visibility = View.VISIBLE
                refreshToggleStates(legIntVisibility, purposeLegIntAllowed)
            }
        }

        subgroupTitle!!.visibility = View.GONE
        divider!!.visibility = partnersCard!!.visibility
        divider!!.visibility = policyLinkCard!!.visibility


        // Skipped when subgroupsShown is true or when the model's purpose data reports no
        // subgroups; a missing "children" array makes requireNonNull throw.
        if (!subgroupsShown && groupModel != null && groupModel?.purposeData != null &&
            groupModel?.purposeData!!.hasSubGroups) {
            val arrSubGroups = groupData!!.optJSONArray("children")
            subgroupAdapter = SubgroupAdapter(
                Objects.requireNonNull(arrSubGroups),
                requireContext(),
                this.sdk!!,
                this,
                groupModel!!
            )
            subgroupList.adapter = subgroupAdapter
            subgroupTitle!!.text = groupModel?.textProperty?.subgroupListTitle
            subgroupTitle!!.visibility = View.VISIBLE
            // While the list is shown, the divider follows the Off card's visibility.
            divider!!.visibility = cardOff!!.visibility
        } else {
            divider!!.visibility = View.GONE
        }
    }

    /**
     * Opens the illustration detail for this group unless a fragment tagged "right_docked_dialog"
     * exists and w0() returns true for it; nothing opens when groupData is null.
     */
    fun showPolicyLinkDetail() {
        val fragTransaction = childFragmentManager
        val cpFragment =
            fragTransaction.findFragmentByTag(
                "right_docked_dialog")
        if (cpFragment == null || !cpFragment.w0()) {
            val dialog = groupData?.let { data ->
                TvIllustrationDetailFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putString("TVIllustration", "GroupDetails")
                        }

                    }.apply {
                        setGroupsData(
                            data
                        )
                    }
            }
            dialog?.pcData = groupModel
            dialog?.show(fragTransaction, "")
        }
    }

    /**
     * Opens the SDK list filtered to this group's id. The UI property is set on TvSdkListFragment
     * statically before showing, and nothing opens when sdk is null.
     */
    fun showSdkList() {
        val groupIdsList = ArrayList<String>().apply {
            val grpData = groupData
            if (grpData != null) {
                val groupId = grpData.optString("groupId")
                if (groupId != null) {
                    add(groupId)
                }
            }
        }

        val fragment = sdk?.let { headlessSdk ->
            TvSdkListFragment().apply {
                arguments = Bundle().apply {
                    putString("TV_PC_CONTENT", "OT_SDK_LIST")
                }
            }.apply {
                setBannerCallback(
                    null
                )
                setGroupIds(
                    groupIdsList
                )
                setOTPublishersHeadlessSdk(headlessSdk)
                otPublisherListener = null
            }
        }
        TvSdkListFragment.setUIProperty(groupModel?.uiProperty)
        fragment?.show(childFragmentManager, "OT_SDK_LIST")
    }

    /**
     * Opens the full vendor list with a filter map from this group's id to its "type" and vendor
     * type "iab"; nothing opens when sdk is null.
     */
    fun showVendorList() {
        val groupMap: MutableMap<String, String> = HashMap()

        val grpData = groupData
        if (grpData != null) {
            val groupId = grpData.optString("groupId")
            if (groupId != null) {
                val grpData1 = groupData
                if (grpData1 != null) {
                    val str = grpData1.optString("type")
                    if (str != null) {
                        groupMap[groupId] = str
                    }
                }
            }
        }
        val dialog: DialogFragment? = sdk?.let { headlessSdk ->
            VendorListTvFragment().apply {
                arguments = Bundle().apply {
                    putString("TV_PC_CONTENT", "OT_VENDOR_LIST")
                }
            }.apply {
                setBannerCallback(null)
                setSelectedFilteredList(null)
                setOTPublishersHeadlessSdk(headlessSdk)
                setOtVendorUtils(headlessSdk.otVendorUtils)
                setIsAlLVendors(true)
                setFilterMap(groupMap)
                vendorType = "iab"
            }
        }
        dialog?.show(childFragmentManager, "OT_VENDOR_LIST")
    }

    /** Internal click listeners **/

    fun onCardOffSelected() {
        // Legacy layout: toggling legIntBox persists through its change listener. Otherwise the
        // Off card acts as a radio button: only an unchecked Off box writes consent false and
        // records a selection.
        if (legacyLayout) {
            if (legIntBox != null) {
                legIntBox!!.isChecked = !legIntBox!!.isChecked
            }
        } else {
            if (consentOffBox != null && !consentOffBox!!.isChecked) {
                updateConsent(false)
                if (consentOnBox != null) consentOnBox!!.isChecked = false
                consentOffBox!!.isChecked = true
                selectionState = 1
            }
        }
    }

    /**
     * Legacy layout: toggles the consent box and saves it, and selectionState becomes 1, or 3 if
     * it was above 1 (0 gives 1, 2 gives 3). Otherwise the On card acts as a radio button and
     * saves consent true only when not already checked.
     */
    fun onCardOnSelected() {

        if (legacyLayout) {
            singleConsentBox.isChecked = !singleConsentBox.isChecked
            updateConsent(singleConsentBox.isChecked)
            selectionState =
                if (selectionState > 1) 3 else 1
        } else {
            if (consentOnBox != null && !consentOnBox!!.isChecked) {
                updateConsent(true)
                consentOnBox!!.isChecked = true
                if (consentOffBox != null) consentOffBox!!.isChecked = false
                selectionState = 1
            }
        }
    }


}
