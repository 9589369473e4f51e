/*
 * Lets ObjectBox keep a List<ProductSku> entity property in a String column. Writing and reading
 * both go through one GenericJsonConverter that is built for that list type.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductSku
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class ProductSkuListConverter : PropertyConverter<List<ProductSku>, String> {

    /**
     * The anonymous TypeToken keeps ProductSku as the element type at runtime, which a raw List
     * class literal would lose to erasure.
     */
    private val delegate =
        GenericJsonConverter<List<ProductSku>>(object : TypeToken<List<ProductSku>>() {}.type)

    override fun convertToDatabaseValue(entity: List<ProductSku>?): String? {
        return delegate.convertToDatabaseValue(entity)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ProductSku>? {
        return delegate.convertToEntityProperty(databaseValue)
    }
}
