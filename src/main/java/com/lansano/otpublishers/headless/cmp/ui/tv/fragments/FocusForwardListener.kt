package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/**
 * Listener for when focus is required to be forwarded to a particular view.
 * Updates the requested focus view if there's an event for it.
 */
internal class FocusForwardListener(
    val fragment: PreferenceCenterTvFragment,
    val type: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        when (type) {

            // from details / sub-group RV
            0 -> if (hasFocus) {
                OTLogger.log(Log.DEBUG, "TVPreferenceCenter", "Forwarding focus to last RV item, called from details and subgroup list items.")
                // Scrolls the group list to the remembered index first, then requests focus after
                // 500 ms so the item view exists when focus is requested.
                fragment.groupList!!.g0(fragment.focusedItemIndex)

                fragment.groupList!!.postDelayed(
                    FocusRequestRunnable(
                        fragment,
                        1
                    ), 500L)
            }

            // from buttons
            1 -> if (hasFocus) {
                OTLogger.log(Log.DEBUG, "TVPreferenceCenter", "Forwarding focus to last focused item, called from Button section.")
                // Buttons and list items both restore focus to the last focused index; only the
                // details path scrolls first.
                fragment.setFocusedItemIndex(fragment.focusedItemIndex)
            }

            // from RV items
            else -> if (hasFocus) {
                OTLogger.log(Log.DEBUG, "TVPreferenceCenter", "Forwarding focus to last focused item, called from RV item section.")
                fragment.setFocusedItemIndex(fragment.focusedItemIndex)
            }
        }
    }

}
