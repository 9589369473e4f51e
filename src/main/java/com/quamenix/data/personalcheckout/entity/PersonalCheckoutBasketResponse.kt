/*
 * Gson-mapped response for a basket call, implementing SPABFFResponse, with a status string, a
 * PcoBasket result and a nullable error.
 */
package com.quamenix.data.personalcheckout.entity

import com.quamenix.data.common.entity.ErrorResponseForSpa
import com.quamenix.data.common.entity.SPABFFResponse

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so an absent result key can leave the non-null result null at
 * runtime.
 */
data class PersonalCheckoutBasketResponse(
    @field:SerializedName("status") val status: String,
    @field:SerializedName("result") val result: PcoBasket,
    @field:SerializedName("error") val error: ErrorResponseForSpa?
) : SPABFFResponse {
    /**
     * Keys come from SerializedName annotations, so renaming properties keeps parsing unchanged.
     */
    data class PcoBasket(
        @field:SerializedName("id") val id: String,
        @field:SerializedName("taxPolicy") val taxPolicy: String,
        @field:SerializedName("isTaxCalculated") val isTaxCalculated: Boolean
    )
}
