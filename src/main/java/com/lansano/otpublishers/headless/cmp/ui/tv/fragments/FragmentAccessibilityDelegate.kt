/*
 * Makes an accessibility click on the host view open the TV group detail fragment's SDK list and
 * report the action as handled. Every other action goes to the default View handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class FragmentAccessibilityDelegate(val fragment: TvGroupDetailFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, bundle: Bundle?): Boolean {
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            fragment.showSdkList()
            return true
        }
        return super.performAccessibilityAction(host, action, bundle)
    }
}
