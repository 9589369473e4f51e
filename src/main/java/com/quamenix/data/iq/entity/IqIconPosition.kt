/*
 * Gson model holding the left, right, top and bottom float values used as the Icon's position.
 */
package com.quamenix.data.iq.entity

import com.google.gson.annotations.SerializedName

data class IqIconPosition(
    @SerializedName("left")
    val left: Float,
    @SerializedName("right")
    val right: Float,
    @SerializedName("top")
    val top: Float,
    @SerializedName("bottom")
    val bottom: Float
)
