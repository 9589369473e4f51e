/*
 * Describes one product variant as parsed by Gson, with each property bound to the JSON key in its
 * SerializedName annotation. The outer record holds identifiers, pricing, flags and display
 * attributes, and nests a Stock object that reports availability.
 */
package com.quamenix.data.product.entity

import com.quamenix.data.search.entity.StockStatus
import com.google.gson.annotations.SerializedName

/**
 * Every property here is declared non-null, so callers read them directly. Only the nested Stock
 * leaves most of its values optional.
 */
data class ProductL2(

    @SerializedName("l2Id")
    val l2Id: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("priceGroup")
    val priceGroup: String,
    @SerializedName("flags")
    val flags: ProductFlags,
    @SerializedName("communicationCode")
    val communicationCode: String,
    @SerializedName("color")
    val color: ProductColorSpa,
    @SerializedName("size")
    val size: ProductSizeSpa,
    @SerializedName("pld")
    val pld: ProductPldSpa,
    @SerializedName("sales")
    val sales: Boolean,
    @SerializedName("display")
    val display: Boolean,
    @SerializedName("stock")
    val stock: Stock
) {
  /**
   * Only statusCode is non-nullable. Every other stock field may be null when the payload omits
   * it, so readers must handle null. storeStockStatus reuses the StockStatus type.
   */
  data class Stock(

      @SerializedName("statusCode")
      val statusCode: StockStatus,
      @SerializedName("backInStockAvailable")
      val backInStockAvailable: Boolean?,
      @SerializedName("earliestArrivalDate")
      val earliestArrivalDate: Long?,
      @SerializedName("quantity")
      val quantity: Int?,
      @SerializedName("isPreOrder")
      val isPreOrder: Boolean?,
      @SerializedName("transitStatus")
      val transitStatus: String?,
      @SerializedName("storeStockStatus")
      val storeStockStatus: StockStatus?,
      @SerializedName("storePurchaseFlag")
      val storePurchaseFlag: Boolean?
  )
}
