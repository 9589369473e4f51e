/*
 * Holds a single nullable id string, with data-class equality, hashing and copy.
 */
package com.dorritor.ja.catalogue.util

data class SignalEvent(val id: String?)
