/*
 * Groups the optional ids of a collection product; every field defaults, so callers set only the
 * ids they know.
 */
package com.dorritor.ja.catalogue.screen.common

data class CollectionProductIds(
    val l1Id: String? = null,
    val colorCode: String? = null,
    val sizeCode: String? = null,
    val pldCode: String? = null,
    val l2Id: String? = null,
    val isRepresentative: Boolean = false,
    val productId: String? = null,
)
