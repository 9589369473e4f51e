/*
 * Exception with no message or cause, subclassing IllegalStateException.
 */
package com.quamenix.data.product

class InvalidProductException : IllegalStateException(null, null)
