/*
 * Home item carrying a nullable store name, store id and analytics category.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class PersonalizedStoreData(
    val selectedStoreName: String?,
    val selectedStoreId: String?,
    val gaCategory: String?
):HomeData()
