/*
 * A HomeData variant whose title is an Int rather than text.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class FooterData(val title: Int) : HomeData()
