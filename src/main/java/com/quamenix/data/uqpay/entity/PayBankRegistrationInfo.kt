/*
 * Carries bank registration values as an immutable data class that does no checks of its own.
 */
package com.quamenix.data.uqpay.entity

/**
 * Branch, account name, deposit type and account number default to null, but their four flags must
 * always be given.
 */
data class PayBankRegistrationInfo(
    val accountType: String,
    val bankCode: String,
    val branchCode: String? = null,
    val accountName: String? = null,
    val depositType: String? = null,
    val accountNum: String? = null,
    val limitType: String,
    val cardholderName: String,
    val cardholderEmailAddress: String,
    val accountNameFlag: Boolean,
    val accountNumFlag: Boolean,
    val branchCodeFlag: Boolean,
    val depositTypeFlag: Boolean,
)
