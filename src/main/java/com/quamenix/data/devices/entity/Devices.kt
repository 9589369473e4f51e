/*
 * Gson response wrapper: status may be missing or null, while result is non-nullable.
 */
package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

data class Devices(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: DevicesAuthResult
)
