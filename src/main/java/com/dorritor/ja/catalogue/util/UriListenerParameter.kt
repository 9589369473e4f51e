/*
 * Carries up to seven optional string values, a path and several code, range, sort and lineup
 * fields, each defaulting to null.
 */
package com.dorritor.ja.catalogue.util

data class UriListenerParameter(
    val path: String? = null,
    val colorCodes: String? = null,
    val sizeCodes: String? = null,
    val flagCodes: String? = null,
    val priceRanges: String? = null,
    val sort: String? = null,
    val lineup: String? = null,
) {
    companion object
}
