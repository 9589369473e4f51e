/*
 * Gson model for IqConfig's bubble: a show flag, a timeToShowIcon number and its text.
 */
package com.quamenix.data.iq.entity

import com.google.gson.annotations.SerializedName

data class Bubble(
    @SerializedName("show")
    val show: Boolean,
    @SerializedName("timeToShowIcon")
    val timeToShowIcon: Int,
    @SerializedName("bubbleText")
    val bubbleText: String
)
