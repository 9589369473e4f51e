/*
 * Gson-mapped error response with a status and a nested error holding only a numeric code.
 */
package com.quamenix.data.common.entity

import com.google.gson.annotations.SerializedName

data class SpaErrorResponse(
  @SerializedName("status") val status: String,
  @SerializedName("error") val error: SpaError
) {
  data class SpaError(@SerializedName("code") val code: Int)
}
