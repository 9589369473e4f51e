/*
 * Wraps the estimation token as the JSON object {"token": ...}.
 */
package com.quamenix.data.bodygram.entity

import com.google.gson.annotations.SerializedName

data class EstimationToken(
  @SerializedName("token") val token: String?
)
