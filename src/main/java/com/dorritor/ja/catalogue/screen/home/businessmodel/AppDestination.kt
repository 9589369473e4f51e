/*
 * A Destination variant that carries a single destination string.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class AppDestination(val dest: String) : Destination()
