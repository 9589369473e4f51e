/*
 * Stores one SKU of a product as an ObjectBox entity, linked to its parent ProductCache through
 * the product relation, with its prices, color, size, stock and purchase details. Equality is the
 * data class default over every constructor field, while hashCode mixes only a subset of them. The
 * unsynced counter moves in steps of one and is held between -1 and 1.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.inventory.entity.InventoryStockStatus
import com.quamenix.data.product.entity.LimitedPurchase
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSalesPrice
import com.quamenix.data.product.entity.ProductSize

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class ProductSkuCache(
  @Id(assignable = true) internal var id: Long = 0,
  val l2Id: String? = null,
  var alterationGroupId: String? = null,
  val skuCode: String? = null,
  var backInStockAvailable: Boolean? = null,
  val searchInOtherStoresAvailable: Boolean? = null,
  var prices: ProductSalesPrice? = null,
  val color: ProductColor? = null,
  val size: ProductSize? = null,
  val pld: ProductPld? = null,
  val flags: List<ProductFlag>? = null,
  val salesAvailable: Boolean = false,
  val displayAvailable: Boolean = false,
  var isFavorite: Boolean = false,
  var isSynced: Boolean? = true,
  var unsyncedCount: Int? = null,
  var sortIndex: Int? = null,
  val limitedPurchase: LimitedPurchase? = null,
  var isRepresentative: Boolean = false,
  var onlineStockStatus: InventoryStockStatus? = null,
  var arrivalDescription: String? = null,
  var earliestArrivalDate: Long? = null,
  var quantity: Int? = 0,
  var isPreOrder: Boolean? = false,
  @JvmField var product: ToOne<ProductCache>? = null
) {

  fun clearPrices() {
    prices = null
  }

  /**
   * Folds the id and the listed fields with the factor 31, with null counting as 0. Stock,
   * arrival, quantity, pre-order and representative fields are left out, which still fits the
   * generated equals, since objects it calls equal share every field and so hash alike.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (l2Id?.hashCode() ?: 0)
    result = 31 * result + (alterationGroupId?.hashCode() ?: 0)
    result = 31 * result + (skuCode?.hashCode() ?: 0)
    result = 31 * result + (prices?.hashCode() ?: 0)
    result = 31 * result + (color?.hashCode() ?: 0)
    result = 31 * result + (size?.hashCode() ?: 0)
    result = 31 * result + (pld?.hashCode() ?: 0)
    result = 31 * result + (flags?.hashCode() ?: 0)
    result = 31 * result + salesAvailable.hashCode()
    result = 31 * result + displayAvailable.hashCode()
    result = 31 * result + isFavorite.hashCode()
    result = 31 * result + (isSynced?.hashCode() ?: 0)
    // Int fields are added as their plain value, which is the same number their hashCode would
    // give.
    result = 31 * result + (unsyncedCount ?: 0)
    result = 31 * result + (sortIndex ?: 0)
    result = 31 * result + (limitedPurchase?.hashCode() ?: 0)
    result = 31 * result + (product?.hashCode() ?: 0)
    return result
  }

  /**
   * This is the same clamped step as on the color entity: null or 0 becomes 1, and 1 stays 1.
   */
  fun incrementUnsyncedCount() {
    val unsynced = unsyncedCount ?: 0
    if (unsynced < 1) {
      unsyncedCount = unsynced + 1
    }
  }

  /**
   * null or 0 becomes -1, -1 stays -1, and 1 becomes 0.
   */
  fun decrementUnsyncedCount() {
    val unsynced = unsyncedCount ?: 0
    if (unsynced > -1) {
      unsyncedCount = unsynced - 1
    }
  }

  /**
   * Shows color and size by their code only, and leaves out prices and stock fields.
   */
  override fun toString(): String {
    return "ProductSkuCache(l2Id=$l2Id, isFavorite=$isFavorite, isSynced=$isSynced, " +
      "unsyncedCount=$unsyncedCount, sortIndex=$sortIndex, " +
      "color=${color?.code}, size=${size?.code})"
  }
}
