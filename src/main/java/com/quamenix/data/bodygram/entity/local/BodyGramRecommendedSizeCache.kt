/*
 * ObjectBox entity caching a recommended size per product id string.
 */
package com.quamenix.data.bodygram.entity.local

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class BodyGramRecommendedSizeCache {
    /**
     * With ObjectBox, an id of 0 means the object is new, so put() assigns a fresh id.
     */
    @Id
    var id: Long = 0
    var productId: String? = null
    var recommendedSize: String? = null
}
