/*
 * Value holder for a product flag; when the caller omits them, description defaults to an empty
 * string and nameWording to null.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductFlag(
    val id: Int,
    val code: String?,
    val name: String?,
    val type: String?,
    val flagColor: Int,
    val description: String = "",
    val representative: Boolean,
    val nameWording: String? = null
) {
    companion object
}
