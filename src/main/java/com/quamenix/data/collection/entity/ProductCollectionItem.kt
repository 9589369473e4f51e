/*
 * One product collection entry that pairs a product with its inventories, either of which may be
 * null.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class ProductCollectionItem(
  @SerializedName("product")
  val product: CollectionProduct?,
  @SerializedName("inventories")
  val inventories: CollectionInventories?
)
