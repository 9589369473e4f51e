/*
 * Wraps the home screen's items as a list of strings.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class HomeBusinessModel(val items: List<String>)
