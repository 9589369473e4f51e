/*
 * Runs a deferred step for the TV preference centre. Kind 0 marks the back button important for
 * accessibility. Any other kind focuses the group list view found by q at focusedItemIndex and
 * sends it accessibility event 8.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View

class FocusRequestRunnable(val fragment: PreferenceCenterTvFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.backButton!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            else -> {
                // A null groupList or layout manager throws here, while a null view only skips the
                // focus.
                val viewAtPosition = fragment.groupList!!.layoutManager!!.q(fragment.focusedItemIndex)
                viewAtPosition?.let {
                    it.requestFocus()
                    it.sendAccessibilityEvent(8)
                }
            }
        }
    }
}
