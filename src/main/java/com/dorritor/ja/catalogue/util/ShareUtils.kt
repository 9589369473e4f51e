/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.dorritor.ja.catalogue.util

class ShareUtils {
}
