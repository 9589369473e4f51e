/*
 * Carries credit card registration values, with every property required and none defaulted.
 */
package com.quamenix.data.uqpay.entity

/**
 * Card number, expiry date and CVV are plain strings, and nothing here checks their format.
 */
data class PayCreditCardRegistrationInfo(
    val accountType: String,
    val accountNum: String,
    val expiryDate: String,
    val cvv: String,
    val activation: Boolean,
    val isThreeDSecure: Boolean,
    val cardAttributeJudgeType: String,
    val limitType: String,
    val cardholderName: String,
    val cardholderEmailAddress: String,
    val optionalData1: String,
    val optionalData2: String
)
