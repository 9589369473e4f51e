/*
 * Lets ObjectBox store a list of NextModelProduct as a string column, with both directions
 * forwarded to one GenericJsonConverter built for the list type.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.NextModelProduct
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

/**
 * NextModelProductConverter
 */
internal class NextModelProductConverter :
    PropertyConverter<List<NextModelProduct>, String> {

    /**
     * The TypeToken captures List<NextModelProduct> with its element type intact, which a class
     * literal cannot do.
     */
    private val delegate =
        GenericJsonConverter<List<NextModelProduct>>(object : TypeToken<List<NextModelProduct>>() {}.type)

    override fun convertToDatabaseValue(entityProperty: List<NextModelProduct>): String? =
        delegate.convertToDatabaseValue(entityProperty)

    override fun convertToEntityProperty(databaseValue: String?): List<NextModelProduct>? =
        delegate.convertToEntityProperty(databaseValue)
}
