/*
 * A plain Destination subclass with no state of its own; it is not a data class.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

class NoDestination: Destination()
