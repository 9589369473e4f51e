/*
 * Runs a deferred step on the TV SDK list. Kind 0 marks sdkListBack important for accessibility.
 * Any other kind focuses the view that q returns for pendingRequest and sends it accessibility
 * event 8.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View

class SdkListFocusRunnable(val fragment: TvSdkListFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.sdkListBack.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            else -> {
                // A missing layout manager or view makes this skip the focus quietly.
                val viewAtPosition = fragment.sdkList.layoutManager?.q(fragment.pendingRequest)
                viewAtPosition?.let {
                    it.requestFocus()
                    it.sendAccessibilityEvent(8)
                }
            }
        }
    }
}
