/*
 * Wraps a plain list of strings in a single data class.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class CmsBusinessModelMap(
    val items: List<String>
)
