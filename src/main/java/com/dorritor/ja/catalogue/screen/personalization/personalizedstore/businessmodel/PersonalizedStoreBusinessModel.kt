/*
 * Groups a store id, a floor-map flag, a floor-map store list and a gender into one value.
 */
package com.dorritor.ja.catalogue.screen.personalization.personalizedstore.businessmodel

class PersonalizedStoreBusinessModel {
    data class InitialData(
        val storeId: String?,
        val floorMapEnabled: Boolean,
        val floorMapEnabledStores: List<String>?,
        val gender: String?
    )
}
