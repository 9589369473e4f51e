/*
 * Maps a basket order-summary JSON object onto one object, using Gson's SerializedName keys, with
 * each priced line held as an OrderSummaryEntry. productsCount is a plain Int. subtotal, tax and
 * total are declared non-null. Every other line, from coupon and shipping through the payment
 * methods to balance, is nullable, so it may be absent.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so renaming a property leaves the JSON key
 * unchanged.
 */
data class OrderSummary(
    @SerializedName("productsCount")
    val productsCount: Int,
    @SerializedName("coupon")
    val coupon: OrderSummaryEntry?,
    @SerializedName("gift")
    val gift: OrderSummaryEntry?,
    @SerializedName("alteration")
    val alteration: OrderSummaryEntry?,
    @SerializedName("employeeDiscount")
    val employeeDiscount: OrderSummaryEntry?,
    @SerializedName("itemsSubtotal")
    val itemsSubtotal: OrderSummaryEntry?,
    @SerializedName("shipping")
    val shipping: OrderSummaryEntry?,
    @SerializedName("subtotal")
    val subtotal: OrderSummaryEntry,
    @SerializedName("tax")
    val tax: OrderSummaryEntry,
    @SerializedName("paymentFee")
    val paymentFee: OrderSummaryEntry?,
    @SerializedName("total")
    val total: OrderSummaryEntry,
    @SerializedName("untilFreeShipping")
    val untilFreeShipping: OrderSummaryEntry?,
    @SerializedName("giftcard")
    val giftcard: OrderSummaryEntry?,
    @SerializedName("creditCard")
    val creditCard: OrderSummaryEntry?,
    @SerializedName("paypay")
    val paypay: OrderSummaryEntry?,
    @SerializedName("uqpay")
    val uqpay: OrderSummaryEntry?,
    @SerializedName("balance")
    val balance: OrderSummaryEntry?,
)
