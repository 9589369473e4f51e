/*
 * Keeps the activity and the common and region preferences as public properties for app
 * navigation; the other constructor arguments are plain parameters, and the companion object is
 * empty.
 */
package com.dorritor.ja.catalogue.view

import android.app.Activity
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.store.entity.local.StoreSelectionLocal
import com.quamenix.uqpay.data.PaymentDataManager
import com.dorritor.ja.catalogue.util.Urls

/**
 * Gateway of app navigation
 */
class Navigator(
    val activity: Activity,
    urls: Urls,
    val commonPreferences: CommonPreferences,
    val regionPreferences: RegionPreferences,
    paymentDataManager: PaymentDataManager,
    storeSelectionLocal: StoreSelectionLocal
) {
    companion object

}
