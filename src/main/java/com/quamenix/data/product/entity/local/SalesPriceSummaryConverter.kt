/*
 * Lets ObjectBox keep a SalesPriceSummary entity property in a String column. Both conversions are
 * handed unchanged to a GenericJsonConverter that is built for that class.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.SalesPriceSummary
import io.objectbox.converter.PropertyConverter

class SalesPriceSummaryConverter : PropertyConverter<SalesPriceSummary, String> {

    /**
     * SalesPriceSummary is not generic, so its class literal gives the delegate the full type and
     * no TypeToken is needed.
     */
    private val delegate = GenericJsonConverter<SalesPriceSummary>(SalesPriceSummary::class.java)

    override fun convertToDatabaseValue(entity: SalesPriceSummary?): String? {
        return delegate.convertToDatabaseValue(entity)
    }

    override fun convertToEntityProperty(databaseValue: String?): SalesPriceSummary? {
        return delegate.convertToEntityProperty(databaseValue)
    }
}
