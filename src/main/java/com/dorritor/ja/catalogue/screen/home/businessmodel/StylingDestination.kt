/*
 * Destination to a style, given by a nullable style id and type.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class StylingDestination(val dest: Any?,
                              val styleId: String?,
                              val type: String?):Destination()
