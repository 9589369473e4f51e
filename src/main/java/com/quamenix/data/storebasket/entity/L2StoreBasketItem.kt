/*
 * One basket line as Gson parses it: item identifiers, quantity, descriptive names, and the store
 * and basket it belongs to.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class L2StoreBasketItem(
    @SerializedName("l2Id")
    val l2Id: String?,
    @SerializedName("priceGroup")
    val priceGroup: String,
    @SerializedName("communicationCode")
    val communicationCode: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("itemName")
    val itemName: String?,
    @SerializedName("colorName")
    val colorName: String?,
    @SerializedName("sizeName")
    val sizeName: String?,
    @SerializedName("pldName")
    val pldName: String?,
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("basketId")
    val basketId: String
)
