/*
 * Holds one alteration method read by Gson; the nested price object becomes ProductAlterationPrice
 * and the lengths array a List<Float>, either null when the JSON has null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductAlterationMethod(@SerializedName("id") val id: Int?,
                                   @SerializedName("name") val name: String?,
                                   @SerializedName("plu") val plu: String?,
                                   @SerializedName("price") val price: ProductAlterationPrice?,
                                   @SerializedName("lengths") val lengths: List<Float>?)
