package com.quamenix.data.favorites

data class ProductIds(
  val l1Id: String,
  val colorCode: String,
  val sizeCode: String,
  val pldCode: String,
  val l2Id: String,
  val isRepresentative: Boolean,
  val sortIndex: Int
)
