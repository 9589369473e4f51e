/*
 * Marks a pld code as coming soon, with the Boolean flag false unless set.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ComingSoonPld(
    val code: String,
    val pldComingSoonFlag: Boolean = false
)
