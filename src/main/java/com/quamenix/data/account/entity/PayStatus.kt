/*
 * Payment status whose Gson form comes from SerializedName, so ENABLE reads enabled from JSON
 * while its text is enable.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

enum class PayStatus(val text: String) {
    @SerializedName("enabled") ENABLE("enable"),
    @SerializedName("unregistered") UNREGISTERED("unregistered"),
    @SerializedName("blocked") BLOCKED("blocked")
}
