/*
 * Lets ObjectBox persist a list of CollectionModelProduct in one string column by forwarding each
 * direction to a GenericJsonConverter built for the full list type.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.CollectionModelProduct
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

internal class CollectionModelProductConverter : PropertyConverter<List<CollectionModelProduct>, String> {
  /**
   * An anonymous TypeToken subclass keeps the element type, which a plain class literal would lose
   * to erasure.
   */
  private val delegate = GenericJsonConverter<List<CollectionModelProduct>>(
    object : TypeToken<List<CollectionModelProduct>>() {}.type
  )

  override fun convertToDatabaseValue(entityProperty: List<CollectionModelProduct>): String? {
    return delegate.convertToDatabaseValue(entityProperty)
  }

  override fun convertToEntityProperty(databaseValue: String?): List<CollectionModelProduct>? {
    return delegate.convertToEntityProperty(databaseValue)
  }
}
