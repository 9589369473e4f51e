/*
 * Wraps campaign names in a list whose elements are untyped and may be null.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class CampaignName(
    val names: List<Any?>
)
