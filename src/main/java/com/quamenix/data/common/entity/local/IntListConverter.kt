/*
 * Saves an Int list as comma-joined text and splits it back.
 */
package com.quamenix.data.common.entity.local

import io.objectbox.converter.PropertyConverter

class IntListConverter : PropertyConverter<List<Int>?, String?> {

  override fun convertToDatabaseValue(entityProperty: List<Int>?): String? {
    return entityProperty?.joinToString(separator = ",")
  }

  override fun convertToEntityProperty(databaseValue: String?): List<Int>? {
    // Pieces that don't parse are dropped: "1,x,3" yields [1, 3], and "" yields an empty list.
    return databaseValue?.split(",")?.mapNotNull { it.toIntOrNull() }
  }
}
