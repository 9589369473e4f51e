/*
 * Groups LinkListData entries into one HomeData item; the list itself may be null, which is not
 * the same as an empty list.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal data class LinkListDataList(
    val items: List<LinkListData>? = null
) : HomeData()
