/*
 * Describes one accordion entry by label, image URL, destination and URL path.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class AccordionListItemData(
    val label: String,
    val imageUrl: String,
    val destination: Destination,
    val urlPath: String
)
