/*
 * Holds layout data, destinations and two Int ids for one home item.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class HomeItem(
    val layoutData: String,
    val destinations: List<Destination>,
    val itemsId: Int,
    val contentId: Int,
) {
}
