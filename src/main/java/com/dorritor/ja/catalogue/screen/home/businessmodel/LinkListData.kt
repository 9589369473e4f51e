/*
 * Represents a HomeData item with an optional title string and an optional icon string.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal data class LinkListData(
    val title: String? = null,
    val icon: String? = null,
) : HomeData()
