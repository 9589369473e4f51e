/*
 * Pairs a Currency with a Float amount, and generated equality compares both fields.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class Price(
    val currency: Currency,
    val value: Float
)
