/*
 * Adds a list of ProductL2 entries, read from the JSON key "l2s", to the values that
 * RecommendResult already carries.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Only l2s is a property declared here; the other thirteen parameters go by position to
 * RecommendResult, so their order must match that constructor.
 */
class FavoriteItem(
    prices: SalesPriceSummarySpa?,
    rating: ProductCommonRating?,
    representative: ProductRepresentative?,
    productId: String?,
    productType: String?,
    priceGroup: String?,
    l1Ids: List<String>?,
    name: String?,
    genderName: String?,
    images: ProductListImageSpa?,
    colors: List<ProductColorSpa>?,
    sizes: List<ProductSizeSpa>?,
    plds: List<ProductPldSpa>?,
    @SerializedName("l2s")
      val l2s: List<ProductL2>?
    ) : RecommendResult(
    prices,
    rating,
    representative,
    productId,
    productType,
    priceGroup,
    l1Ids,
    name,
    genderName,
    images,
    colors,
    sizes,
    plds
)
