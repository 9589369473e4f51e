/*
 * Receives the result of fetching preference-center data for PcFragment. On success it hides the
 * progress bar, shows the preference center and records that no fetch is required before rendering
 * through showPreferences. On failure it hides the progress bar, calls h1 and shows the no-data
 * dialog when the fragment still has a context.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.SharedPreferences
import android.view.View

import androidx.core.content.edit

import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.CmpConsentUtils

class PcFragmentCallback(
    val fragment: PcFragment,
    val preferences: SharedPreferences,
    val view: View
) : OTCallback {

    override fun onSuccess(otSuccessResponse: OTResponse) {
        fragment.progressBar.setVisibility(View.GONE)
        fragment.preferenceCenter.visibility = View.VISIBLE
        // The flag is written before showPreferences runs, so rendering already sees the fetch
        // marked as done.
        preferences.edit {
            putBoolean(
                "OT_CMP_PC_DATA_FETCH_REQUIRED",
                false
            )
        }
        fragment.showPreferences(preferences, view)
    }

    override fun onFailure(otErrorResponse: OTResponse) {
        fragment.progressBar.setVisibility(View.GONE)
        fragment.h1()
        // Without a fragment context no dialog is shown, and the failure only hides the progress
        // bar and calls h1.
        fragment.fragmentContext?.let { CmpConsentUtils.showNoDataDialog(it, fragment) }
    }
}
