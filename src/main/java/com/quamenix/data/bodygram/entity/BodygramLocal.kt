/*
 * Local store contract for cached recommended sizes, with lookup by product id, saving, and wiping
 * everything.
 */
package com.quamenix.data.bodygram.entity

import com.quamenix.data.bodygram.entity.local.BodyGramRecommendedSizeCache

interface BodygramLocal {
  /**
   * Returns null when no cached entry exists for the product.
   */
  fun getRecommendedSize(productId: String): BodyGramRecommendedSizeCache?
  fun saveRecommendedSize(bodyGramRecommendedSizeCache: BodyGramRecommendedSizeCache)
  fun clearRecommendedSizes()
}
