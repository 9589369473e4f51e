/*
 * Holds one product color as an ObjectBox entity, linked to its parent ProductCache through the
 * product relation. Equality and hashing rest on code alone, and the unsynced counter moves in
 * steps of one, held between -1 and 1.
 */
package com.quamenix.data.product.entity.local

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class ProductColorCache(
  @Id(assignable = true) internal var id: Long = 0,
  var code: String? = null,
  var displayCode: String? = null,
  var filterCode: String? = null,
  var name: String? = null,
  var hidden: Boolean? = null,
  var isFavorite: Boolean? = null,
  var isSynced: Boolean? = true,
  var unsyncedCount: Int? = null,
  var sortIndex: Int? = null,
  @JvmField var product: ToOne<ProductCache>? = null
) {

  override fun equals(other: Any?): Boolean {
    // Two colors with equal code match even when id, name or other fields differ, and two null
    // codes also match.
    return other is ProductColorCache && other.code == code
  }

  /**
   * Hashes code alone, as equals compares it, so equal colors always hash alike.
   */
  override fun hashCode(): Int {
    return code?.hashCode() ?: 0
  }

  override fun toString(): String {
    return ("code = " + code
      + ", isFavorite = " + isFavorite
      + ", isSynced = " + isSynced
      + ", sortIndex = " + sortIndex
      + ", unsyncedCount = " + unsyncedCount)
  }

  /**
   * Adds one but never goes past 1; null counts as 0, so null becomes 1 and 1 stays 1.
   */
  fun incrementUnsyncedCount() {
    val unsynced = unsyncedCount ?: 0
    if (unsynced < 1) {
      unsyncedCount = unsynced + 1
    }
  }

  /**
   * Takes one away but never goes below -1: null or 0 becomes -1, and 1 becomes 0.
   */
  fun decrementUnsyncedCount() {
    val unsynced = unsyncedCount ?: 0
    if (unsynced > -1) {
      unsyncedCount = unsynced - 1
    }
  }
}
