/*
 * Pairs base and promo prices, read by Gson or built by from(); currency and price prefer promo,
 * else base.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class SalesPriceSummarySpa(
    @SerializedName("base")
    val base: Price?,

    @SerializedName("promo")
    val promo: Price?
) {

    val currency
        get() = promo?.currency ?: base?.currency

    /**
     * Each getter falls back separately: promo null, base value 10.0 gives 10.0.
     */
    val price
        get() = promo?.value ?: base?.value

    data class Price(
        @SerializedName("currency")
        val currency: Currency?,

        @SerializedName("value")
        val value: Double?
    )

    companion object {
        /**
         * Null input gives null; base and promo are copied only when present.
         */
        fun from(priceSpa: ProductPriceSpa?): SalesPriceSummarySpa? {
            priceSpa ?: return null

            val base = priceSpa.base?.let {
                Price(Currency(it.currency.code, it.currency.symbol), it.value)
            }

            val promo = priceSpa.promo?.let {
                Price(Currency(it.currency.code, it.currency.symbol), it.value)
            }

            return SalesPriceSummarySpa(base, promo)
        }
    }
}
