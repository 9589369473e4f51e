package com.quamenix.data.product.entity

/**
 * Entity for product taxonomy code item base
 */
interface ProductTaxonomyCodeItemBase {
    /**
     * Shared by taxonomy code items so they can be handled by id and name alone.
     */
    val id: Int
    val name: String?
}
