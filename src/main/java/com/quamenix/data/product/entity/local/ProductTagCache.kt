/*
 * Untyped holder for one product tag; every field is nullable and defaults to null.
 */
package com.quamenix.data.product.entity.local

data class ProductTagCache(
    val group: Any? = null,
    val tag: Any? = null,
    val groupName: Any? = null
        ,
    val tagName: Any? = null
        ,
    val display: Any? = null
        ,
)
