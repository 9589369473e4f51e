/*
 * Moves D-pad focus around the TV banner. One listener class serves several views, and the kind
 * given at construction picks what happens when a view gains focus. Kinds 0 and 1 send focus back
 * to the fragment's lastFocusedButton. Kind 1 may first try the QR code layout or a visible close
 * control, when the buttons sit in the bottom layout. Kind 2 moves focus into the nested scroll
 * view, either at once or through a BannerFocusRunnable posted to it. Any other kind stores the
 * focused view as firstFocusedDetailViewItem, which kind 2 reads before posting.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils

/**
 * kind never changes after construction. Every branch acts only when hasFocus is true, so losing
 * focus does nothing in any kind.
 */
class BannerFocusChangeListener(val fragment: TvBannerFragment, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> if (hasFocus) {
                OTLogger.log(3, "OTBannerTVFragment", "Forwarding focus from Banner detail page.")
                fragment.focusButton(fragment.lastFocusedButton)
            }
            1 -> if (hasFocus) {
                OTLogger.log(3, "OTBannerTVFragment", "Forwarding focus to right side of banner view.")
                if (fragment.buttonsInBottomLayout) {
                    val activity = fragment.fragmentActivity
                    var accessibilityManager: AccessibilityManager? = null
                    if (activity != null) {
                        accessibilityManager = if (fragment.accessibilityHelper != null) {
                            AccessibilityUtils.getAccessibilityManager(activity)
                        } else {
                            null
                        }
                    }
                    // The QR code layout takes focus only when all of these hold: the buttons are
                    // in the bottom layout, an activity exists, the fragment has an accessibility
                    // helper, the manager lookup returns non-null, and isQrCodeVisible is true.
                    // Otherwise the close-control or last-button logic below runs.
                    if (accessibilityManager != null && fragment.isQrCodeVisible()) {
                        fragment.qrCodeLyt.requestFocus()
                        return
                    }
                }
                if (fragment.buttonsInBottomLayout && fragment.isCloseVisible()) {
                    // The text close button is tried before the icon close button here, while the
                    // kind 2 branch checks them in the opposite order.
                    if (fragment.btnCloseText.visibility == View.VISIBLE) {
                        fragment.btnCloseText.requestFocus()
                    } else if (fragment.bannerClose.visibility == View.VISIBLE) {
                        fragment.bannerClose.requestFocus()
                    }
                } else {
                    fragment.focusButton(fragment.lastFocusedButton)
                }
            }
            2 -> if (hasFocus) {
                OTLogger.log(3, "OTBannerTVFragment", "Moving focus from outside the button view")
                if (fragment.buttonsInBottomLayout) {
                    // This close-control shortcut is considered only when shouldShowBanner is
                    // false and the banner text lacks the case-sensitive "href". A null text
                    // counts as lacking it, because the result is compared against true.
                    if (!fragment.shouldShowBanner && fragment.uiProperty?.textProperty?.text?.contains("href", ignoreCase = false) != true) {
                        // Without an accessibility manager, focus goes to a visible close control
                        val accessibilityManager =
                            if (fragment.accessibilityHelper != null) {
                                AccessibilityUtils.getAccessibilityManager(fragment.fragmentActivity!!)
                            } else null

                        if (accessibilityManager == null) {
                            if (fragment.bannerClose.visibility == View.VISIBLE) {
                                fragment.bannerClose.requestFocus()
                            } else if (fragment.btnCloseText.visibility == View.VISIBLE) {
                                fragment.btnCloseText.requestFocus()
                            }
                            return
                        }
                    }
                    // pendingPrefFocus works once: it is cleared before focusing the scroll view,
                    // so the next focus gain takes the posted-runnable path.
                    if (fragment.pendingPrefFocus) {
                        fragment.pendingPrefFocus = false
                        fragment.nestedScrollView.requestFocus()
                    } else {
                        // Fails fast if no detail item has been focused yet
                        fragment.firstFocusedDetailViewItem
                        // Posting runs the focus move after the current focus change returns. The
                        // runnable kind, 2 here and 1 below, is the only difference from the
                        // non-bottom layout.
                        fragment.nestedScrollView.post(BannerFocusRunnable(fragment, 2))
                    }
                } else {
                    if (fragment.pendingPrefFocus) {
                        fragment.pendingPrefFocus = false
                        fragment.nestedScrollView.requestFocus()
                    } else {
                        // Fails fast if no detail item has been focused yet
                        fragment.firstFocusedDetailViewItem
                        fragment.nestedScrollView.post(BannerFocusRunnable(fragment, 1))
                    }
                }
            }
            else -> if (hasFocus) {
                // Listeners of any other kind must be attached to TextViews, because any other
                // view type makes this cast throw ClassCastException.
                fragment.firstFocusedDetailViewItem = view as TextView
            }
        }
    }
}
