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

  /**
   * Equality compares only code, so two colors with the same code are equal even when their other
   * fields differ.
   */
  override fun equals(other: Any?): Boolean {
    return other is ProductColorCache && other.code == code
  }

  /**
   * Hashes id and every field but filterCode, not just code, so equal colors with different ids or
   * names can hash differently.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (code?.hashCode() ?: 0)
    result = 31 * result + (displayCode?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (hidden?.hashCode() ?: 0)
    result = 31 * result + (isFavorite?.hashCode() ?: 0)
    result = 31 * result + (isSynced?.hashCode() ?: 0)
    result = 31 * result + (unsyncedCount ?: 0)
    result = 31 * result + (sortIndex ?: 0)
    result = 31 * result + (product?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return ("code = " + code
      + ", isFavorite = " + isFavorite
      + ", isSynced = " + isSynced
      + ", sortIndex = " + sortIndex
      + ", unsyncedCount = " + unsyncedCount)
  }

  /**
   * The count is clamped to the range -1..1: a second increment from 1 does nothing, and null
   * counts as 0.
   */
  fun incrementUnsyncedCount() {
    val unsynced = unsyncedCount ?: 0
    if (unsynced < 1) {
      unsyncedCount = unsynced + 1
    }
  }

  /**
   * Mirrors the increment: stops at -1, so from null (0) one call gives -1 and further calls leave
   * it there.
   */
  fun decrementUnsyncedCount() {
    val unsynced = unsyncedCount ?: 0
    if (unsynced > -1) {
      unsyncedCount = unsynced - 1
    }
  }
}
