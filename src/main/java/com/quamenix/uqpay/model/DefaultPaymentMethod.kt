/*
 * Default payment method mapped to JSON by Gson under the given key names. Every field defaults to
 * empty, so the no-argument form means no saved card.
 */
package com.quamenix.uqpay.model

import com.google.gson.annotations.SerializedName

data class DefaultPaymentMethod(@SerializedName("defaultPaymentMethodCode")
                           private val defaultPaymentMethodCode: String = "",
                           @SerializedName("defaultPaymentMethod")
                           private val defaultPaymentMethod: String = "",
                           @SerializedName("paymentMethodId")
                           val id: String = "")
