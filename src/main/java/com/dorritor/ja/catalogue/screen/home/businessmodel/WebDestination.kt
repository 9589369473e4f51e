/*
 * Destination wrapping a single untyped, nullable target value.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class WebDestination(val dest: Any?): Destination()
