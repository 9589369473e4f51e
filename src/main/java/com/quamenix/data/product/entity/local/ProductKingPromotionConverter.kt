package com.quamenix.data.product.entity.local

import com.quamenix.data.common.entity.local.GenericJsonConverter
import com.quamenix.data.product.entity.ProductKingPromotion
import io.objectbox.converter.PropertyConverter

/**
 * Product king promotion converter
 */
internal class ProductKingPromotionConverter :
    PropertyConverter<ProductKingPromotion, String> by GenericJsonConverter(ProductKingPromotion::class.java)
