/*
 * Gson-mapped request body for a basket: a store id and name plus a list of items, each with a
 * quantity, display names and a list of PluInfo entries pairing an l3Id with an epc.
 */
package com.quamenix.data.personalcheckout.entity

import com.google.gson.annotations.SerializedName

/**
 * Each property's JSON key is fixed by SerializedName, so renaming a Kotlin property leaves the wire
 * format unchanged.
 */
data class PersonalCheckoutBasketRequest(
    @field:SerializedName("storeId") val storeId: String,
    @field:SerializedName("storeName") val storeName: String,
    @field:SerializedName("items") val items: List<Item>
) {
    /**
     * One basket line; nothing here ties quantity to the number of pluInfo entries.
     */
    data class Item(
        @field:SerializedName("imsL2Id") val imsL2Id: String,
        @field:SerializedName("communicationCode") val communicationCode: String,
        @field:SerializedName("quantity") val quantity: Int,
        @field:SerializedName("itemName") val itemName: String,
        @field:SerializedName("colorName") val colorName: String,
        @field:SerializedName("sizeName") val sizeName: String,
        @field:SerializedName("pldName") val pldName: String,
        @field:SerializedName("pluInfo") val pluInfo: List<PluInfo>
    ) {
        /**
         * Pairs one l3Id with one epc.
         */
        data class PluInfo(
            @field:SerializedName("l3Id") val l3Id: String,
            @field:SerializedName("epc") val epc: String
        )
    }
}
