/*
 * Makes a view in TvGroupDetailFragment present itself to accessibility services as a clickable,
 * checkable CheckBox, and turns an accessibility click into a consent toggle-off.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils

class CheckBoxAccessibilityDelegate(val fragment: TvGroupDetailFragment) :
    View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.isCheckable = true
        info.className = android.widget.CheckBox::class.java.name
        // The checked state is copied from legIntBox only when the status check returns true.
        // fragmentContext and legIntBox must be non-null or this throws.
        if (AccessibilityUtils.logAccessibilityStatus(fragment.fragmentContext!!)) {
            info.isChecked = fragment.legIntBox!!.isChecked
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean =
        if (AccessibilityUtils.logAccessibilityStatus(fragment.fragmentContext!!) && action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.toggleOffConsent()
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
}
