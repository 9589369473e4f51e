/*
 * Shows a right-edge panel listing purpose categories that a TV user can tick to filter content,
 * with Apply, Clear and Back controls. Colors, texts and announcements come from the shared
 * companion properties, and the selection lives in selectedPurposes, which onCreateView hands to a
 * TvPurposeAdapter. Apply passes the current list to filterListener.onPurposesUpdated and
 * dismisses. Clear empties both the adapter and the list and announces it. Back dismisses. onKey
 * handles D-pad and back keys, and onFocusChange restyles buttons. The accessibility delegates set
 * in onViewCreated repeat Apply and Clear for screen-reader clicks.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.internal.f
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataManager
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogKeyListener
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ThemeProperty
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvPurposeAdapter
import com.dorritor.au.catalogue.R

/**
 * The fragment is its own key and focus listener for all three buttons, so onKey and onFocusChange
 * branch on the view id.
 */
internal class PurposeFilterFragment : BottomSheetDialogFragment(), View.OnKeyListener,
    View.OnFocusChangeListener {

    private lateinit var filterTitle: TextView
    private lateinit var applyButton: Button
    private lateinit var clearButton: Button
    private lateinit var backButton: ImageButton
    private lateinit var filterList: RecyclerView
    /**
     * Copied from activity in onCreate. When it is null, onCreateView only inflates the layout and
     * wires no views.
     */
    var hostActivity: FragmentActivity? = null

    companion object {
        /**
         * Shared by every instance through the companion object. A null value makes each color or
         * text use fall back to a default or be left unset, and it stops the adapter from being
         * built.
         */
        var pcProperty: ThemeProperty? = null
        /**
         * Supplies the panel title and the Apply button text.
         */
        var buttonProperty: SdkListProperty? = null
    }


    /**
     * Receives the selection through onPurposesUpdated when Apply is pressed or clicked. When it
     * is null, Apply only dismisses the panel.
     */
    var filterListener: PcContentTvFragment? = null
    var filterAdapter: TvPurposeAdapter? = null
    /**
     * The same list object is given to the adapter in onCreateView. Clear assigns a new empty list
     * here and gives the adapter its own separate empty list, so after a clear the two no longer
     * share one list.
     */
    var selectedPurposes: ArrayList<String> = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before the view exists because onCreateView, onViewCreated and the delegates read
        // hostActivity rather than activity.
        hostActivity = activity
        // Set the style here
        setStyle(STYLE_NORMAL, R.style.OTRightSlideSheetStyle)  // Apply custom style
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        hostActivity?.let { activity ->
            val view = if (CommonUtils.isTvDevice(activity)) {
                // On TV devices the layout is inflated through an AppCompat light, no-action-bar
                // theme wrapper. Other devices use the given inflater unchanged.
                val contextThemeWrapper = ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light_NoActionBar)
                val localInflater = inflater.cloneInContext(contextThemeWrapper)
                localInflater.inflate(R.layout.ot_tv_purpose_filter, container, false)
            } else {
                inflater.inflate(R.layout.ot_tv_purpose_filter, container, false)
            }

            filterTitle = view.findViewById(R.id.ot_tv_filter_title)
            filterList = view.findViewById(R.id.ot_tv_filter_list)
            clearButton = view.findViewById(R.id.ot_tv_filter_clear)
            applyButton = view.findViewById(R.id.ot_tv_filter_apply)
            // The title takes focus first. The layout listener in onViewCreated later moves focus
            // to the first list row.
            filterTitle.requestFocus()
            backButton = view.findViewById(R.id.tv_vl_filter_back)
            val layout: LinearLayout = view.findViewById(R.id.ot_tv_filter_layout)
            layout.setBackgroundColor(ColorUtils.resolveColor(Color.BLACK, pcProperty?.backgroundColor))

            applyButton.setOnKeyListener(this)
            clearButton.setOnKeyListener(this)
            applyButton.setOnFocusChangeListener(this)
            clearButton.setOnFocusChangeListener(this)
            backButton.setOnKeyListener(this)
            backButton.setOnFocusChangeListener(this)
            val applyFilterButtonProperty = pcProperty?.filterButtonProperty
            val filterButtonColor = pcProperty?.summaryTitle?.textColor
            // Both buttons start in their unfocused style, and onFocusChange restyles them as
            // focus moves.
            UiHelper.setButtonFocusState(false, applyButton, applyFilterButtonProperty)
            UiHelper.setButtonFocusState(false, clearButton, applyFilterButtonProperty)
            filterTitle.text = buttonProperty?.title
            // summaryTitle's textColor is resolved with a black fallback, because this line is
            // outside the try below.
            filterTitle.setTextColor(ColorUtils.resolveColor(Color.BLACK, filterButtonColor))
            UiHelper.setBackButtonFocusState(false, applyFilterButtonProperty, backButton, filterButtonColor)
            // Errors while setting texts or building the list are logged and swallowed, so the
            // view is still returned with whatever was set before the failure.
            try {
                clearButton.text = pcProperty?.clearButtonText
                val applyText = buttonProperty?.applyButtonProperty?.text
                applyButton.text = applyText

                if (selectedPurposes == null) {
                    selectedPurposes = ArrayList()
                }
                filterAdapter = pcProperty?.let {
                    // Passes selectedPurposes itself, not a copy, along with the fragment. The
                    // text color falls back to #000000 when summaryTitle has none.
                    TvPurposeAdapter(
                        TvDataManager.getInstance().getCategories(hostActivity),
                        pcProperty?.summaryTitle?.textColor ?: "#000000",
                        selectedPurposes,
                        this@PurposeFilterFragment,
                        it
                    )
                }
                // Without pcProperty, filterAdapter is null here and the list is shown with no
                // adapter.
                filterList.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
                filterList.setAdapter(filterAdapter)
            } catch (ex: java.lang.Exception) {
                f.o(6, ex, "error while populating SDK List fields", "TVVendorListFilter")
            }
            return view
        }
        // Reached only when hostActivity is null. The layout is inflated, but none of its views
        // are looked up or wired.
        return inflater.inflate(R.layout.ot_tv_purpose_filter, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, once the dialog exists: the panel is pinned to
        // the end edge, given the detail dialog width dimension and full height, and uses the
        // right-side animation.
        getDialog()?.let { dialog ->
            val window: Window? = dialog.window
            window?.let {
                // Set the background and gravity for the entire window
                val params: WindowManager.LayoutParams = it.attributes
                params.gravity = Gravity.END
                params.width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes = params
                it.setWindowAnimations(R.style.OTRightDialogAnimation)
                val backgroundColor = pcProperty?.backgroundColor
                // Only a non-empty background color is parsed. A null or empty value leaves the
                // decor view's background as it was.
                if (backgroundColor != null && !backgroundColor.isEmpty()) {
                    it.decorView.setBackgroundColor(Color.parseColor(UiHelper.normalizeColor(backgroundColor)))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = hostActivity
        if (activity == null || AccessibilityUtils.getAccessibilityManager(activity) != null) {
            ViewCompat.A(filterTitle, true)
            // Accessibility clicks on Apply and Clear run the same steps as the D-pad LEFT
            // handling in onKey.
            applyButton.setAccessibilityDelegate(ApplyFilterAccessibilityDelegate(this))
            clearButton.setAccessibilityDelegate(ClearFilterAccessibilityDelegate(this))
            val backProperty = pcProperty?.backButtonProperty
            backButton.contentDescription = backProperty?.description()
            backButton.setAccessibilityDelegate(BackIconAccessibilityDelegate(this))
            hostActivity?.let { act ->
                if (AccessibilityUtils.isAmazonFireTv(act)) {
                    // On Fire TV the title and the filter announcement are read out together,
                    // joined by ". ".
                    AccessibilityUtils.announceText(act, filterTitle.text.toString() + ". " + pcProperty?.filterAnnouncement)
                }
            }
        }

        // Focus the first filter item once the list has been laid out
        filterList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on the first layout so that later relayouts, such as
                // those after notifyDataSetChanged on a clear, do not pull focus back to the top
                // row.
                filterList.removeOnLayoutChangeListener(this)
                // An empty list gets no focus change.
                if (filterList.childCount > 0) {
                    filterList.getChildAt(0).requestFocus()
                }
            }
        })
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        dialog.setOnKeyListener(TvDialogKeyListener(this, 28))
        return dialog
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val applyFilterButtonProperty = pcProperty?.filterButtonProperty
        // Apply and Clear are restyled even when filterButtonProperty is null. The back button is
        // restyled only when that property exists.
        if (v.id == R.id.ot_tv_filter_clear) {
            UiHelper.setButtonFocusState(hasFocus, clearButton, applyFilterButtonProperty)
        }
        if (v.id == R.id.ot_tv_filter_apply) {
            UiHelper.setButtonFocusState(hasFocus, applyButton, applyFilterButtonProperty)
        }
        // Focus listener for back button
        if (v.id == R.id.tv_vl_filter_back && applyFilterButtonProperty != null) {
            val filterButtonColor = pcProperty?.summaryTitle?.textColor
            UiHelper.setBackButtonFocusState(hasFocus, applyFilterButtonProperty, backButton, filterButtonColor)
        }
    }

    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Clear fires when resolveDpadKey maps the event to KEYCODE_DPAD_LEFT. It gives the
        // adapter and selectedPurposes separate empty lists, announces the clear and consumes the
        // key.
        if (view.id == R.id.ot_tv_filter_clear && UiHelper.resolveDpadKey(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            filterAdapter?.let {
                it.setUserSelectedCategories(ArrayList())
                it.notifyDataSetChanged()
            }

            selectedPurposes = ArrayList()
            hostActivity?.let { activity ->
                val clearFilterAnnouncement = pcProperty?.clearFilterAnnouncement ?: ""
                AccessibilityUtils.announceTextFromActivity(activity, clearFilterAnnouncement)
            }
            return true
        }
        if (view.id == R.id.ot_tv_filter_apply && UiHelper.resolveDpadKey(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // The list goes to the listener before the panel closes. Without a listener, the panel
            // just closes.
            selectedPurposes?.let { filterListener?.onPurposesUpdated(it) }
            dismiss()
            return true
        }
        // From any of the three buttons, only the key-up of BACK dismisses. The key-down is not
        // consumed unless a later branch matches it.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
            dismiss()
            return true
        }
        if (view.id == R.id.tv_vl_filter_back && UiHelper.resolveDpadKey(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            dismiss()
            return true
        }
        // Returning false for unhandled keys lets default focus navigation move between views.
        return false
    }

    fun updateSelectedPurposes(updatedPurposes: java.util.ArrayList<String>) {
        // Only the fragment's reference changes. The adapter keeps the list it was built with.
        if (updatedPurposes != null) {
            selectedPurposes = updatedPurposes
        }
    }
}
