package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Accessibility delegate for the Apply Filter button in PurposeFilterFragment.
 * On ACTION_CLICK it passes the current purpose filter selection to the filter listener
 * and dismisses the filter panel.
 */
internal class ApplyFilterAccessibilityDelegate(
    private val filterFragment: PurposeFilterFragment
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // When selectedPurposes is null the listener is skipped, but the panel is still
            // dismissed.
            val purposes = filterFragment.selectedPurposes
            if (purposes != null) {
                filterFragment.filterListener?.onPurposesUpdated(purposes)
            }
            filterFragment.dismiss()
            // Returning true consumes the click, so the default click handling in super never
            // runs.
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
