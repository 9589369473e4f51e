/*
 * Describes the host view to accessibility services, through the AndroidX compat delegate, as a
 * checkable CheckBox whose checked state mirrors singleConsentBox.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class CompatCheckBoxAccessibilityDelegate(val fragment: TvGroupDetailFragment) :
    AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isCheckable = true
        // singleConsentBox must be set before accessibility services query this node, because the
        // !! throws when it is null.
        info.isChecked = fragment.singleConsentBox!!.isChecked
        info.className = android.widget.CheckBox::class.java.name
    }
}
