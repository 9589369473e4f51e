/*
 * Bridges ObjectBox and GenericJsonConverter so that a whole list of PreviousOrderStatusCache can
 * be stored as one string property. Both directions hand the value straight to one shared
 * delegate.
 */
package com.quamenix.data.order.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class PreviousOrderStatusCacheConverter :
    PropertyConverter<List<PreviousOrderStatusCache>, String> {
    /**
     * The anonymous TypeToken subclass keeps the full List<PreviousOrderStatusCache> type at
     * runtime despite erasure, so the delegate can rebuild typed elements.
     */
    private val delegate: GenericJsonConverter<List<PreviousOrderStatusCache>> =
        GenericJsonConverter(
            object : TypeToken<List<PreviousOrderStatusCache>>() {}.type
        )

    /**
     * A null list is passed on as is; the delegate alone decides the stored result.
     */
    override fun convertToDatabaseValue(
        entityProperty: List<PreviousOrderStatusCache>?
    ): String? =
        delegate.convertToDatabaseValue(entityProperty)

    override fun convertToEntityProperty(databaseValue: String?): List<PreviousOrderStatusCache>? =
        delegate.convertToEntityProperty(databaseValue)
}
