/*
 * Gson model for IqConfig's icon: a show flag, timeToShowIcon, an optional iconImage string and
 * IqIconPosition offsets.
 */
package com.quamenix.data.iq.entity

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("show")
    val show: Boolean,
    @SerializedName("timeToShowIcon")
    val timeToShowIcon: Int,
    @SerializedName("iconImage")
    val iconImage: String?,
    @SerializedName("position")
    val position: IqIconPosition
)
