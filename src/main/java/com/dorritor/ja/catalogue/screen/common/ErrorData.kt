/*
 * Describes an error for display; every field defaults, so ErrorData() is a valid empty value.
 */
package com.dorritor.ja.catalogue.screen.common

data class ErrorData(
    val hasResolution: Boolean = false,
    val errorMessageRes: Int? = null,
    val errorCode: String? = null,
    val buttonTextRes: Int? = null,
    val failure: Failure? = null,
    val origin: Enum<*>? = null,
    val userVisibleOrigin: Boolean = false
)
