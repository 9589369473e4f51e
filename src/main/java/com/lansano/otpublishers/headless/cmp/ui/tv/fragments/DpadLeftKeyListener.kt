/*
 * Handles key events for TvGroupDetailFragment, acting only on keys that resolve to D-pad left.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.UI.Helper.UiHelper

// mode 0 toggles the selection, any other mode toggles the consent off
class DpadLeftKeyListener(val fragment: TvGroupDetailFragment, val mode: Int) : View.OnKeyListener {
    /**
     * event must be non-null, because each branch applies !! before resolving the key code.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (mode) {
            0 -> {
                // Returning true consumes the key, and returning false leaves every other key to
                // the view's normal handling.
                if (UiHelper.resolveKeyCode(keyCode, event!!) == KeyEvent.KEYCODE_DPAD_LEFT) {
                    fragment.toggleSelection()
                    true
                } else {
                    false
                }
            }

            else -> {
                if (UiHelper.resolveKeyCode(keyCode, event!!) == KeyEvent.KEYCODE_DPAD_LEFT) {
                    fragment.toggleOffConsent()
                    true
                } else {
                    false
                }
            }
        }
    }
}
