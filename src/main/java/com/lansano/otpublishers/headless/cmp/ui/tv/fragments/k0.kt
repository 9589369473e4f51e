package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import java.util.HashMap

/** Delegate to listen for click accessibility event on 'clear' button.
 * This will clear the selected filter and reset the list. */
class k0(@JvmField val a: m0) : View.AccessibilityDelegate() {
    @Suppress("DEPRECATION")
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Only a click clears the filter; other actions fall through to the default handling.
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            with(a) {
                I0?.apply {
                    // reset the selected categories
                    i = HashMap(HashMap())
                }
                // notifying the adapter to reset the list
                I0?.g()
                // clear the map which was used for checking filter
                F0 = HashMap()
                C0?.apply {
                    com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m0.L0?.r?.let {
                        com.lansano.otpublishers.headless.accessibility.a_2.e(this, it)
                    }
                }
            }
            // The click is consumed even when I0 or C0 is null.
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
