/*
 * Represents a link button as a HomeData item, with an optional rich-text title and a disabled
 * flag that defaults to false.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal data class LinkButtonData(
    val title: RichString? = null,
    val disable: Boolean = false
): HomeData()
