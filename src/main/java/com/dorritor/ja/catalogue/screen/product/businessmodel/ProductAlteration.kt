/*
 * Describes one alteration group, with its required flag and nullable list of methods.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductAlteration(
    val groupId: String?,
    val positionName: String?,
    val unit: UnitEnum?,
    val alterationRequired: Boolean,
    val methods: List<ProductAlterationMethod>?
)
