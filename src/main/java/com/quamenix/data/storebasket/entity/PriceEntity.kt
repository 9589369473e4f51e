/*
 * An amount as a Float value together with its currency.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class PriceEntity(
    @SerializedName("currency") val currency: CurrencyEntity,
    @SerializedName("value") val value: Float
)
