/*
 * Presents the consent check box to accessibility services as a checkable CheckBox whose state
 * mirrors fragment.consentCheckBox, and handles their click on it: toggle mode flips that box,
 * otherwise the on/off pair is switched to on, and the resulting consent goes to setConsent.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils

class ConsentCheckBoxAccessibilityDelegate(private val fragment: SdkDetailFragment) :
    View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.isCheckable = true
        info.className = "android.widget.CheckBox"
        info.isChecked = fragment.consentCheckBox.isChecked
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        val ctx = fragment.ctx
        // Only a click while the context exists and logAccessibilityStatus returns true is handled
        // here; anything else goes to the default delegate.
        if (ctx != null && AccessibilityUtils.logAccessibilityStatus(ctx) &&
            action == AccessibilityNodeInfo.ACTION_CLICK
        ) {
            if (fragment.isToggleMode) {
                val checked = fragment.consentCheckBox.isChecked.not()
                fragment.consentCheckBox.isChecked = checked
                fragment.setConsent(checked)
            } else {
                // When on is already checked nothing changes, but true is still returned so the
                // click is consumed.
                if (!fragment.onCheckBox.isChecked) {
                    fragment.setConsent(true)
                    fragment.onCheckBox.isChecked = true
                    fragment.offCheckBox.isChecked = false
                }
            }
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
