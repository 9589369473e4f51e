/*
 * Wraps an optional Accordion as a category HomeData item.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal data class NewCategoryData(
    val accordionData: Accordion? = null
): HomeData()
