/*
 * Holds a link text entry: a rich title, an uppercase flag, an alignment and link type, and an
 * icon name with its position. Every field is optional.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class LinkTextData(

    val title: RichString? = null,

    val uppercase: Boolean = false,

    val alignment: Alignment? = null,

    val type: LinkType? = null,

    val iconName: String? = null,

    val iconPosition: IconPosition? = null

): HomeData()
