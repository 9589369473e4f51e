/*
 * Three kinds that a LimitedPurchase descriptionKind can take.
 */
package com.quamenix.data.product.entity

enum class LimitedPurchaseDescriptionKind {
    Product,
    ProductColor,
    Color,
}
