/*
 * Runs deferred focus setup for the TV banner screen, in a mode fixed at construction. Mode 0
 * measures the banner text views to decide whether the content overflows the scroll view and
 * stores that in owner.shouldShowBanner. It then rewires the D-pad focus links of the close
 * controls, the QR code layout and the action buttons, based on that flag, an "href" in
 * uiProperty.e.e, and whether a_2.a returns a value for the activity. Last, it sets
 * owner.closeFocused and turns focusability on or off for the scroll view and the owner's
 * focusable views. Any other mode moves focus to the first detail item and announces it. The
 * result depends on measuredHeight and height, which are only meaningful after layout has run.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.accessibility.a_2
import com.dorritor.au.catalogue.R

class BannerFocusRunnable(
    val fragment: TvBannerFragment,
    val mode: Int // 0 = banner focus setup, otherwise focus the first detail item
) : Runnable {

    private val owner: TvBannerFragment
        get() = fragment

    override fun run() {
        when (mode) {
            0 -> {
                val owner = owner
                // Despite its name, this holds the user's font scale, for example 1.0 by default
                // or 1.3 for larger text.
                val displayMetrics = owner.resources.configuration.fontScale
                val noScrollableElement =
                        owner.tvBannerDesc.measuredHeight +
                        owner.tvBannerTitle.measuredHeight +
                        owner.iabDesc.measuredHeight +
                        owner.iabTitle.measuredHeight +
                        owner.bannerDescriptionTextAfterDesc.measuredHeight +
                        owner.bannerDescriptionTextAfterDPD.measuredHeight +
                        owner.bannerDescriptionTextAfterTitle.measuredHeight

                // The summed text heights are scaled by the font scale and compared with the
                // scroll view. For example, 600 px × 1.3 = 780 against a height of 700 gives true.
                owner.shouldShowBanner = noScrollableElement.toDouble() * displayMetrics > owner.nestedScrollView.height

                owner.hostActivity?.let { activity ->
                    val property = owner.uiProperty
                    val tVEnable = property?.e?.e?.contains("href") ?: false

                    // This is true only when both the helper and the result of a_2.a(activity) are
                    // non-null. Here a null helper just yields false.
                    val accessibilityEnabled =
                        owner.accessibilityHelper?.let { a_2.a(activity) } != null

                    // Both flags use the same expression, so they always hold the same value.
                    val shouldConfigureQrButtons = owner.shouldShowBanner || tVEnable || accessibilityEnabled
                    val shouldRedirectFocus = owner.shouldShowBanner || tVEnable || accessibilityEnabled

                    // Unlike the check above, this throws if the helper is null, so every step
                    // below needs a helper to be present.
                    owner.accessibilityHelper!!
                    val accessibilityInactive = a_2.a(activity) == null
                    if (accessibilityInactive && (owner.shouldShowBanner || tVEnable)) {
                        owner.btnCloseText.setNextFocusLeftId(R.id.banner_accessibility_out_of_button)
                        owner.bannerClose.setNextFocusLeftId(R.id.banner_accessibility_out_of_button)
                    }

                    owner.accessibilityHelper!!
                    val accessibilityInactiveForScroll = a_2.a(activity) == null
                    if (accessibilityInactiveForScroll && !owner.shouldShowBanner && !tVEnable) {
                        owner.btnCloseText.setNextFocusLeftId(owner.btnCloseText.id)
                        owner.bannerClose.setNextFocusLeftId(owner.bannerClose.id)
                    }

                    // Up is pinned to the control itself, so D-pad up cannot leave the close
                    // controls while this mode is active.
                    if (accessibilityEnabled) {
                        owner.btnCloseText.setNextFocusLeftId(R.id.banner_title_tv)
                        owner.bannerClose.setNextFocusLeftId(R.id.banner_title_tv)
                        owner.btnCloseText.setNextFocusUpId(owner.btnCloseText.id)
                        owner.bannerClose.setNextFocusUpId(owner.bannerClose.id)
                    }

                    // shouldConfigureQrButtons includes accessibilityEnabled, so inside this block
                    // the inner check is always true. Right focus is pinned to the QR layout.
                    if (accessibilityEnabled && owner.isQrCodeVisible()) {
                        if (shouldConfigureQrButtons) {
                            owner.qrCodeLyt.setNextFocusLeftId(R.id.banner_accessibility_out_of_button)
                        }
                        owner.qrCodeLyt.setNextFocusRightId(owner.qrCodeLyt.id)
                    }

                    // This condition reduces to accessibilityEnabled alone, because
                    // shouldConfigureQrButtons already contains it.
                    if (accessibilityEnabled && shouldConfigureQrButtons) {
                        owner.tvBannerTitle.setNextFocusForwardId(R.id.banner_accessibility_out_of_button)
                        owner.tvBannerTitle.setNextFocusDownId(R.id.banner_accessibility_out_of_button)
                    }

                    if (owner.buttonsInBottomLayout) {
                        // Each call gets the previous call's result, starting from false, so each
                        // button's focus setup depends on the buttons before it in the order
                        // accept, reject, manage preferences, vendor list.
                        val acceptFocusTarget = TvBannerFragment.configureButtonFocus(owner.btnAcceptTV, false)
                        val rejectFocusTarget = TvBannerFragment.configureButtonFocus(owner.btnRejectTV, acceptFocusTarget)
                        val managePreferenceFocusTarget = TvBannerFragment.configureButtonFocus(owner.btnManagePrefTV, rejectFocusTarget)
                        TvBannerFragment.configureButtonFocus(owner.btnVendorListLinkTV, managePreferenceFocusTarget)

                        // The right-most visible button keeps the focus on right
                        when {
                            // The checks run from the vendor list link back to accept, and 0 is
                            // View.VISIBLE. For example, if the vendor link is hidden and manage
                            // preferences is visible, only manage preferences points right to
                            // itself.
                            owner.btnVendorListLinkTV.visibility == 0 -> owner.btnVendorListLinkTV.setNextFocusRightId(owner.btnVendorListLinkTV.id)
                            owner.btnManagePrefTV.visibility == 0 -> owner.btnManagePrefTV.setNextFocusRightId(owner.btnManagePrefTV.id)
                            owner.btnRejectTV.visibility == 0 -> owner.btnRejectTV.setNextFocusRightId(owner.btnRejectTV.id)
                            owner.btnAcceptTV.visibility == 0 -> owner.btnAcceptTV.setNextFocusRightId(owner.btnAcceptTV.id)
                        }

                        // When the QR code is hidden, down and forward from all three close
                        // controls lead to the out-of-button view.
                        if (shouldConfigureQrButtons && !owner.isQrCodeVisible()) {
                            owner.closeIconText.setNextFocusDownId(R.id.banner_accessibility_out_of_button)
                            owner.btnCloseText.setNextFocusDownId(R.id.banner_accessibility_out_of_button)
                            owner.bannerClose.setNextFocusDownId(R.id.banner_accessibility_out_of_button)
                            owner.btnCloseText.setNextFocusForwardId(R.id.banner_accessibility_out_of_button)
                            owner.bannerClose.setNextFocusForwardId(R.id.banner_accessibility_out_of_button)
                            owner.closeIconText.setNextFocusForwardId(R.id.banner_accessibility_out_of_button)
                        } else {
                            owner.accessibilityHelper!!
                            val accessibilityOff = a_2.a(activity) == null
                            // With a_2.a returning null, only btnCloseText and bannerClose are
                            // sent to the down-focus redirector. closeIconText is left unchanged.
                            if (accessibilityOff) {
                                owner.btnCloseText.setNextFocusDownId(R.id.banner_detail_down_focus_redirector)
                                owner.bannerClose.setNextFocusDownId(R.id.banner_detail_down_focus_redirector)
                                owner.btnCloseText.setNextFocusForwardId(R.id.banner_detail_down_focus_redirector)
                                owner.bannerClose.setNextFocusForwardId(R.id.banner_detail_down_focus_redirector)
                            } else if (accessibilityEnabled && !owner.isQrCodeVisible()) {
                                owner.closeIconText.setNextFocusDownId(R.id.banner_detail_down_focus_redirector)
                                owner.btnCloseText.setNextFocusDownId(R.id.banner_detail_down_focus_redirector)
                                owner.bannerClose.setNextFocusDownId(R.id.banner_detail_down_focus_redirector)
                                owner.btnCloseText.setNextFocusForwardId(R.id.banner_detail_down_focus_redirector)
                                owner.bannerClose.setNextFocusForwardId(R.id.banner_detail_down_focus_redirector)
                                owner.closeIconText.setNextFocusForwardId(R.id.banner_detail_down_focus_redirector)
                            }
                        }
                        if (accessibilityEnabled && owner.isQrCodeVisible()) {
                            owner.qrCodeLyt.setNextFocusDownId(R.id.banner_detail_down_focus_redirector)
                        }
                    } else {
                        // Accept serves as both the candidate and the starting point. Each later
                        // call takes the previous target, so fallbackTarget is the result after
                        // all four buttons.
                        val target = TvBannerFragment.chooseFocusTarget(
                            candidate = owner.btnAcceptTV,
                            currentFocusable = owner.btnAcceptTV,
                            requireRedirection = shouldRedirectFocus
                        )
                        val rejectTarget = TvBannerFragment.chooseFocusTarget(owner.btnRejectTV, target, shouldRedirectFocus)
                        val managePrefTarget = TvBannerFragment.chooseFocusTarget(owner.btnManagePrefTV, rejectTarget, shouldRedirectFocus)
                        val fallbackTarget = TvBannerFragment.chooseFocusTarget(owner.btnVendorListLinkTV, managePrefTarget, shouldRedirectFocus)

                        if (owner.isQrCodeVisible()) {
                            owner.accessibilityHelper!!
                            val accessibilityOff = a_2.a(activity) == null
                            // Down and forward from the final target loop back to itself, which
                            // stops focus from leaving the button row.
                            if (accessibilityOff) {
                                fallbackTarget.setNextFocusForwardId(fallbackTarget.id)
                                fallbackTarget.setNextFocusDownId(fallbackTarget.id)
                            } else {
                                // With the QR code shown and a_2.a returning a value, down from
                                // the QR layout stays on it and fallbackTarget is left as it is.
                                owner.qrCodeLyt.setNextFocusDownId(owner.qrCodeLyt.id)
                            }
                        } else {
                            fallbackTarget.setNextFocusForwardId(fallbackTarget.id)
                            fallbackTarget.setNextFocusDownId(fallbackTarget.id)
                        }
                    }
                }

                val closeIconProperty = owner.uiProperty?.h
                // This runs even when hostActivity is null, because it sits outside the let block.
                // It is true if h.f or h.i.l equals 0, or if h.i.m converts to true.
                owner.closeFocused = run {
                    closeIconProperty?.f == 0 ||
                        closeIconProperty?.i?.l == 0 ||
                        (closeIconProperty?.i?.m.toBoolean())
                }

                // These are recomputed because the earlier values are scoped to the let block. A
                // null activity or helper makes accessibilityEnabled false.
                val textLinkAvailable = owner.uiProperty?.e?.e?.contains("href") ?: false
                val accessibilityEnabled = owner.hostActivity?.let { activity ->
                    owner.accessibilityHelper?.let { a_2.a(activity) }
                } != null

                // The scroll view is made non-focusable only when the close control is not
                // focused, the content does not overflow, and there is no link. D-pad focus then
                // goes straight to the buttons.
                if (!owner.closeFocused && !owner.shouldShowBanner && !textLinkAvailable) {
                    OTLogger.b(
                        /* logLevel = */ 3,
                        /* tag = */ "OTTVBanner",
                        /* message = */ "Banner content is not scrollable, setting focus to button layout ${owner.closeFocused}"
                    )
                    owner.nestedScrollView.setFocusable(false)
                    owner.nestedScrollView.setFocusableInTouchMode(false)
                } else if (owner.shouldShowBanner || textLinkAvailable || accessibilityEnabled) {
                    owner.nestedScrollView.setFocusable(true)
                    owner.nestedScrollView.setFocusableInTouchMode(true)
                    // Re-enable focus for focusable views
                    for (i in owner.focusableViews.size - 1 downTo 0) {
                        val focusableView = owner.focusableViews[i]
                        focusableView?.setFocusable(true)
                        focusableView?.setFocusableInTouchMode(true)
                        // Set focus change listener
                        focusableView?.setOnFocusChangeListener(BannerFocusChangeListener(owner, 3))
                    }
                }
            }
            // Modes 1 and every other non-zero value do the same thing: move focus to the first
            // detail item, then send the view-focused accessibility event so that screen readers
            // announce it.
            1 -> {
                owner.firstFocusedDetailViewItem.requestFocus()
                owner.firstFocusedDetailViewItem.sendAccessibilityEvent(8)
            }
            else -> {
                owner.firstFocusedDetailViewItem.requestFocus()
                owner.firstFocusedDetailViewItem.sendAccessibilityEvent(8)
            }
        }
    }
}
