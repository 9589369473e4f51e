/*
 * Sends an accessibility click on the host view to the fragment's showGroupDetails and returns
 * true so it counts as handled. Every other action keeps the default behavior.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class ClickAccessibilityDelegate(val fragment: TvGroupDetailFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean =
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.showGroupDetails()
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
}
