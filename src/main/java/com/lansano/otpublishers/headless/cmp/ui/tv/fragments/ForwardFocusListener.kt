/*
 * Forwards focus on the TV SDK list screen when a view gains focus, with kind choosing the target.
 * Kind 0 calls g0 on the SDK list with pendingRequest, then after 500 ms runs an
 * SdkListFocusRunnable that focuses the item at pendingRequest. Kinds 1 and 2 set isDetailShown
 * and ask the detail fragment, if any, to restore its focus. Other kinds focus the filter button
 * that matches selectedAlphabet, after 300 ms.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.ViewCompat
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonFocusRunnable

class ForwardFocusListener(val fragment: TvSdkListFragment, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> if (hasFocus) {
                OTLogger.log(3, "TV_PC_CONTENT", "Forwarding focus to last RV item, called from details and subgroup list items.")
                fragment.sdkList.g0(fragment.pendingRequest)
                // kind + 1 is always 1 in this branch, which sends the runnable to its
                // item-focusing branch rather than the back-view one. The item view is looked up
                // only when the delay ends.
                fragment.sdkList.postDelayed(SdkListFocusRunnable(fragment, kind + 1), 500L)
            }
            1 -> if (hasFocus) {
                OTLogger.log(3, "TV_PC_CONTENT", "Forwarding focus to last focused item, called from Button section.")
                fragment.isDetailShown = true
                fragment.detailFragment?.restoreFocus()
            }
            2 -> if (hasFocus) {
                OTLogger.log(3, "TV_PC_CONTENT", "Forwarding focus to last focused item, called from RV item section.")
                fragment.isDetailShown = true
                fragment.detailFragment?.restoreFocus()
            }
            else -> if (hasFocus) {
                OTLogger.log(3, "TV_PC_CONTENT", "Forwarding focus to last focused item in filter section.")
                // A null or unrecognised selectedAlphabet gives null, and then nothing is focused
                // or posted.
                val buttonToFocus = when {
                    fragment.selectedAlphabet == "A_F" -> fragment.filterAlphabetAF
                    fragment.selectedAlphabet == "G_L" -> fragment.filterAlphabetGL
                    fragment.selectedAlphabet == "M_R" -> fragment.filterAlphabetMR
                    fragment.selectedAlphabet == "S_Z" -> fragment.filterAlphabetSZ
                    else -> null
                }
                buttonToFocus?.let {
                    // The button is made important for accessibility at once, but it takes focus
                    // only when the delayed ButtonFocusRunnable runs.
                    ViewCompat.setImportantForAccessibility(it, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    it.postDelayed(ButtonFocusRunnable(it, 2), 300L)
                }
            }
        }
    }
}
