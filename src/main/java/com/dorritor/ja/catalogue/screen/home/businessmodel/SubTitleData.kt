/*
 * Home item with nullable subtitle text and an untyped color.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class SubTitleData(val text: String?,
                        val color: Any?)
                        :HomeData()
