package com.quamenix.data.personalcheckout.entity

import json.JsonName

/**
 * Each property's JSON key is fixed by JsonName, so renaming a Kotlin property leaves the wire
 * format unchanged.
 */
data class PersonalCheckoutBasketRequest(
    @field:JsonName("storeId") val storeId: String,
    @field:JsonName("storeName") val storeName: String,
    @field:JsonName("items") val items: List<Item>
) {
    /**
     * One basket line; pluInfo holds one entry per tagged unit, each pairing an l3Id with an epc.
     */
    data class Item(
        @field:JsonName("imsL2Id") val imsL2Id: String,
        @field:JsonName("communicationCode") val communicationCode: String,
        @field:JsonName("quantity") val quantity: Int,
        @field:JsonName("itemName") val itemName: String,
        @field:JsonName("colorName") val colorName: String,
        @field:JsonName("sizeName") val sizeName: String,
        @field:JsonName("pldName") val pldName: String,
        @field:JsonName("pluInfo") val pluInfo: List<PluInfo>
    ) {
        data class PluInfo(
            @field:JsonName("l3Id") val l3Id: String,
            @field:JsonName("epc") val epc: String
        )
    }
}
