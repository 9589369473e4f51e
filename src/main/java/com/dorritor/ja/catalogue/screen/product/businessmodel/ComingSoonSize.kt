/*
 * Describes a size's coming-soon state, with a nullable String flag and an untyped plds list.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ComingSoonSize(
        val code: String?,
        val sizeComingSoonFlag: String?,
        val plds: List<Any?>?
)
