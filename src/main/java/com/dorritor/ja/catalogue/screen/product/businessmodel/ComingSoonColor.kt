/*
 * Describes a color's coming-soon state, with the flag held as a nullable String rather than a
 * Boolean.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ComingSoonColor(
        val code: String?,
        val colorComingSoonFlag: String?,
        val sizes: List<Any?>?
)
