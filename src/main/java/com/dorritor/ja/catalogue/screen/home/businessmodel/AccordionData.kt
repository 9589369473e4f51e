/*
 * Holds one accordion section: heading text, its list items, whether it is expanded, and where it
 * leads.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class AccordionData(
    val headingText: String,
    val items: List<AccordionListItemData>,
    val isExpanded: Boolean,
    val destination: Destination
)
