/*
 * Presents the off check box to accessibility services as a checkable CheckBox mirroring
 * fragment.offCheckBox and handles their click on it. Without a context, or when
 * logAccessibilityStatus is false or the action isn't a click, the default delegate handles the
 * action instead.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils

/**
 * Custom accessibility click action for the off checkbox.
 */
class OffCheckBoxAccessibilityDelegate(private val fragment: SdkDetailFragment) :
    View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.className = "android.widget.CheckBox"
        info.isCheckable = true
        info.isChecked = fragment.offCheckBox.isChecked
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        val ctx = fragment.ctx
        if (ctx == null){
            return super.performAccessibilityAction(host, action, args)
        }
        if (AccessibilityUtils.logAccessibilityStatus(ctx) &&
            action == AccessibilityNodeInfo.ACTION_CLICK
        ) {
            if (fragment.isToggleMode) {
                fragment.offCheckBox.isChecked = fragment.offCheckBox.isChecked.not()
            } else {
                // If off isn't checked yet, consent is withdrawn and the pair is set to off; an
                // already-checked off box is left as is, though true is still returned so the
                // click is consumed.
                if (!fragment.offCheckBox.isChecked) {
                    fragment.setConsent(false)
                    fragment.onCheckBox.isChecked = false
                    fragment.offCheckBox.isChecked = true
                }
            }
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
