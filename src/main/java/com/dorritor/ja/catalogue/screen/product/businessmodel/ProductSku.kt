/*
 * Describes one SKU of a product: its base price, stock quantity and availability flags, plus many
 * attributes kept as untyped nullable values.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

/**
 * Only priceBase, stockQuantity and the Boolean flags are non-null. Every Any? property accepts
 * any object or null, so callers must check or cast before use. Equality compares all twenty-three
 * properties.
 */
data class ProductSku(val currency: Any?,
                      val color: Any?,
                      val l2Id: Any?,
                      val alterationGroupId: Any?,
                      val skuCode: Any?,
                      val priceBase: Double,
                      val pricePromo: Any?,
                      val size: Any?,
                      val flags: Any?,
                      val pld: Any?,
                      val stockQuantity: Int,
                      val salesAvailable: Boolean,
                      val displayAvailable: Boolean,
                      val isFavorite: Boolean,
                      val backInStockAvailable: Boolean,
                      val limitedPurchase: Any?,
                      val searchInOtherStoresAvailable: Boolean,
                      val stockStatus: Any?,
                      val discount: Any?,
                      val isRepresentative: Boolean,
                      val dualPrice: Any?,
                      val dualPriceCurrency: Any?,
                      val arrivalDescription: Any?)
