/*
 * Stores any property value in an ObjectBox string column as JSON through a shared Gson. It
 * decodes the value with either a Class or a reflective Type, depending on which constructor was
 * used. Null maps to null in both directions.
 */
package com.quamenix.data.common.entity.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter
import java.io.IOException
import java.lang.reflect.Type

/** Converter implementation that serializes an object with [Gson] and stores it in the database as JSON string. */
open class GenericJsonConverter<T : Any?> private constructor(
  private val klass: Class<T>? = null,
  private val type: Type? = null
) : PropertyConverter<T, String> {

  /**
   * Taken from GsonProvider, so every converter reuses one lazily built Gson.
   */
  private val gson: Gson = GsonProvider.lazyGson.value

  constructor(klass: Class<T>) : this(klass, null)
  /**
   * For generic targets such as List<String>, whose type arguments a Class cannot carry.
   */
  constructor(type: Type) : this(null, type)

  override fun convertToDatabaseValue(entityProperty: T?): String? {
    return if (entityProperty == null) null else {
      try {
        gson.toJson(entityProperty)
      } catch (e: IOException) {
        null
      }
    }
  }

  override fun convertToEntityProperty(databaseValue: String?): T? {
    return if (databaseValue == null) null else {
      try {
        when {
          klass != null -> gson.fromJson(databaseValue, klass)
          type != null -> {
            val typeToken = TypeToken.get(type)
            gson.fromJson(databaseValue.reader(), typeToken) as? T
          }
          else -> null
        }
      } catch (e: IOException) {
        null
      }
    }
  }
}
