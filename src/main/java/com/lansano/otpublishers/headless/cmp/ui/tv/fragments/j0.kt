/*
 * On an accessibility click, copies the filter map F0 held by the m0 fragment into D0 and into
 * D0's adapter N0. It then restyles and reselects c1, calls D1(), and finishes with h1(). k0 is
 * the matching delegate for clearing, and it resets F0 to an empty map.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import org.json.JSONException

/** Delegate to listen for click accessibility event.
 * This will apply the selected filter to the vendor list. */
class j0(@JvmField val a: m0) : View.AccessibilityDelegate() {
    @Suppress("DEPRECATION")
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Only ACTION_CLICK is handled and consumed by returning true. Every other action goes to
        // the default delegate.
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            with(a) {
                // A null F0 skips all filter work, but h1() still runs. An empty map is still
                // stored as K0 and r, with L0 and i set to false.
                F0?.let { selectedFilter ->
                    D0?.apply {
                        L0 = selectedFilter.isNotEmpty()
                        K0 = selectedFilter
                        p1?.N?.let { buttonProperty -> u1(false, c1, buttonProperty) }
                        // notify the adapter to update vendor list based on applied filter
                        N0?.apply {
                            i = selectedFilter.isNotEmpty()
                            r = selectedFilter
                            v()
                            // s is reset to 0 after v() runs and before g(), so g() sees the reset
                            // value.
                            s = 0
                            g()
                        }
                        c1.isSelected = v1(c1)
                        // A JSONException from D1() is only logged, so h1() still runs and the
                        // click is still reported as handled.
                        try {
                            D1()
                        } catch (e: JSONException) {
                            com.lansano.otpublishers.headless.Internal.Helper.p.a(
                                "error while setting first vendor detail,err ",
                                e,
                                6,
                                "TVVendorList",
                            )
                        }
                    }
                }
                h1()
            }
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
