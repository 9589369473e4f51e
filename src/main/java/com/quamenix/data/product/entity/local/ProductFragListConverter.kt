/*
 * Persists a list of ProductFlag in one ObjectBox string column, passing each direction unchanged
 * to a single GenericJsonConverter held by the converter.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductFlag
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

/**
 * ProductFragListConverter
 */
internal class ProductFragListConverter :
    PropertyConverter<List<ProductFlag>, String> {

    /**
     * Built from a TypeToken so the generic List<ProductFlag> type, including its element type,
     * survives erasure.
     */
    private val delegate =
        GenericJsonConverter<List<ProductFlag>>(object : TypeToken<List<ProductFlag>>() {}.type)

    override fun convertToDatabaseValue(entityProperty: List<ProductFlag>): String? =
        delegate.convertToDatabaseValue(entityProperty)

    override fun convertToEntityProperty(databaseValue: String?): List<ProductFlag>? =
        delegate.convertToEntityProperty(databaseValue)
}
