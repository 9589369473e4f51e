/*
 * A HomeData variant that carries a single title string.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class HeaderData(val title: String) : HomeData()
