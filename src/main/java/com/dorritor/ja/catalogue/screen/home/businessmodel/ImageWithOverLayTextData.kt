/*
 * A HomeData variant that holds its overlay items as plain strings.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class ImageWithOverLayTextData (
    val items: List<String>
) : HomeData()
