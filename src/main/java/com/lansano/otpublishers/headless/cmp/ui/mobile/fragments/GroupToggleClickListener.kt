/*
 * Routes a click on one of six toggles of fragment e into its update calls, chosen by caseId. The
 * consent toggles (cases 0, 1, 3 and 4) go through u1 and then t1. Cases 0 and 1 call t1 only when
 * F1 lists first-party cookies, and then call x1(toggle, false). The legitimate-interest toggles
 * (case 2 and every other value) update i1, build a b(11) event with groupId and the checked
 * state, pass it to l.s only when G1 is set, and call r1. Case 2 also calls x1(toggle, true).
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Event.b
import com.lansano.otpublishers.headless.UI.Helper.l
import org.json.JSONException

/**
 * A class to simplify initializing a group toggle click listener
 *
 */
class GroupToggleClickListener(
    @JvmField val fragment: e,
    // Selects which toggle of the fragment this listener handles
    @JvmField val caseId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Cases 0 to 2 catch JSONException and hand it to com.appsflyer.internal.f.t with a
        // message naming the toggle, so a failure skips the rest of that branch. Cases 3 and 4 and
        // the last branch catch nothing here.
        if (caseId == 0) {
            // parentGroupConsentToggle
            try {
                fragment.u1(
                    fragment.groupId,
                    fragment.parentGroupConsentToggle.isChecked,
                    fragment.parentGroupConsentToggle
                )
                // A null F1 or a missing firstPartyCookies array counts as length 0, so t1 is
                // skipped. An array with 2 entries gives 2 > 0, and t1 runs.
                if ((fragment.F1?.optJSONArray("firstPartyCookies")
                        ?.length() ?: 0) > 0
                ) {
                    fragment.t1(
                        fragment.groupId,
                        fragment.parentGroupConsentToggle.isChecked
                    )
                }
                fragment.x1(fragment.parentGroupConsentToggle, false)
            } catch (e: JSONException) {
                com.appsflyer.internal.f.t(
                    "Error in setting subgroup consent parent for parentGroupConsentToggle ",
                    e, 6, "OneTrust"
                )
            }
        } else if (caseId == 1) {
            // parentGroupConsentToggleNonIab
            try {
                fragment.u1(
                    fragment.groupId,
                    fragment.parentGroupConsentToggleNonIab.isChecked,
                    fragment.parentGroupConsentToggleNonIab
                )
                if ((fragment.F1?.optJSONArray("firstPartyCookies")
                        ?.length() ?: 0) > 0
                ) {
                    fragment.t1(
                        fragment.groupId,
                        fragment.parentGroupConsentToggleNonIab.isChecked
                    )
                }

                fragment.x1(fragment.parentGroupConsentToggleNonIab, false)
            } catch (e: JSONException) {
                com.appsflyer.internal.f.t(
                    "Error in setting subgroup consent parent for parentGroupConsentToggleNonIab ",
                    e, 6, "OneTrust"
                )
            }
        } else if (caseId == 2) {
            // parentGroupLegitIntToggle
            try {
                // The state is read once, so i1, the event and r1 all get the same value.
                val isChecked = fragment.parentGroupLegitIntToggle.isChecked
                // When i1 is null this call is skipped without error, while the event and r1 still
                // run.
                fragment.i1?.updatePurposeLegitInterest(fragment.groupId, isChecked)
                val event = b(11)
                event.b = fragment.groupId
                // The toggle state becomes 1 for checked and 0 for unchecked. For example, an
                // unchecked toggle gives c = 0 for this groupId.
                event.c = if (isChecked) 1 else 0
                // Without G1 the event is built but never passed to l.s.
                if (fragment.G1 != null) {
                    l.s(event, fragment.A1)
                }
                fragment.r1(fragment.parentGroupLegitIntToggle, isChecked)

                fragment.x1(fragment.parentGroupLegitIntToggle, true)
            } catch (e: JSONException) {
                com.appsflyer.internal.f.t(
                    "Error in setting subgroup consent parent for parentGroupLegitIntToggle ",
                    e, 6, "OneTrust"
                )
            }
        } else if (caseId == 3) {
            // Unlike cases 0 and 1, t1 runs here whatever F1 holds, and x1 is not called.
            fragment.u1(
                fragment.groupId,
                fragment.groupConsentToggle.isChecked,
                fragment.groupConsentToggle
            )
            fragment.t1(
                fragment.groupId,
                fragment.groupConsentToggle.isChecked
            )
        } else if (caseId == 4) {
            fragment.u1(
                fragment.groupId,
                fragment.groupConsentToggleNonIab.isChecked,
                fragment.groupConsentToggleNonIab
            )
            fragment.t1(
                fragment.groupId,
                fragment.groupConsentToggleNonIab.isChecked
            )
        } else {
            // groupLegIntToggle
            val isChecked = fragment.groupLegIntToggle.isChecked
            // Any caseId outside 0 to 4, such as 5, lands here. It repeats case 2 without x1 and
            // without a JSONException catch.
            fragment.i1?.updatePurposeLegitInterest(fragment.groupId, isChecked)
            val event = b(11)
            event.b = fragment.groupId
            event.c = if (isChecked) 1 else 0
            if (fragment.G1 != null) {
                l.s(event, fragment.A1)
            }
            fragment.r1(fragment.groupLegIntToggle, isChecked)
        }
    }

}
