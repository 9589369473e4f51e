/*
 * After the default setup of the node info, calls h with true, i with the opposite of
 * consentOnBox's checked state, and j with the CheckBox class name. consentOnBox must be non-null
 * by then.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class PrimaryToggleAccessibilityDelegate(val fragment: TvGroupDetailFragment) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.h(true)
        info.i(!fragment.consentOnBox!!.isChecked)
        info.j("android.widget.CheckBox")
    }
}
