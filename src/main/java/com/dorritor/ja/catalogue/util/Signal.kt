/*
 * Declares a class with no body, members or constructor parameters.
 */
package com.dorritor.ja.catalogue.util

class Signal
