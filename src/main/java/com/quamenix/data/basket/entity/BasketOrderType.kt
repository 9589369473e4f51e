/*
 * Lists ten basket order types; their ordinals follow declaration order, from ALTERATION to TOTAL.
 */
package com.quamenix.data.basket.entity

enum class BasketOrderType {
    ALTERATION, SUBTOTAL, ITEMS_SUBTOTAL, SHIPPING, COUPON,
    GIFT, HANDLING, TAX, ADJUSTMENT, TOTAL
}
