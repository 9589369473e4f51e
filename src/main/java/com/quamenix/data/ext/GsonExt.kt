/*
 * Reads a named JSON member as a string, or null when absent or not a primitive.
 */
package com.quamenix.data.ext

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal fun JsonObject.getStringOrNull(name: String) =
    (get(name) as? JsonPrimitive)?.asString
