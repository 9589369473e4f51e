/*
 * Lets ObjectBox keep a list of ProductPld in one string column; each direction is forwarded to a
 * GenericJsonConverter built for the list type.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductPld
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

/**
 * ProductPldListConverter
 */
internal class ProductPldListConverter :
    PropertyConverter<List<ProductPld>, String> {

    /**
     * An anonymous TypeToken subclass records List<ProductPld> with its element type, which
     * erasure would otherwise drop.
     */
    private val delegate =
        GenericJsonConverter<List<ProductPld>>(object : TypeToken<List<ProductPld>>() {}.type)

    override fun convertToDatabaseValue(entityProperty: List<ProductPld>): String? =
        delegate.convertToDatabaseValue(entityProperty)

    override fun convertToEntityProperty(databaseValue: String?): List<ProductPld>? =
        delegate.convertToEntityProperty(databaseValue)
}
