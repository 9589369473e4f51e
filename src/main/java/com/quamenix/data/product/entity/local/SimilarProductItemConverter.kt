/*
 * Lets ObjectBox keep a list of SimilarProductItemCache entries in one String column. Both
 * conversions go through a GenericJsonConverter made for that exact list type.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class SimilarProductItemConverter : PropertyConverter<List<SimilarProductItemCache>, String> {

    /**
     * The anonymous TypeToken keeps SimilarProductItemCache as the element type at runtime, which
     * a raw List class literal would erase.
     */
    private val delegate =
        GenericJsonConverter<List<SimilarProductItemCache>>(object : TypeToken<List<SimilarProductItemCache>>() {}.type)

    override fun convertToDatabaseValue(entity: List<SimilarProductItemCache>?): String? {
        return delegate.convertToDatabaseValue(entity)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<SimilarProductItemCache>? {
        return delegate.convertToEntityProperty(databaseValue)
    }
}
