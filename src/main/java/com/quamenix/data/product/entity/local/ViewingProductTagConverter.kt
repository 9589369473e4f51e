/*
 * Lets ObjectBox keep a list of ProductTagCache entries in a String column. Writing and reading
 * both pass through one GenericJsonConverter that is built for that list type.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class ViewingProductTagConverter : PropertyConverter<List<ProductTagCache>, String> {

    /**
     * The anonymous TypeToken subclass preserves ProductTagCache as the element type despite
     * erasure.
     */
    private val delegate =
        GenericJsonConverter<List<ProductTagCache>>(object : TypeToken<List<ProductTagCache>>() {}.type)

    override fun convertToDatabaseValue(entity: List<ProductTagCache>?): String? {
        return delegate.convertToDatabaseValue(entity)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ProductTagCache>? {
        return delegate.convertToEntityProperty(databaseValue)
    }

}
