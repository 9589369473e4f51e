/*
 * Gson reads and writes these constants as the string codes "1" through "5".
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

enum class MessageType {
    @SerializedName("1")
    DELIVERY,

    @SerializedName("2")
    MEMBERSHIP,

    @SerializedName("3")
    PURCHASE,

    @SerializedName("4")
    EVENT,

    @SerializedName("5")
    RECOMMEND
}
