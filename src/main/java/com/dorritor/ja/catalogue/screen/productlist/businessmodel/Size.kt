/*
 * Size option with one code and a name, used by Item.sizes.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

data class Size(
        val code: String?,
        val name: String?
)
