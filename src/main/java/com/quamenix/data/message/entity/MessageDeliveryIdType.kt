/*
 * Gson maps constants to annotated strings; unmatched JSON values deserialize as null.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

enum class MessageDeliveryIdType {
    @SerializedName("1") TIMER,
    @SerializedName("2") IMMEDIATE,
    @SerializedName("4") ORDER_STATUS
}
