/*
 * Implements FlutterPreferences with no state and no constructor parameters.
 */
package com.quamenix.data.preferences

class FlutterPreferencesImpl : FlutterPreferences {

    companion object {}

    override fun getRecentlyViewedProductIds(): List<RecentlyViewedProductsEntity> {
        throw NullPointerException()
    }

}
