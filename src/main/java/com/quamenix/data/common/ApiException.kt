/*
 * Declares an exception type with no message and no extra fields.
 */
package com.quamenix.data.common

class ApiException : Exception()
