package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductListImage
import io.objectbox.converter.PropertyConverter

/**
 * ProductListImageConverter
 */
internal class ProductListImageConverter :
    PropertyConverter<ProductListImage, String> by GenericJsonConverter(ProductListImage::class.java)
