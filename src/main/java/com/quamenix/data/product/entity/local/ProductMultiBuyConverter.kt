package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductMultiBuy
import io.objectbox.converter.PropertyConverter

/**
 * ProductMultiBuyConverter
 */
internal class ProductMultiBuyConverter :
    PropertyConverter<ProductMultiBuy, String> by GenericJsonConverter(ProductMultiBuy::class.java)
