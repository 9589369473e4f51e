/*
 * Home item for a button holding only a nullable label.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class TransitionButton(val label: String?):HomeData()
