/*
 * A HomeData variant that pairs a taxonomy string with the selected gender string.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class CategoryData(
    val taxonomyBusinessModel: String,
    val selectedGender: String,
) : HomeData()
