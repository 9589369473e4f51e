/*
 * After the default setup of the node info, calls h with true, i with the opposite of
 * consentOffBox's checked state, and j with the CheckBox class name. consentOffBox must be
 * non-null by then.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class SecondaryToggleAccessibilityDelegate(val fragment: TvGroupDetailFragment) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.h(true)
        info.i(!fragment.consentOffBox!!.isChecked)
        info.j("android.widget.CheckBox")
    }
}
