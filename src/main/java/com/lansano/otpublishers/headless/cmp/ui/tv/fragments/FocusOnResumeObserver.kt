/*
 * Moves focus into the preference detail screen once the observed lifecycle reaches ON_RESUME and
 * ignores every other event. The kind chosen at construction picks how: 0 hands off to the detail
 * fragment's requestInitialFocus, and any other value picks one detail view here and focuses it
 * later.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class FocusOnResumeObserver(
    val fragment: PreferenceCenterTvFragment,
    val kind: Int
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.preferenceDetailFragment!!.requestInitialFocus()
                }
            }
            else -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.preferenceDetailFragment?.run {
                        // Select the appropriate view to focus based on configuration
                        val viewToFocus: View? =
                            when {
                                // The checks run top to bottom and the first match wins, so a
                                // partners-link group focuses the vendor button even while a
                                // consent card is visible. When none match, nothing is focused.
                                groupDetails!!.optBoolean("IS_PARTNERS_LINK") -> iabVendorButton
                                consentOnCard!!.visibility == View.VISIBLE -> consentOnCard
                                consentOffCard!!.visibility == View.VISIBLE -> consentOffCard
                                categoryDesc!!.visibility == View.VISIBLE -> categoryDesc
                                else -> null
                            }
                        viewToFocus?.run {
                            ViewCompat.setImportantForAccessibility(this, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                            // Focus is requested 1000 ms later through the view's own post queue,
                            // not at once.
                            postDelayed({
                                requestFocus()
                            }, 1000)

                        }
                    }
                }
            }


        }
    }
}
