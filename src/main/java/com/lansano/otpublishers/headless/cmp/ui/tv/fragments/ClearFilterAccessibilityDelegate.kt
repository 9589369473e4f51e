/*
 * Handles an accessibility click on the Clear Filter button by emptying the purpose selection,
 * both in the adapter and in the fragment's own list, and then speaking the configured
 * clear-filter announcement. Any other action goes to the default delegate.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils

/**
 * Accessibility delegate for the Clear Filter button in PurposeFilterFragment.
 * On ACTION_CLICK it clears all purpose filter selections
 * and announces the clear filter announcement text.
 */
internal class ClearFilterAccessibilityDelegate(
    private val filterFragment: PurposeFilterFragment
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // The adapter is reset and redrawn first so the visible checked states match the empty
            // selection. When there is no adapter, this step is skipped.
            filterFragment.filterAdapter?.let {
                it.setUserSelectedCategories(ArrayList())
                it.notifyDataSetChanged()
            }
            filterFragment.selectedPurposes = ArrayList()
            val activity = filterFragment.hostActivity
            if (activity != null) {
                // Nothing is announced when the fragment has no host activity.
                AccessibilityUtils.announceTextFromActivity(
                    activity,
                    PurposeFilterFragment.pcProperty?.clearFilterAnnouncement ?: ""
                )
            }
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
