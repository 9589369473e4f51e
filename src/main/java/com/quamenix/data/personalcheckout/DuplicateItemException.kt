/*
 * An IllegalStateException subtype carrying an optional message and never a cause.
 */
package com.quamenix.data.personalcheckout

class DuplicateItemException(message: String? = null) : IllegalStateException(message, null)
