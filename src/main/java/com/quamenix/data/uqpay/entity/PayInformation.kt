package com.quamenix.data.uqpay.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys by the annotation, so the property name uqPayUserType can change without
 * affecting parsing; only uqPayUserType is non-null.
 */
data class PayInformation(
    @SerializedName("uqPayUserType")
    val uqPayUserType: String,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("defaultPaymentMethodCode")
    val defaultPaymentMethodCode: String?,
    @SerializedName("defaultPaymentMethod")
    val defaultPaymentMethod: String?,
    @SerializedName("paymentMethodId")
    val paymentMethodId: String?
)
