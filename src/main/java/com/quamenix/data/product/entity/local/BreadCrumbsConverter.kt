/*
 * Stores a Breadcrumbs property in ObjectBox as a single JSON string column.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.Breadcrumbs
import io.objectbox.converter.PropertyConverter

/**
 * Both conversion directions are delegated to GenericJsonConverter.
 */
internal class BreadCrumbsConverter :
    PropertyConverter<Breadcrumbs, String> by GenericJsonConverter(Breadcrumbs::class.java)
