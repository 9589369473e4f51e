/*
 * Lets ObjectBox keep a List<ProductSize> entity property in a String column. Both directions,
 * writing and reading, go through one GenericJsonConverter created for the list type.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductSize
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class ProductSizeListConverter : PropertyConverter<List<ProductSize>, String> {

    /**
     * The anonymous TypeToken subclass keeps the ProductSize element type at runtime, which a
     * class literal for List cannot do because of erasure.
     */
    private val delegate =
        GenericJsonConverter<List<ProductSize>>(object : TypeToken<List<ProductSize>>() {}.type)

    override fun convertToDatabaseValue(entity: List<ProductSize>?): String? {
        return delegate.convertToDatabaseValue(entity)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ProductSize>? {
        return delegate.convertToEntityProperty(databaseValue)
    }
}
