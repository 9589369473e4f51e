/*
 * Holds the rebate details of an alteration price, both as nullable Doubles filled from their
 * matching JSON keys.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductAlterationRebateInfo(@SerializedName("rebateThreshold") val rebateThreshold: Double?,
                                       @SerializedName("priceWithRebate") val priceWithRebate: Double?)
