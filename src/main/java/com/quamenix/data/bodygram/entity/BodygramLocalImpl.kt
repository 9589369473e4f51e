/*
 * Keeps recommended sizes in an ObjectBox Box. Saving writes an entry only when it carries a size,
 * lookups match product ids regardless of case, and clearing empties the whole box.
 */
package com.quamenix.data.bodygram.entity

import com.quamenix.data.bodygram.entity.local.BodyGramRecommendedSizeCache
import com.quamenix.data.bodygram.entity.local.BodyGramRecommendedSizeCache_

import io.objectbox.Box
import io.objectbox.query.QueryBuilder

class BodygramLocalImpl (private val bodyGramBox: Box<BodyGramRecommendedSizeCache>) : BodygramLocal  {

  override fun clearRecommendedSizes() = bodyGramBox.removeAll()

  /**
   * Builds a fresh query on each call. findFirst returns null on no match and only one entry when
   * several match; for example, "ABC" finds an entry stored as "abc".
   */
  override fun getRecommendedSize(productId: String): BodyGramRecommendedSizeCache? {
    val builder = bodyGramBox.query()
    builder.equal(BodyGramRecommendedSizeCache_.productIdProperty, productId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
    return builder.build().findFirst()
  }

  /**
   * Entries whose recommendedSize is null are silently dropped, so a later lookup returns no entry
   * or an older one.
   */
  override fun saveRecommendedSize(bodyGramRecommendedSizeCache: BodyGramRecommendedSizeCache) {
    if(bodyGramRecommendedSizeCache.recommendedSize!=null) bodyGramBox.put(bodyGramRecommendedSizeCache)
  }
}
