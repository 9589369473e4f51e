/*
 * Exception holding an HTTP status and an SPA error code, both nullable.
 */
package com.quamenix.data.common

internal class SpaException(
    val statusCode: Int?,
    val errorCode : Int?,
    cause: Throwable?
) : Exception(cause)
