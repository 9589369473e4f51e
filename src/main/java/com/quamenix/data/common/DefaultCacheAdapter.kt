/*
 * Stores values of one given class as Gson JSON; deserialize returns null instead of throwing when
 * the JSON cannot be parsed.
 */
package com.quamenix.data.common

import com.google.gson.Gson
import com.google.gson.JsonParseException

class DefaultCacheAdapter<T>(
    private val clazz: Class<T>,
    private val gson: Gson
) : CacheAdapter<T> {

    override fun serialize(data: T): String {
        return gson.toJson(data)
    }

    override fun deserialize(data: String): T? {
        return try {
            gson.fromJson(data, clazz)
        } catch (e: JsonParseException) {
            null
        }
    }

    companion object
}
