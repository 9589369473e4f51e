/*
 * Intercepts accessibility actions on a host view. A click action opens the owning fragment's
 * vendor list and reports it as handled; every other action falls back to the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class BannerAccessibilityDelegate(
    val owner: TvGroupDetailFragment
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            owner.showVendorList()
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
