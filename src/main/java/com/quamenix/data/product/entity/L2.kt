/*
 * Describes one L2 entry by its color, size and pld, with its prices, flags, sales data,
 * alteration options and availability switches, all nullable as Gson maps them.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * prices and backInStockAvailable are var, so callers can replace them after parsing; every other
 * field stays fixed once the object is built.
 */
data class L2(
    @SerializedName("color")
      val color: ProductColorSpa?,
    @SerializedName("communicationCode")
      val communicationCode: String?,
    @SerializedName("sales")
      val sales: Boolean?,
    @SerializedName("flags")
      val flags: ProductFlags?,
    @SerializedName("l2Id")
      val l2Id: String?,
    @SerializedName("size")
      val size: ProductSizeSpa?,
    @SerializedName("pld")
      val pld: ProductPldSpa?,
    @SerializedName("salesType")
      val salesType: String?,
    @SerializedName("alterations")
      val alterations: L2Alterations?,
    @SerializedName("prices")
      var prices: SalesPriceSummarySpa?,
    @SerializedName("searchInStoresAvailable")
      val searchInStoresAvailable: Boolean?,
    @SerializedName("backInStockAvailable")
      var backInStockAvailable: Boolean?
)
