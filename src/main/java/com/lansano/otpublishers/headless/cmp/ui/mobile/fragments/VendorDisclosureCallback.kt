/*
 * Fills the vendor detail screen's disclosure and domains sections once disclosure JSON arrives
 * for the vendor held in vendorJson. The callback reads and writes views and data owned by the
 * given VendorDetailFragment, so those views must exist before onDisclosureFetched runs. The
 * "disclosures" array drives the disclosure list and its label, and the "domains" array drives the
 * domains-used title and list.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.UIProperty.VendorDetailsProperty
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosureAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DomainUsedAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VendorDisclosureCallback(
    @JvmField val fragment: VendorDetailFragment,
    @JvmField val vendorJson: JSONObject
    ) {

    /**
     * Does nothing when the JSON is null or the fragment has no vendor detail property; otherwise
     * it updates both sections in order.
     */
    fun onDisclosureFetched(disclosureJson: JSONObject?) {
        OTLogger.log(Log.DEBUG, "VendorDetail", "onDisclosureFetched: $disclosureJson")


        if ( disclosureJson == null ) return

        // Everything below needs the property for styling, so a null property leaves both sections
        // unchanged.
        fragment.vendorDetailProperty?.let { vdProperty: VendorDetailsProperty ->
            //Initialise disclosure details adapter
            val disclosureAdapter = DisclosureAdapter(
                disclosureJson,
                vdProperty,
                vendorJson,
                fragment.otConfiguration,
                fragment.vendorDetailsData
            )

            // Any getJSONArray call below throws JSONException if its key holds something that is
            // not an array; the catch logs it and stops, leaving later views untouched.
            try {

                if (JsonUtils.isNullOrEmpty(disclosureJson))
                    fragment.disclosureLyt.visibility = View.GONE

                //Update disclosure details fragment with adapter
                if (!JsonUtils.isNullOrEmpty(disclosureJson) && disclosureJson.has("disclosures")
                    && disclosureJson.getJSONArray("disclosures").length() > 0
                ) {
                    // The label and list appear only for a non-empty "disclosures" array; for
                    // example, one entry shows one row.
                    fragment.disclosureLyt.visibility = View.VISIBLE
                    fragment.disclosureLabel.visibility = View.VISIBLE
                    with( fragment.disclosureRv ) {
                        layoutManager = LinearLayoutManager( context ) // default orientation.
                        adapter = disclosureAdapter
                    }
                }
                //Update domains used card
                var domainsArray : JSONArray? = JSONArray()
                // Without a "domains" key the empty array from above is kept, so the next block
                // still runs.
                if( disclosureJson.has("domains") ) {
                    domainsArray = disclosureJson.getJSONArray("domains")
                }
                domainsArray?.apply {
                    fragment.disclosureLyt.visibility = View.VISIBLE
                    fragment.domainUsedTitle.visibility = View.VISIBLE
                    fragment.domainUsedTitle.text = fragment.vendorDetailsData?.domainsUsed
                    ViewCompat.setAccessibilityHeading( fragment.domainUsedTitle, true )

                    // When vendorDetailsData is null no adapter is built, and the list gets a null
                    // adapter.
                    val domainsUsedAdapter = fragment.vendorDetailsData?.let { oVendorDetailsData ->
                        DomainUsedAdapter(
                            this,
                            oVendorDetailsData,
                            vdProperty,
                            fragment.otConfiguration
                        )
                    }
                    with(fragment.domainUsedRv) {
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        adapter = domainsUsedAdapter
                    }
                }.also {
                    // The title was made visible above, so this hides it again when there are no
                    // domains; for example, a missing "domains" key gives length 0.
                    if (it == null || it.length() == 0) {
                        fragment.domainUsedTitle.visibility = View.GONE
                        OTLogger.log( Log.DEBUG,"VendorDetail","empty domains for vendor id ${fragment.vendorId}" )
                    }
                }
            } catch (e: JSONException) {
                OTLogger.log( Log.ERROR, "VendorDetail", "showVendorDisclosureDetails: $e" )
                return
            }
        }
    }
}
