/*
 * Top-level garment-support reply; support is null when the JSON omits it.
 */
package com.quamenix.data.bodygram.entity

import com.google.gson.annotations.SerializedName

data class GarmentSupportResponse(
  @SerializedName("support") val support: GarmentSupport?
)
