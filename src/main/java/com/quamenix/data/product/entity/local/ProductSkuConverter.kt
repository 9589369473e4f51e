/*
 * Lets ObjectBox keep a single ProductBaseSku property in a String column. Both conversions are
 * passed straight to a GenericJsonConverter built for that class.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductBaseSku
import io.objectbox.converter.PropertyConverter

class ProductSkuConverter : PropertyConverter<ProductBaseSku, String> {

    /**
     * A plain class literal is enough here because ProductBaseSku is not generic, unlike the list
     * converters beside it.
     */
    private val delegate =
        GenericJsonConverter<ProductBaseSku>(ProductBaseSku::class.java)

    override fun convertToDatabaseValue(entity: ProductBaseSku?): String? {
        return delegate.convertToDatabaseValue(entity)
    }

    override fun convertToEntityProperty(databaseValue: String?): ProductBaseSku? {
        return delegate.convertToEntityProperty(databaseValue)
    }
}
