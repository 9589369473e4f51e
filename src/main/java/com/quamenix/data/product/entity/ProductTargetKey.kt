/*
 * Enum of product target keys, each holding the string value that stands for it.
 */
package com.quamenix.data.product.entity

enum class ProductTargetKey(val value: String) {
    NEW_ARRIVALS("newArrivals"),
    DISCOUNT("discount"),
    STORE_LIMITED("storeLimited"),
    LIMITED_OFFER("limitedOffer"),
    COMING_SOON("comingSoon"),
}
