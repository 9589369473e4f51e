/*
 * A Destination variant that holds a label and a destination string.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class CategoryDestination(
   val label: String,
   val dest: String
) : Destination()
