package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.Internal.CommonUtils

/**
 * Observer for when the fragment is resumed.
 * Adjusts focus and accessibility of the vendor list and its detail fragments.
 */
internal class CardFocusObserver(private val fragment: VendorListTvFragment, private val type: Int) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (type) {

            // vendor details, make the first visible card or non-empty policy link accessible
            0 -> if (event == Lifecycle.Event.ON_RESUME) {
                fragment.vendorDetailTVFragment.run {
                    // Focus is requested first; the field below is then made accessible and
                    // handled after a one-second delay.
                    requestInitialFocus()

                    // Priority order: consent card, legitimate interest card, policy URL, then LI
                    // policy URL; only the first match is used.
                    when {

                        // consent card if visible
                        consentCard.visibility == View.VISIBLE -> consentCard

                        // legitimate interest card if visible
                        legIntCard.visibility == View.VISIBLE -> legIntCard

                        // policy url if not empty
                        !CommonUtils.isNullOrEmpty(tvPolicyUrl.text.toString()) -> tvPolicyUrl

                        // legitimate interest policy url if not empty
                        !CommonUtils.isNullOrEmpty(tvPolicyLiUrl.text.toString()) -> tvPolicyLiUrl

                        // nothing to focus
                        else -> null
                    }?.let { fieldToFocus ->

                        fieldToFocus.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        // The one-second delay lets the resumed layout settle before the posted
                        // action runs on the chosen field.
                        fieldToFocus.postDelayed(com.google.android.material.internal.a_2(fieldToFocus, 6), 1000L)
                    }
                }
            }

            // google vendor details
            1 -> if (event == Lifecycle.Event.ON_RESUME) {
                // get first visible field

                (fragment.googleVendorDetailTVFragment.run {
                    // The Google vendor sheet checks only the consent card and then the policy
                    // URL.
                    when {

                        // consent card if visible
                        consentCard.visibility == View.VISIBLE -> consentCard

                        // policy url if not empty
                        !CommonUtils.isNullOrEmpty(tvPolicyUrl.text.toString()) -> tvPolicyUrl

                        // nothing to focus
                        else -> null
                    }
                })?.let { fieldToFocus ->

                    fieldToFocus.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    fieldToFocus.postDelayed(com.google.android.material.internal.a_2(fieldToFocus, 7), 1000L)
                }
            }

            // clear focus from the reject, accept and confirm buttons
            2 -> if (event == Lifecycle.Event.ON_RESUME) {
                fragment.run {
                    // Clearing focus on resume keeps the reject, accept and confirm buttons from
                    // holding focus when the list comes back.
                    btnVlReject.clearFocus()
                    btnVlAccept.clearFocus()
                    btnVlConfirm.clearFocus()
                }
            }

            // vendor details, refresh focus
            3 -> if (event == Lifecycle.Event.ON_RESUME) {
                fragment.vendorDetailTVFragment.refreshFocus()
            }

            // google, focus first item
            else -> if (event == Lifecycle.Event.ON_RESUME) {
                fragment.googleVendorDetailTVFragment.requestInitialFocus()
            }
        }
    }
}
