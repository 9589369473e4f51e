/*
 * Enum of three store type codes that Gson reads from JSON.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

enum class CollectionStoreTypeCode(val value: Int) {
  /**
   * Gson maps each constant by its SerializedName string, and value repeats that code as an Int,
   * so the two must stay equal.
   */
  @SerializedName("1000")
  NORMAL(1000),
  @SerializedName("1001")
  LARGE(1001),
  @SerializedName("1005")
  EXTRA_LARGE(1005)
}
