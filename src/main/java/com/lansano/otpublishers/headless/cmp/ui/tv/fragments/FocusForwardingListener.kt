/*
 * Moves focus back into one of the vendor list sections of the TV screen when a section's edge
 * view gains focus, choosing the behaviour from kind. Kind 0 scrolls the vendor RecyclerView to
 * vendorPosition and focuses that row after a delay. Kinds 1 and 2 both set confirmPending and
 * call prepareAcceptAll. Any other kind focuses the alphabet chip named by selectedAlphabet.
 * Losing focus does nothing for any kind.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonFocusRunnable

/**
 * Listener that forwards focus between the sections of the TV vendor list.
 * [kind] selects the section: 0 vendor list, 1 button section, 2 RV item section, otherwise filter section.
 */
internal class FocusForwardingListener(
    private val fragment: VendorListTvFragment,
    private val kind: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(
        v: View,
        hasFocus: Boolean
    ) {
        when (kind) {
            0 -> if (hasFocus) {
                OTLogger.b(
                    3,
                    "TVVendorList",
                    "Forwarding focus to last RV item, called from details and subgroup list items.",
                )
                val recyclerView: RecyclerView = fragment.vendorList
                // The scroll comes first because the row's view holder may not exist until the
                // list has laid out again. The 500 ms delay gives it that time; if the holder is
                // still missing, the safe calls skip the focus request.
                recyclerView.scrollToPosition(fragment.vendorPosition)
                recyclerView.postDelayed({
                    recyclerView.findViewHolderForAdapterPosition(fragment.vendorPosition)?.itemView?.requestFocus()
                }, 500)
            }

            1 -> if (hasFocus) {
                OTLogger.b(
                    3,
                    "TVVendorList",
                    "Forwarding focus to last focused item, called from Button section.",
                )
                // This branch and the RV item branch are identical apart from the log text.
                fragment.confirmPending = true
                fragment.prepareAcceptAll()
            }

            2 -> if (hasFocus) {
                OTLogger.b(
                    3,
                    "TVVendorList",
                    "Forwarding focus to last focused item, called from RV item section.",
                )

                fragment.confirmPending = true
                fragment.prepareAcceptAll()
            }

            else -> if (hasFocus) { // filter section: forward focus to the selected alphabet chip
                OTLogger.b(
                    3,
                    "TVVendorList",
                    "Forwarding focus to last focused item in filter section.",
                )
                // Maps the stored range key to its chip, for example "G_L" to filterAlphabetGL. An
                // unknown or null key gives null, so focus is left where it is.
                val target = when (fragment.selectedAlphabet) {
                    "A_F" -> fragment.filterAlphabetAF
                    "G_L" -> fragment.filterAlphabetGL
                    "M_R" -> fragment.filterAlphabetMR
                    "S_Z" -> fragment.filterAlphabetSZ
                    else -> null
                }
                target?.let {
                    // The chip is made important for accessibility before the focus runnable is
                    // posted 300 ms later.
                    it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    it.postDelayed(ButtonFocusRunnable(it, 3), 300)
                }
            }
        }
    }
}
