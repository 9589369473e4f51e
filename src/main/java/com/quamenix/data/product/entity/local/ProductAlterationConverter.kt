package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductAlteration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter
import java.io.StringReader

/**
 * Converter for a map of [ProductAlteration]s.
 * The stored [String] is deserialized with [Gson] only when it contains "symbol";
 * otherwise an empty map is returned.
 */
internal class ProductAlterationConverter : PropertyConverter<Map<String, ProductAlteration>, String> {
  private val delegate = GenericJsonConverter<Map<String, ProductAlteration>>(
    object : TypeToken<Map<String, ProductAlteration>>() {}.type
  )

  override fun convertToDatabaseValue(entityProperty: Map<String, ProductAlteration>): String? {
    return delegate.convertToDatabaseValue(entityProperty)
  }

  /**
   * Reading bypasses the delegate and never returns null: null input, or text without "symbol",
   * yields an empty map.
   */
  override fun convertToEntityProperty(databaseValue: String?): Map<String, ProductAlteration> {
    // The "symbol" substring check is a plain text match, so such a value is still parsed even if
    // malformed.
    return databaseValue?.takeIf { it.contains("symbol") }?.let {
      // A fresh Gson is built on every read.
      Gson().fromJson(StringReader(it), object : TypeToken<Map<String, ProductAlteration>>() {}.type)
    } ?: mapOf()
  }
}
