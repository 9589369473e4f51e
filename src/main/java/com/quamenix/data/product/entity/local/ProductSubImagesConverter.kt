/*
 * Lets ObjectBox keep a List<ProductSubImage> entity property in a String column. Both directions
 * are passed to a single GenericJsonConverter that is created once for each converter instance.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductSubImage
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class ProductSubImagesConverter : PropertyConverter<List<ProductSubImage>, String> {

    /**
     * The anonymous TypeToken subclass carries the full generic type, so the element type
     * ProductSubImage survives erasure.
     */
    private val delegate =
        GenericJsonConverter<List<ProductSubImage>>(object : TypeToken<List<ProductSubImage>>() {}.type)

    override fun convertToDatabaseValue(entity: List<ProductSubImage>?): String? {
        return delegate.convertToDatabaseValue(entity)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ProductSubImage>? {
        return delegate.convertToEntityProperty(databaseValue)
    }
}
