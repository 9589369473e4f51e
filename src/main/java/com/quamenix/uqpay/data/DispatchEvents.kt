package com.quamenix.uqpay.data

/**
 * Payloads of PaymentDataManager's event subjects: the callers push and read key-value maps.
 */
typealias DispatchStatus = Map<String, Any>

/**
 * These are the same type as the other two aliases, so the compiler treats all three as
 * interchangeable.
 */
typealias DispatchPayment = Map<String, Any>

typealias DispatchData = Map<String, Any>
