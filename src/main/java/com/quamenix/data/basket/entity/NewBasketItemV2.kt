/*
 * Gson model of a basket item with more fields than NewBasketItemV1: besides l2Id and quantity it
 * carries priceGroup, communicationCode, optional display names and an optional list of
 * alterations.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class NewBasketItemV2(@SerializedName("basketId") val basketId: String?,
                           @SerializedName("l2Id") val l2Id: String,
                           @SerializedName("priceGroup") val priceGroup: String,
                           @SerializedName("communicationCode") val communicationCode: String,
                           @SerializedName("quantity") val quantity: Int,
                           @SerializedName("itemName") val itemName: String?,
                           @SerializedName("colorName") val colorName: String?,
                           @SerializedName("sizeName") val sizeName: String?,
                           @SerializedName("pldName") val pldName: String?,
                           @SerializedName("alterationList") val alterationList: List<AlterationDetailBasket>?)
