/*
 * Generic Gson-mapped envelope with a nullable status and a nullable typed result.
 */
package com.quamenix.data.common.entity

import com.google.gson.annotations.SerializedName

data class SPAResponseT<T>(
  @SerializedName("status") val status: String?,
  @SerializedName("result") val result: T?
) : SPABFFResponse
