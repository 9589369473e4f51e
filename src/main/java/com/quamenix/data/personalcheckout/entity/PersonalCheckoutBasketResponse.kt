package com.quamenix.data.personalcheckout.entity

import com.quamenix.data.common.entity.ErrorResponseForSpa
import com.quamenix.data.common.entity.SPABFFResponse

import json.JsonName

/**
 * Implements SPABFFResponse; result is non-null, while error is nullable and may be absent.
 */
data class PersonalCheckoutBasketResponse(
    @field:JsonName("status") val status: String,
    @field:JsonName("result") val result: PcoBasket,
    @field:JsonName("error") val error: ErrorResponseForSpa?
) : SPABFFResponse {
    /**
     * Keys come from JsonName annotations, so renaming properties keeps parsing unchanged.
     */
    data class PcoBasket(
        @field:JsonName("id") val id: String,
        @field:JsonName("taxPolicy") val taxPolicy: String,
        @field:JsonName("isTaxCalculated") val isTaxCalculated: Boolean
    )
}
