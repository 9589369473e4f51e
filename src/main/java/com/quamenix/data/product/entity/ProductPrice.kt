/*
 * Gson-parsed response body with a nullable status and a nullable map from string keys to L2Id
 * values.
 */
package com.quamenix.data.product.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

class ProductPrice(
  @SerializedName(value = "status")
  val status: String?,
  @SerializedName(value = "result")
  val result: Map<String, L2Id>?
) : SPABFFResponse
