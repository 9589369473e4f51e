/*
 * Hosts the TV consent screens inside a bottom sheet dialog stretched to the full window height,
 * swapping child fragments for the banner, preference center and vendor lists. On creation it
 * makes an SDK when none was injected and, depending on focusedButton, opens either the banner or
 * the preference center. Child screens report clicks to onActionClicked as numeric ids. Each id
 * either saves consent on a background thread and sends a UiEvent, or moves to another screen
 * while currentState records which one is active. Before the vendor list opens, fetchPcData may
 * load preference center data, and ConsentCallback acts on the result.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Event.UiEvent
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.CmpUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferencesProvider
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.UI.Helper.OTUIHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TVItemData
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.cmp.CmpConsentUtils
import com.lansano.otpublishers.headless.cmp.api.CmpApiClient
import com.lansano.otpublishers.headless.cmp.api.PreferenceCenterDataRequest
import com.dorritor.au.catalogue.R

class TvMainFragment : BottomSheetDialogFragment(), TvActionListener {
    /**
     * Captured from activity in E0. ConsentCallback reads it to open shared preferences, so it
     * stays null if creation ran without an activity.
     */
    var fragmentActivity: FragmentActivity? = null

    /**
     * May be injected before creation; E0 creates one only if it is still null.
     * showPreferenceCenter needs it to be non-null.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    var eventListener: UiEventListener? = null
    /**
     * 0 opens the banner on creation and any other value opens the preference center. The same
     * value is copied to TVItemData's focusedIndex.
     */
    var focusedButton = 0
    /**
     * Set in onCreateView; until then, the sends guarded by a null check are skipped.
     */
    var helper: OTUIHelper? = null

    /**
     * Records the visible screen: 0 is the banner, 1 the preference center, 3 the state after
     * banner button 15, 4 the vendor list in google mode and 5 in iab mode. The close button (23)
     * reads it to choose the event to send and the state to step back to.
     */
    var currentState = 0
    var bannerFragment: TvBannerFragment? = null
    var preferenceCenterFragment: PreferenceCenterTvFragment? = null
    var otConfiguration: OTConfiguration? = null

    override fun E0(savedInstanceState: Bundle?) {
        super.E0(savedInstanceState)
        fragmentActivity = activity
        // An injected SDK is kept; a new one is made only when none was set and an activity is
        // attached.
        if (fragmentActivity != null && sdk == null) {
            sdk = OTPublishersHeadlessSDK(requireContext())
        }
        MobileDataUtils.setContainerTag(this, activity, "OT_TV_CONTAINER")

        // Without a focused button open the banner, else open the preference center
        if (focusedButton == 0) {
            currentState = 0
            bannerFragment = TvBannerFragment.newInstance("OT_BANNER", this, otConfiguration)

            childFragmentManager.beginTransaction().apply {
                // This runs after bannerFragment is assigned, so focus 0 is written into the new
                // banner's arguments when it has a bundle.
                setFocusedButton(0)
                i(
                    R.id.tv_main_lyt, bannerFragment!!, null
                )

                addToBackStack("OT_BANNER")
                d()
            }
        } else {
            showPreferenceCenter()
        }

        // Runs after either branch, so TVItemData holds the same index that chose the screen.
        TVItemData.getInstance().focusedIndex = focusedButton
    }

    /**
     * Passes the button that should get the focus to the banner fragment
     */
    fun setFocusedButton(buttonFocus: Int) {
        // Does nothing when no banner exists yet or the banner has no arguments, so a call made
        // before the banner is built is lost.
        if (null != bannerFragment && null != bannerFragment!!.arguments) {
            val args = bannerFragment!!.requireArguments()
            args.putInt("OT_TV_FOCUSED_BTN", buttonFocus)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        helper = OTUIHelper()
        // On TV devices the layout is inflated through a wrapper with the AppCompat light
        // no-action-bar theme; elsewhere the given inflater's theme applies.
        val rootView = if (CommonUtils.isTvDevice(requireContext())) {
            val wrapper = ContextThemeWrapper(
                requireContext(),
                R.style.Theme_AppCompat_Light_NoActionBar
            )

            inflater.cloneInContext(wrapper)
                .inflate(R.layout.ot_pc_main_tvfragment, container, false)
        } else {
            inflater.inflate(R.layout.ot_pc_main_tvfragment, container, false)
        }

        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // Only set height once layout has finished rendering
        d.setOnShowListener { dialogInterface ->
            bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The shown dialog is stored in bottomSheetDialog so that onConfigurationChanged can
            // resize the same dialog later.
            setupFullHeight(bottomSheetDialog)
        }
        return d
    }

    fun showPreferenceCenter() {
        currentState = 1
        // Both the event listener and the SDK must already be set; the !! throws before any
        // fragment is created if either is missing.
        val listener = eventListener!!
        val sdk = this.sdk!!

        preferenceCenterFragment = PreferenceCenterTvFragment.newInstance("OT_PC", listener, this, sdk)
        childFragmentManager.beginTransaction().apply {
            i(
                R.id.tv_main_lyt, preferenceCenterFragment!!, null
            )

            addToBackStack("OT_PC")

            d()
        }
    }

    override fun onActionClicked(buttonId: Int) {
        // Each id is tested separately, and a consent id pairs a UiEvent type with the action text
        // saved through the SDK. For example, 11 saves "Banner - Allow All" and sends event 3; ids
        // 13 and 16 both send event 2 but with different text.
        if (buttonId == 14) sendConsentAction(10, "Preference Center - Confirm")

        if (buttonId == 11) sendConsentAction(3, "Banner - Allow All")

        if (buttonId == 12) sendConsentAction(4, "Banner - Reject All")

        if (buttonId == 21) sendConsentAction(8, "Preference Center - Allow All")

        if (buttonId == 22) sendConsentAction(9, "Preference Center - Reject All")

        if (buttonId == 13) sendConsentAction(2, "Banner - Close")

        if (buttonId == 16) sendConsentAction(2, "Banner - Continue Without Accepting")

        if (buttonId == 15) {
            // The banner stays in place while data is fetched; focus 2 is stored in the banner's
            // arguments.
            currentState = 3
            setFocusedButton(2)
            fetchPcData(false)
        }

        if (buttonId == 17) {
            // Button 17 opens the vendor list in iab mode (state 5) and button 18 opens it in
            // google mode (state 4).
            currentState = 5
            showVendorList(null, false, false)
        }

        if (buttonId == 18) {
            currentState = 4
            showVendorList(null, false, true)
        }

        if (buttonId == 32) sendConsentAction(20, "VendorList - Reject All")

        if (buttonId == 31) sendConsentAction(19, "VendorList - Allow All")

        if (buttonId == 33) sendConsentAction(14, "VendorList - Confirm")

        // The state checks run in order on the updated value, so a state changed by one branch
        // never matches a later branch. For example, state 4 sends event 13 and becomes 1, which
        // the earlier state-1 check has already passed.
        if (buttonId == 23) {
            var action = "Preference Center - Close"
            if (currentState == 0) {
                helper!!
                OTUIHelper.sendEvent(UiEvent(2), eventListener)
                action = "Banner - Close"
            }
            if (currentState == 1) {
                helper!!
                OTUIHelper.sendEvent(UiEvent(6), eventListener)
                currentState = 0
            }

            if (currentState == 3) {
                helper!!
                OTUIHelper.sendEvent(UiEvent(13), eventListener)
                currentState = 0
            }

            if (currentState == 4 || 5 == currentState) {
                helper!!
                OTUIHelper.sendEvent(UiEvent(13), eventListener)
                currentState = 1
            }

            if (currentState == 6) {
                helper!!
                OTUIHelper.sendEvent(UiEvent(26), eventListener)
                currentState = 1
            }

            // A banner close skips both calls below. Any other close always reaches V(), then
            // sends event 17 with the action text and calls h1() when I() returns 1 or less.
            if ("Banner - Close" != action) {
                childFragmentManager.V()
            }
            if (childFragmentManager.I() <= 1 && "Banner - Close" != action) {
                val closeEvent = UiEvent(17)
                closeEvent.message = action
                if (null != helper) {
                    OTUIHelper.sendEvent(closeEvent, eventListener)
                }
                h1()
            }
        }

        if (buttonId == 42) sendConsentAction(22, "SDKList - Reject All")

        if (buttonId == 41) sendConsentAction(21, "SDKList - Allow All")

        if (buttonId == 43) sendConsentAction(23, "SDKList - Confirm")

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Before the dialog has been shown, bottomSheetDialog is null and setupFullHeight takes
        // its branch that builds a new dialog.
        setupFullHeight(bottomSheetDialog)
    }

    /**
     * Both are filled by setupFullHeight from the dialog's design_bottom_sheet frame and stay null
     * if that view is not found.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    var bottomSheetLayout: FrameLayout? = null

    var bottomSheetDialog: BottomSheetDialog? = null

    fun sendConsentAction(consentType: Int, action: String) {
        // Consent is saved off the main thread
        Thread {
            sdk?.saveConsent(action)
            // The event is sent from the background thread after saveConsent returns.
            if (null != helper) OTUIHelper.sendEvent(UiEvent(consentType), eventListener)
        }.start()
        // This is reached right after start(), without waiting for the save or the event.
        h1()
    }

    fun fetchPcData(showErrorOnSuccess: Boolean) {
        // With valid consent data, a request runs and ConsentCallback finishes the flow. With
        // invalid data, the same two outcomes follow at once without a request.
        if (CmpConsentUtils.isConsentDataValid(requireContext())) {
            val callback = ConsentCallback(this, showErrorOnSuccess)
            // Shown here; ConsentCallback hides it on both success and failure.
            bannerFragment?.progressBar?.visibility = View.VISIBLE
            val context = requireContext()
            val apiClient = CmpApiClient(context)
            val environment = CmpConsentUtils.fallbackValue
            // viewLifecycleOwner throws when no view exists, so this path must run after
            // onCreateView.
            val owner = viewLifecycleOwner
            apiClient.launch(
                context, owner, PreferenceCenterDataRequest(apiClient, environment, sdk, callback)
            )
        } else if (showErrorOnSuccess) {
            // Reason 210 is sent as event 5, then the preference center opens with focus argument
            // 1. When showErrorOnSuccess is false, the iab vendor list opens directly instead.
            val responseMessage = OTUIDisplayReason.getResponseMessage(210)
            val errorReason = OTUIDisplayReason(210, responseMessage)
            val alertEvent = UiEvent(5)
            alertEvent.reason = errorReason
            if (helper != null)
                OTUIHelper.sendEvent(alertEvent, eventListener)

            showPreferenceCenter()
            setFocusedButton(1)
        } else {
            showVendorList(null, false, false)
        }
    }

    fun showVendorList(
        purposes: HashMap<String, Boolean>?,
        isPurposeFilterEnabled: Boolean,
        isGeneralVendor: Boolean,
    ) {
        // Event 12 is sent before the fragment is built, even when sdk is null and nothing will be
        // shown.
        if (null != helper) OTUIHelper.sendEvent(UiEvent(12), eventListener)
        val localSdk = sdk
        val vendorListFragment: VendorListTvFragment? =
            localSdk?.let {
                val listener = eventListener
                VendorListTvFragment.newInstance("OT_VENDOR_LIST", it, listener, this).apply {
                    vendorUtils = it.otVendorUtils
                    // The filter flag is applied only together with a non-null purposes map; a
                    // null map leaves both fields at the fragment's own values.
                    purposes?.let {
                        purposeFilterEnabled = isPurposeFilterEnabled
                        purposeFilterMap = it
                    }
                    // The mode is iab unless isGeneralVendor is true; for example, button 18 gives
                    // google.
                    vendorMode = "iab"
                    if (isGeneralVendor) vendorMode = "google"
                }
            }
        // n1 is called only when a fragment was built.
        vendorListFragment?.n1(childFragmentManager, "OT_VENDOR_LIST")
    }

    fun setupFullHeight(dialog: BottomSheetDialog?) {
        val bottomSheetDialog = if (null == dialog && null != activity) {
            // No dialog was passed, so a new one is created
            OTLogger.b(Log.DEBUG, "OTTV", "setupFullHeight: null instance found, recreating bottomSheetDialog")
            BottomSheetDialog(requireActivity())
        } else {
            dialog!!
        }
        // With no design_bottom_sheet view, the method returns early and the size is left
        // unchanged.
        bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        if (null == bottomSheetLayout) {
            return
        }
        bottomSheetBehavior = BottomSheetBehavior.from(
            bottomSheetLayout!!
        )
        val layoutParams = bottomSheetLayout!!.layoutParams
        val windowSize = DisplayMetrics()
        // Without an activity the metrics are never filled, so heightPixels keeps its default
        // DisplayMetrics value.
        if (null != activity) {
            requireActivity().windowManager.defaultDisplay.getMetrics(windowSize)
        } else {
            OTLogger.b(Log.ERROR, "OneTrust", "TV: getActivity() returned null")
        }
        val height = windowSize.heightPixels
        // The window height in pixels becomes the sheet height; for example, a 1080-pixel-high
        // window gives a 1080-pixel sheet.
        if (null != layoutParams) layoutParams.height = height
        bottomSheetLayout!!.layoutParams = layoutParams
        bottomSheetLayout!!.setBackgroundColor(Color.TRANSPARENT)
        bottomSheetBehavior!!.e(3)
    }

    /**
     * Passed to PreferenceCenterDataRequest. It holds the outer fragment so it can update that
     * fragment's screens, and showErrorOnSuccess decides between the preference center and the
     * vendor list after success.
     */
    class ConsentCallback(
        val outerFragment: TvMainFragment,
        val showErrorOnSuccess: Boolean
    ) : OTCallback {
        override fun onSuccess(otSuccessResponse: OTResponse) {
            // Clear the fetch flag in the preferences of the active user
            val context = outerFragment.fragmentActivity
            // Without an attached activity the flag is left unchanged, but the progress bar and
            // the next screen are still handled below.
            if (context != null) {
                var sharedPreferences: SharedPreferences = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                // With multiple profiles the flag is kept per active profile
                if (CmpConsentUtils.isCmpEnabled && isMultiProfileEnabled(context)) {
                    // The CMP branch wins when both conditions hold; the other branch uses
                    // ProfilePreferences with the same id read from the default-user file.
                    val userId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.b(Log.DEBUG, "OTCMP", "activeprofileId = $userId")
                    sharedPreferences = CmpUserPreferences(context, sharedPreferences, userId)
                } else if (isMultiProfileEnabled(context)) {
                    val userId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    sharedPreferences = ProfilePreferences(context, sharedPreferences, userId)
                }
                // apply() writes to disk asynchronously, while the in-memory value reads false at
                // once.
                sharedPreferences.edit().apply {
                    putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
                    apply()
                }
            }

            outerFragment.bannerFragment?.hideProgressBar()
            // Success leads to the same screens as fetchPcData's path without a request: with
            // showErrorOnSuccess, the 210 alert and the preference center; otherwise the iab
            // vendor list.
            if (showErrorOnSuccess) {
                val error = OTUIDisplayReason.getResponseMessage(210)
                val errorReason = OTUIDisplayReason(
                    210,
                    error
                )
                val alertEvent = UiEvent(5)
                alertEvent.reason = errorReason
                if (outerFragment.helper != null)
                    OTUIHelper.sendEvent(alertEvent, outerFragment.eventListener)

                outerFragment.showPreferenceCenter()
                outerFragment.setFocusedButton(1)
            } else {
                outerFragment.showVendorList(
                    null,
                    false,
                    false,
                )
            }
        }

        override fun onFailure(response: OTResponse) {
            // Failure only hides the progress bar and logs; no screen changes and no UiEvent is
            // sent.
            outerFragment.bannerFragment?.hideProgressBar()
            OTLogger.b(
                Log.ERROR,
                "OTCMP",
                "Failed to fetch PC Data : $response"
            )
        }

        private fun isMultiProfileEnabled(context: Context): Boolean {
            // The multi-profile flag is read from a file chosen by CMP mode, which is a different
            // name from the file the profile id is read from.
            val preferenceFile = if (CmpConsentUtils.isCmpEnabled) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER"
            return OTPreferencesProvider(0, context, preferenceFile)
                .sharedPreferences
                .getBoolean("OT_ENABLE_MULTI_PROFILE", false)
        }
    }
}
