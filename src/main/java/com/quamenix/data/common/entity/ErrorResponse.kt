/*
 * Gson-mapped response pairing a status string with one nested Error object.
 */
package com.quamenix.data.common.entity

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
  @SerializedName("status") val status: String,
  @SerializedName("error") val error: Error
)
