/*
 * Carries an alteration price read by Gson: currency as PriceCurrency, the amount as a Double, and
 * rebate details nested in their own object.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductAlterationPrice(@SerializedName("currency") val currency: PriceCurrency?,
                                  @SerializedName("value") val value: Double?,
                                  @SerializedName("rebateInfo") val rebateInfo: ProductAlterationRebateInfo?)
