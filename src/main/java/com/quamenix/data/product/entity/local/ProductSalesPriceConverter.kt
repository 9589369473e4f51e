package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductSalesPrice
import io.objectbox.converter.PropertyConverter

/**
 * ProductSalesPriceConverter
 */
internal class ProductSalesPriceConverter :
    PropertyConverter<ProductSalesPrice, String> by GenericJsonConverter(ProductSalesPrice::class.java)
