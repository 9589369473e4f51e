/*
 * Contract for reading recently viewed products as a list of entities.
 */
package com.quamenix.data.preferences

interface FlutterPreferences {

    fun getRecentlyViewedProductIds(): List<RecentlyViewedProductsEntity>

}
