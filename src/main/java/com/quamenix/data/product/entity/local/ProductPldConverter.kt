package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductPld
import io.objectbox.converter.PropertyConverter

/**
 * Converter for [ProductPld]
 */
internal class ProductPldConverter :
    PropertyConverter<ProductPld, String> by GenericJsonConverter(ProductPld::class.java)
