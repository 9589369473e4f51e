package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.UI.Helper.UiHelper

/**
 * Key listener that dismisses the TV dialogs
 */
internal class DialogKeyListener(
    private val fragment: BottomSheetDialogFragment,
    private val type: Int
) : DialogInterface.OnKeyListener {

    override fun onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {

        when (type) {

            // standard (close if press back button)
            0 -> (fragment as TvIllustrationDetailFragment).let {
                // Reacting only on ACTION_UP means one back press closes the dialog once, not on
                // both down and up.
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.action == KeyEvent.ACTION_UP
                ) {
                    it.h1()
                    return true
                }
            }

            // standard (close if press back button)
            1 -> (fragment as TvDetailSheetFragment).let {
                if (event.keyCode == KeyEvent.KEYCODE_BACK &&
                    event.action == KeyEvent.ACTION_UP
                ) {
                    it.h1()
                    return true
                }
            }

            // vendor list, check dpad center key
            else -> (fragment as VendorListTvFragment).let {

                // close the dialog if the resolved keycode is a dpad center
                if (UiHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER) {
                    // exclude the back button from accessibility before dismissing
                    it.vlBack.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    it.h1()
                    return true
                }
            }
        }
        // Unhandled keys fall through so the dialog keeps its default key handling.
        return false
    }
}
