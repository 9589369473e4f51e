/*
 * Holds an optional base price and an optional promo price, each with a currency and a value; both
 * getters prefer promo over base.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductPriceSpa(
  @SerializedName(value = "base")
  val base: Price?,
  @SerializedName(value = "promo")
  val promo: Price?
) {
  data class Currency(
    @SerializedName(value = "code")
    val code: String,
    @SerializedName(value = "symbol")
    val symbol: String
  )

  data class Price(
    @SerializedName(value = "currency")
    val currency: Currency,
    @SerializedName(value = "value")
    val value: Double
  )

  /**
   * Returns null only when both prices are null.
   */
  fun getCurrency(): Currency? {
    return promo?.currency ?: base?.currency
  }

  /**
   * Example: promo null and base 9.5 gives 9.5, but a promo of 0.0 still wins.
   */
  fun getPrice(): Double? {
    return promo?.value ?: base?.value
  }
}
